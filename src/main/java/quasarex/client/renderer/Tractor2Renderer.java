/*
 * Renders Tractor2 entities with ModelTractor and a 1.0f shadow, the same as the other tractor
 * renderers. Only the texture path differs.
 */
package quasarex.client.renderer;

import quasarex.client.model.ModelTractor;
import quasarex.entity.Tractor2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Tractor2Renderer extends MobRenderer<Tractor2Entity, ModelTractor<Tractor2Entity>> {
	public Tractor2Renderer(EntityRendererProvider.Context context) {
		// ModelTractor.LAYER_LOCATION is resolved through the context's m_174023_ once, when this
		// renderer is constructed.
		super(context, new ModelTractor<>(context.m_174023_(ModelTractor.LAYER_LOCATION)), 1.0f);
	}

	/**
	 * The entity argument is unused, and every Tractor2 gets
	 * lijms_expanse:textures/entities/tractor2.png.
	 */
	public ResourceLocation m_5478_(Tractor2Entity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/tractor2.png");
	}
}
