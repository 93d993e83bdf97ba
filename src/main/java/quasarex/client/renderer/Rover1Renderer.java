/*
 * Renders Rover1 entities with ModelRover, the model the Rover2 and Rover3 renderers also use;
 * only the texture file sets this one apart.
 */
package quasarex.client.renderer;

import quasarex.client.model.ModelRover;
import quasarex.entity.Rover1Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Rover1Renderer extends MobRenderer<Rover1Entity, ModelRover<Rover1Entity>> {
	public Rover1Renderer(EntityRendererProvider.Context context) {
		// The 1.7f shadow radius matches the van and vantage renderers, and the model comes from
		// m_174023_ on ModelRover.LAYER_LOCATION.
		super(context, new ModelRover<>(context.m_174023_(ModelRover.LAYER_LOCATION)), 1.7f);
	}

	/**
	 * Each call builds a new location, and every Rover1 gets textures/entities/rover.png under
	 * lijms_expanse.
	 */
	public ResourceLocation m_5478_(Rover1Entity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/rover.png");
	}
}
