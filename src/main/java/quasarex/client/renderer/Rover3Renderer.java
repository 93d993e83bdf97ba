/*
 * Renders Rover3 entities with the ModelRover used by the other two rover renderers. It keeps
 * their 1.7f shadow and picks its own texture.
 */
package quasarex.client.renderer;

import quasarex.client.model.ModelRover;
import quasarex.entity.Rover3Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Rover3Renderer extends MobRenderer<Rover3Entity, ModelRover<Rover3Entity>> {
	public Rover3Renderer(EntityRendererProvider.Context context) {
		// ModelRover.LAYER_LOCATION is passed through the context's m_174023_, and the result
		// feeds the model constructor once per renderer.
		super(context, new ModelRover<>(context.m_174023_(ModelRover.LAYER_LOCATION)), 1.7f);
	}

	/**
	 * A fresh location is returned on each call, pointing at textures/entities/rover3.png in the
	 * lijms_expanse namespace.
	 */
	public ResourceLocation m_5478_(Rover3Entity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/rover3.png");
	}
}
