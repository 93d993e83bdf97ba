package quasarex.client.renderer;

import quasarex.entity.WizardGuardianEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * The wizard has no model of its own: it is drawn with the game's humanoid model on the player's
 * layer.
 */
public class WizardGuardianRenderer extends MobRenderer<WizardGuardianEntity, HumanoidModel<WizardGuardianEntity>> {
	public WizardGuardianRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	public ResourceLocation m_5478_(WizardGuardianEntity entity) {
		return new ResourceLocation("lijms_expanse:textures/entities/wizard_guardian.png");
	}
}
