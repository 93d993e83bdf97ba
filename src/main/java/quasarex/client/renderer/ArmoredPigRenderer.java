/*
 * Draws the armored pig with a stock pig model and one fixed texture. The constructor sets the
 * model and shadow size once, and m_5478_ gives the texture on each lookup.
 */
package quasarex.client.renderer;

import quasarex.entity.ArmoredPigEntity;

import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * The raw `new PigModel(...)` call causes an unchecked conversion warning, and this annotation
 * silences it.
 */
@SuppressWarnings("all")
public class ArmoredPigRenderer extends MobRenderer<ArmoredPigEntity, PigModel<ArmoredPigEntity>> {
	public ArmoredPigRenderer(EntityRendererProvider.Context pContext) {
		// The model is built from what the context's m_174023_ returns for ModelLayers.f_171205_,
		// and 0.5F is the shadow radius.
		super(pContext, new PigModel(pContext.m_174023_(ModelLayers.f_171205_)), 0.5F);
	}

	/**
	 * The entity argument is ignored, so every armored pig shares
	 * lijms_expanse:textures/entities/ggminion.png.
	 */
	public ResourceLocation m_5478_(ArmoredPigEntity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/ggminion.png");

	}
}
