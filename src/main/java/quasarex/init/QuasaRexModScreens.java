/*
 * Pairs each of seven mod menu types from QuasaRexModMenus with the constructor of its client
 * screen during client setup, so opening one of those menus on the client shows the matching
 * screen class.
 */
package quasarex.init;

import quasarex.client.gui.AmmoCraftingScreen;
import quasarex.client.gui.LatheCrafting2Screen;
import quasarex.client.gui.LatheCraftingScreen;
import quasarex.client.gui.ManufacturingTableGUIScreen;
import quasarex.client.gui.RoverTrunkScreen;
import quasarex.client.gui.VanTrunkScreen;
import quasarex.client.gui.VantageTrunkScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuasaRexModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the lambda later on the main thread instead of inside the setup
		// handler, which Forge may call in parallel with other mods. This way the shared
		// menu-to-screen table is only changed from one thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(QuasaRexModMenus.LATHE_CRAFTING.get(), LatheCraftingScreen::new);
			MenuScreens.m_96206_(QuasaRexModMenus.AMMO_CRAFTING.get(), AmmoCraftingScreen::new);
			MenuScreens.m_96206_(QuasaRexModMenus.ROVER_TRUNK.get(), RoverTrunkScreen::new);
			MenuScreens.m_96206_(QuasaRexModMenus.LATHE_CRAFTING_2.get(), LatheCrafting2Screen::new);
			MenuScreens.m_96206_(QuasaRexModMenus.VANTAGE_TRUNK.get(), VantageTrunkScreen::new);
			MenuScreens.m_96206_(QuasaRexModMenus.MANUFACTURING_TABLE_GUI.get(), ManufacturingTableGUIScreen::new);
			MenuScreens.m_96206_(QuasaRexModMenus.VAN_TRUNK.get(), VanTrunkScreen::new);
		});
	}
}
