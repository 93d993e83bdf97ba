/*
 * Binds each of the mod's entity types to the renderer that draws it on the client. Forge finds
 * this class through its subscriber annotation and calls the one static handler when it fires the
 * renderer registration event during client setup. The handler reads each entity type from
 * QuasaRexModEntities and pairs it with a renderer factory. Nothing is stored between calls. The
 * only order the code needs is that entity types are registered before this event fires, which
 * Forge's loading sequence provides.
 */
package quasarex.init;

import quasarex.client.renderer.ArmoredPigRenderer;
import quasarex.client.renderer.BattleRifleShot2Renderer;
import quasarex.client.renderer.BattleRifleShot3Renderer;
import quasarex.client.renderer.BattleRifleShotRenderer;
import quasarex.client.renderer.BellRoundShotRenderer;
import quasarex.client.renderer.BladeShotRenderer;
import quasarex.client.renderer.FlintlockShotRenderer;
import quasarex.client.renderer.HeavyRevolverShotRenderer;
import quasarex.client.renderer.LPistolShotRenderer;
import quasarex.client.renderer.MagicShotRenderer;
import quasarex.client.renderer.PiglinGunnerGuardianRenderer;
import quasarex.client.renderer.PistolShotRenderer;
import quasarex.client.renderer.RevolverShotRenderer;
import quasarex.client.renderer.Rover1Renderer;
import quasarex.client.renderer.Rover2Renderer;
import quasarex.client.renderer.Rover3Renderer;
import quasarex.client.renderer.Shotgun2ShotRenderer;
import quasarex.client.renderer.ShotgunShotRenderer;
import quasarex.client.renderer.ThrowingStarShotRenderer;
import quasarex.client.renderer.Tome2Renderer;
import quasarex.client.renderer.Tractor1Renderer;
import quasarex.client.renderer.Tractor2Renderer;
import quasarex.client.renderer.Tractor3Renderer;
import quasarex.client.renderer.Van1Renderer;
import quasarex.client.renderer.Van2Renderer;
import quasarex.client.renderer.Van3Renderer;
import quasarex.client.renderer.Vantage1Renderer;
import quasarex.client.renderer.Vantage2Renderer;
import quasarex.client.renderer.Vantage3Renderer;
import quasarex.client.renderer.WizardGuardianRenderer;
import quasarex.client.renderer.WizardShotRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing on the mod bus with the client dist means the handler is attached only on a physical
 * client, so a dedicated server never loads the renderer classes imported above.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuasaRexModEntityRenderers {
	/**
	 * Forge registers the class rather than an instance, so this handler must stay static. Forge
	 * picks it out by its parameter type, the renderer registration event.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call passes a constructor reference as the renderer factory, so no renderer is
		// built here; the game builds it later and hands it its own context. The get() call
		// resolves the registered entity type, which is why this must run after entity
		// registration.
		event.registerEntityRenderer(QuasaRexModEntities.PIGLIN_GUNNER_GUARDIAN.get(), PiglinGunnerGuardianRenderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.ARMORED_PIG.get(), ArmoredPigRenderer::new);
		// Each numbered variant gets its own renderer class, so changing how one is drawn leaves
		// the others as they are.
		event.registerEntityRenderer(QuasaRexModEntities.ROVER_1.get(), Rover1Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.ROVER_2.get(), Rover2Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.ROVER_3.get(), Rover3Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.VANTAGE_1.get(), Vantage1Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.VANTAGE_2.get(), Vantage2Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.VANTAGE_3.get(), Vantage3Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.TRACTOR_1.get(), Tractor1Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.TRACTOR_2.get(), Tractor2Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.TRACTOR_3.get(), Tractor3Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.VAN_1.get(), Van1Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.VAN_2.get(), Van2Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.VAN_3.get(), Van3Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.WIZARD_GUARDIAN.get(), WizardGuardianRenderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.TOME_2.get(), Tome2Renderer::new);
		// The projectile entities from here down use their own shot renderers, except the relic
		// shot.
		event.registerEntityRenderer(QuasaRexModEntities.PISTOL_SHOT.get(), PistolShotRenderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.REVOLVER_SHOT.get(), RevolverShotRenderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.HEAVY_REVOLVER_SHOT.get(), HeavyRevolverShotRenderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.BLADE_SHOT.get(), BladeShotRenderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.L_PISTOL_SHOT.get(), LPistolShotRenderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.BATTLE_RIFLE_SHOT.get(), BattleRifleShotRenderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.BATTLE_RIFLE_SHOT_2.get(), BattleRifleShot2Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.BATTLE_RIFLE_SHOT_3.get(), BattleRifleShot3Renderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.BELL_ROUND_SHOT.get(), BellRoundShotRenderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.FLINTLOCK_SHOT.get(), FlintlockShotRenderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.SHOTGUN_SHOT.get(), ShotgunShotRenderer::new);
		// The relic shot uses vanilla's ThrownItemRenderer, which draws the entity as a flat item
		// sprite facing the camera, so it needs no custom model class. That renderer requires the
		// entity to supply the item it shows.
		event.registerEntityRenderer(QuasaRexModEntities.RELIC_SHOT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.SHOTGUN_2_SHOT.get(), Shotgun2ShotRenderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.THROWING_STAR_SHOT.get(), ThrowingStarShotRenderer::new);
		event.registerEntityRenderer(QuasaRexModEntities.MAGIC_SHOT.get(), MagicShotRenderer::new);
		// Any entity type added to QuasaRexModEntities also needs a pairing in this list so the
		// client has a renderer to draw it with.
		event.registerEntityRenderer(QuasaRexModEntities.WIZARD_SHOT.get(), WizardShotRenderer::new);
	}
}
