/*
 * Renders Tractor3 entities with the shared ModelTractor and a 1.0f shadow. It points at a texture
 * named without a number.
 */
package quasarex.client.renderer;

import quasarex.client.model.ModelTractor;
import quasarex.entity.Tractor3Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Tractor3Renderer extends MobRenderer<Tractor3Entity, ModelTractor<Tractor3Entity>> {
	public Tractor3Renderer(EntityRendererProvider.Context context) {
		// The model parts come from m_174023_ on ModelTractor.LAYER_LOCATION, and the shadow
		// radius is 1.0f.
		super(context, new ModelTractor<>(context.m_174023_(ModelTractor.LAYER_LOCATION)), 1.0f);
	}

	/**
	 * Tractor3 uses tractor.png, while Tractor1 takes tractor3.png, so the file names do not
	 * follow the class numbers.
	 */
	public ResourceLocation m_5478_(Tractor3Entity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/tractor.png");
	}
}
