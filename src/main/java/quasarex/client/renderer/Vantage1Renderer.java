/*
 * Renders Vantage1 entities with the ModelVantage shared by the three vantage renderers. Each uses
 * a 1.7f shadow and returns one texture per class.
 */
package quasarex.client.renderer;

import quasarex.client.model.ModelVantage;
import quasarex.entity.Vantage1Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Vantage1Renderer extends MobRenderer<Vantage1Entity, ModelVantage<Vantage1Entity>> {
	public Vantage1Renderer(EntityRendererProvider.Context context) {
		// ModelVantage.LAYER_LOCATION is passed to the context's m_174023_, and the model wraps
		// the result, with shadow radius 1.7f.
		super(context, new ModelVantage<>(context.m_174023_(ModelVantage.LAYER_LOCATION)), 1.7f);
	}

	/**
	 * Vantage1 maps to vantage.png, with no number, in the lijms_expanse namespace, for every
	 * instance.
	 */
	public ResourceLocation m_5478_(Vantage1Entity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/vantage.png");
	}
}
