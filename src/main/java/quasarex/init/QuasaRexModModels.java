/*
 * Registers, on the client only, a body-layer definition for each of twelve model classes when
 * layer definitions are requested. Each model class supplies its own static LAYER_LOCATION key and
 * createBodyLayer factory. This class only pairs the two, so any change to either one is made in
 * the model class and nothing is built here.
 */
package quasarex.init;

import quasarex.client.model.ModelBellBulletAir;
import quasarex.client.model.ModelBladeAmmo;
import quasarex.client.model.ModelBulletAir;
import quasarex.client.model.ModelCustomModel;
import quasarex.client.model.ModelGuardianGunner;
import quasarex.client.model.ModelNinjaStarEntity;
import quasarex.client.model.ModelRover;
import quasarex.client.model.ModelTome2;
import quasarex.client.model.ModelTractor;
import quasarex.client.model.ModelVan;
import quasarex.client.model.ModelVantage;
import quasarex.client.model.ModelWizardJacket;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With bus MOD and Dist.CLIENT, Forge subscribes the static handler below to the mod event bus
 * only on the physical client, so a dedicated server never loads these client model classes
 * through this class.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuasaRexModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Passing createBodyLayer as a method reference hands the mesh construction to the event
		// instead of running it here. A model class with no line in this list gets no definition
		// registered by this method.
		event.registerLayerDefinition(ModelVantage.LAYER_LOCATION, ModelVantage::createBodyLayer);
		event.registerLayerDefinition(ModelTractor.LAYER_LOCATION, ModelTractor::createBodyLayer);
		event.registerLayerDefinition(ModelTome2.LAYER_LOCATION, ModelTome2::createBodyLayer);
		event.registerLayerDefinition(ModelBulletAir.LAYER_LOCATION, ModelBulletAir::createBodyLayer);
		event.registerLayerDefinition(ModelGuardianGunner.LAYER_LOCATION, ModelGuardianGunner::createBodyLayer);
		event.registerLayerDefinition(ModelNinjaStarEntity.LAYER_LOCATION, ModelNinjaStarEntity::createBodyLayer);
		event.registerLayerDefinition(ModelVan.LAYER_LOCATION, ModelVan::createBodyLayer);
		event.registerLayerDefinition(ModelBladeAmmo.LAYER_LOCATION, ModelBladeAmmo::createBodyLayer);
		event.registerLayerDefinition(ModelBellBulletAir.LAYER_LOCATION, ModelBellBulletAir::createBodyLayer);
		event.registerLayerDefinition(ModelWizardJacket.LAYER_LOCATION, ModelWizardJacket::createBodyLayer);
		event.registerLayerDefinition(ModelRover.LAYER_LOCATION, ModelRover::createBodyLayer);
		event.registerLayerDefinition(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
	}
}
