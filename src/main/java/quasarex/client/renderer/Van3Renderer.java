/*
 * Renders Van3 entities with ModelVan and a 1.7f shadow, like Van1 and Van2, but with its own
 * texture file.
 */
package quasarex.client.renderer;

import quasarex.client.model.ModelVan;
import quasarex.entity.Van3Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Van3Renderer extends MobRenderer<Van3Entity, ModelVan<Van3Entity>> {
	public Van3Renderer(EntityRendererProvider.Context context) {
		// The model comes from the context's m_174023_ for ModelVan.LAYER_LOCATION, and 1.7f is
		// the shadow radius.
		super(context, new ModelVan<>(context.m_174023_(ModelVan.LAYER_LOCATION)), 1.7f);
	}

	/**
	 * Every Van3 shares lijms_expanse:textures/entities/van3.png, since no entity state is read.
	 */
	public ResourceLocation m_5478_(Van3Entity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/van3.png");
	}
}
