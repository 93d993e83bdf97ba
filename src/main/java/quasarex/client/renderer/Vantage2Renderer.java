/*
 * Renders Vantage2 entities with ModelVantage and a 1.7f shadow, the same as the other vantage
 * renderers. Only the returned texture differs.
 */
package quasarex.client.renderer;

import quasarex.client.model.ModelVantage;
import quasarex.entity.Vantage2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Vantage2Renderer extends MobRenderer<Vantage2Entity, ModelVantage<Vantage2Entity>> {
	public Vantage2Renderer(EntityRendererProvider.Context context) {
		// The model parts are looked up once, through m_174023_ on ModelVantage.LAYER_LOCATION,
		// when the renderer is built.
		super(context, new ModelVantage<>(context.m_174023_(ModelVantage.LAYER_LOCATION)), 1.7f);
	}

	/**
	 * The entity argument is unused, and every Vantage2 gets
	 * lijms_expanse:textures/entities/vantage2.png.
	 */
	public ResourceLocation m_5478_(Vantage2Entity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/vantage2.png");
	}
}
