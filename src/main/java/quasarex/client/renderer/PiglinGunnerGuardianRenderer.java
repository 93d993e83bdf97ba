/*
 * Renders the piglin gunner guardian as a ModelGuardianGunner with one texture. The model is built
 * once per renderer, and the same texture is returned for each entity.
 */
package quasarex.client.renderer;

import quasarex.client.model.ModelGuardianGunner;
import quasarex.entity.PiglinGunnerGuardianEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PiglinGunnerGuardianRenderer extends MobRenderer<PiglinGunnerGuardianEntity, ModelGuardianGunner<PiglinGunnerGuardianEntity>> {
	public PiglinGunnerGuardianRenderer(EntityRendererProvider.Context context) {
		// The model takes the context's m_174023_ result for ModelGuardianGunner.LAYER_LOCATION,
		// and the shadow radius of 1 is twice the armored pig's 0.5F.
		super(context, new ModelGuardianGunner<>(context.m_174023_(ModelGuardianGunner.LAYER_LOCATION)), 1);
	}

	/**
	 * Whatever the entity's state, this returns namespace lijms_expanse with path
	 * textures/entities/skinpiglin.png.
	 */
	public ResourceLocation m_5478_(PiglinGunnerGuardianEntity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/skinpiglin.png");
	}
}
