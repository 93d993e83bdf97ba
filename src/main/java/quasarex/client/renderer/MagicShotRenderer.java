/*
 * Draws this shot each frame as the single small cube of ModelCustomModel. The cube gets one fixed
 * texture and the caller's pose, and then the base renderer runs with the same arguments.
 */
package quasarex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import quasarex.client.model.ModelCustomModel;
import quasarex.entity.MagicShotEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the shot with the ModelCustomModel layer, baked once when the renderer is built.
 */
public class MagicShotRenderer extends EntityRenderer<MagicShotEntity> {
	/**
	 * All instances share this one texture, and m_5478_ returns it for every entity.
	 */
	private static final ResourceLocation texture = new ResourceLocation("lijms_expanse:textures/entities/magic_shot.png");
	private final ModelCustomModel<MagicShotEntity> model;

	public MagicShotRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new ModelCustomModel<>(context.m_174023_(ModelCustomModel.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(MagicShotEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Nothing is turned or moved before drawing, and m_6973_ is not called, so entityYaw and
		// partialTicks reach only the base call. Factors of 1 keep the texture's colours and
		// alpha.
		this.model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110458_(this.m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(MagicShotEntity entity) {
		return texture;
	}
}
