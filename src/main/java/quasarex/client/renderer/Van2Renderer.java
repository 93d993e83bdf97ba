/*
 * Renders Van2 entities with the shared ModelVan and a 1.7f shadow. It differs from the other van
 * renderers only in its texture path.
 */
package quasarex.client.renderer;

import quasarex.client.model.ModelVan;
import quasarex.entity.Van2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Van2Renderer extends MobRenderer<Van2Entity, ModelVan<Van2Entity>> {
	public Van2Renderer(EntityRendererProvider.Context context) {
		// ModelVan.LAYER_LOCATION goes through m_174023_ once per renderer, and the resulting
		// parts back the model.
		super(context, new ModelVan<>(context.m_174023_(ModelVan.LAYER_LOCATION)), 1.7f);
	}

	/**
	 * The entity is ignored, and a new location for textures/entities/van2.png is returned on each
	 * call.
	 */
	public ResourceLocation m_5478_(Van2Entity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/van2.png");
	}
}
