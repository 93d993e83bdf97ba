/*
 * Renders Tome2 entities with ModelTome2 and a single texture. The model is set up in the
 * constructor, and the same texture is returned for every instance.
 */
package quasarex.client.renderer;

import quasarex.client.model.ModelTome2;
import quasarex.entity.Tome2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Tome2Renderer extends MobRenderer<Tome2Entity, ModelTome2<Tome2Entity>> {
	public Tome2Renderer(EntityRendererProvider.Context context) {
		// The 0.5f shadow radius equals the armored pig's and is smaller than the vehicles' 1.0f
		// to 1.7f. The model is built from m_174023_ on ModelTome2.LAYER_LOCATION.
		super(context, new ModelTome2<>(context.m_174023_(ModelTome2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * No entity state is read, so each Tome2 uses lijms_expanse:textures/entities/tome2.png.
	 */
	public ResourceLocation m_5478_(Tome2Entity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/tome2.png");
	}
}
