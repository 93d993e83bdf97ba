/*
 * Renders Tractor1 entities with the ModelTractor shared by the three tractor renderers. Each of
 * them pairs the model with a 1.0f shadow and a fixed texture.
 */
package quasarex.client.renderer;

import quasarex.client.model.ModelTractor;
import quasarex.entity.Tractor1Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Tractor1Renderer extends MobRenderer<Tractor1Entity, ModelTractor<Tractor1Entity>> {
	public Tractor1Renderer(EntityRendererProvider.Context context) {
		// The model comes from the context's m_174023_ for ModelTractor.LAYER_LOCATION, and 1.0f
		// is the shadow radius.
		super(context, new ModelTractor<>(context.m_174023_(ModelTractor.LAYER_LOCATION)), 1.0f);
	}

	/**
	 * Tractor1 maps to the file tractor3.png, not tractor1.png, and this holds for every instance.
	 */
	public ResourceLocation m_5478_(Tractor1Entity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/tractor3.png");
	}
}
