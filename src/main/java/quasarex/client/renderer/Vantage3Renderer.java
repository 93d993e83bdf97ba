/*
 * Renders Vantage3 entities with the shared ModelVantage and a 1.7f shadow. It picks the third
 * vantage texture.
 */
package quasarex.client.renderer;

import quasarex.client.model.ModelVantage;
import quasarex.entity.Vantage3Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Vantage3Renderer extends MobRenderer<Vantage3Entity, ModelVantage<Vantage3Entity>> {
	public Vantage3Renderer(EntityRendererProvider.Context context) {
		// The model comes from the context's m_174023_ result for ModelVantage.LAYER_LOCATION, and
		// 1.7f sets the shadow radius.
		super(context, new ModelVantage<>(context.m_174023_(ModelVantage.LAYER_LOCATION)), 1.7f);
	}

	/**
	 * A fresh location for textures/entities/vantage3.png is returned on each call, the same for
	 * every Vantage3.
	 */
	public ResourceLocation m_5478_(Vantage3Entity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/vantage3.png");
	}
}
