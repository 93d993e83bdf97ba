/*
 * Draws this shot each frame: the model built in the constructor is rendered with one fixed
 * texture at the caller's pose, and then the base renderer runs with the same arguments.
 */
package quasarex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import quasarex.client.model.ModelBulletAir;
import quasarex.entity.PistolShotEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the shot with the ModelBulletAir layer, baked once when the renderer is built.
 */
public class PistolShotRenderer extends EntityRenderer<PistolShotEntity> {
	/**
	 * All instances share this one texture, and m_5478_ returns it for every entity.
	 */
	private static final ResourceLocation texture = new ResourceLocation("lijms_expanse:textures/entities/pistol_shot.png");
	private final ModelBulletAir<PistolShotEntity> model;

	public PistolShotRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new ModelBulletAir<>(context.m_174023_(ModelBulletAir.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(PistolShotEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Nothing is turned or moved before drawing, so entityYaw and partialTicks reach only the
		// base call. Colour factors of 1 keep the texture's colours and alpha as they are.
		this.model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110458_(this.m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(PistolShotEntity entity) {
		return texture;
	}
}
