/*
 * Renders Van1 entities with ModelVan, which the three van renderers share. Each pairs the model
 * with a 1.7f shadow and a fixed texture.
 */
package quasarex.client.renderer;

import quasarex.client.model.ModelVan;
import quasarex.entity.Van1Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Van1Renderer extends MobRenderer<Van1Entity, ModelVan<Van1Entity>> {
	public Van1Renderer(EntityRendererProvider.Context context) {
		// The model is built from the context's m_174023_ result for ModelVan.LAYER_LOCATION, with
		// shadow radius 1.7f.
		super(context, new ModelVan<>(context.m_174023_(ModelVan.LAYER_LOCATION)), 1.7f);
	}

	/**
	 * Every Van1 gets lijms_expanse:textures/entities/van1.png, whatever its state.
	 */
	public ResourceLocation m_5478_(Van1Entity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/van1.png");
	}
}
