package quasarex;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import quasarex.init.QuasaRexModBlockEntities;
import quasarex.init.QuasaRexModBlocks;
import quasarex.init.QuasaRexModEnchantments;
import quasarex.init.QuasaRexModEntities;
import quasarex.init.QuasaRexModItems;
import quasarex.init.QuasaRexModMenus;
import quasarex.init.QuasaRexModSounds;
import quasarex.init.QuasaRexModTabs;
import quasarex.network.AmmoCraftingButtonMessage;
import quasarex.network.LatheCrafting2ButtonMessage;
import quasarex.network.LatheCraftingButtonMessage;
import quasarex.network.ManufacturingTableGUIButtonMessage;

import net.minecraft.resources.ResourceLocation;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's entry point, built by the loader. It attaches every register to the mod bus and runs
 * the work that procedures queue for later server ticks.
 */
@Mod("lijms_expanse")
public class QuasaRexMod {
	public static final String MODID = "lijms_expanse";
	private static final String PROTOCOL_VERSION = "1";
	// The screens send their button presses to the server over this channel.
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);

	public QuasaRexMod() {
		// The server tick below is a game bus event, so this instance listens there.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		QuasaRexModSounds.REGISTRY.register(bus);
		QuasaRexModBlocks.REGISTRY.register(bus);
		QuasaRexModBlockEntities.REGISTRY.register(bus);
		QuasaRexModItems.REGISTRY.register(bus);
		QuasaRexModEntities.REGISTRY.register(bus);
		QuasaRexModEnchantments.REGISTRY.register(bus);
		QuasaRexModTabs.REGISTRY.register(bus);
		QuasaRexModMenus.REGISTRY.register(bus);
		PACKET_HANDLER.registerMessage(0, LatheCraftingButtonMessage.class, LatheCraftingButtonMessage::buffer, LatheCraftingButtonMessage::new, LatheCraftingButtonMessage::handler);
		PACKET_HANDLER.registerMessage(1, AmmoCraftingButtonMessage.class, AmmoCraftingButtonMessage::buffer, AmmoCraftingButtonMessage::new, AmmoCraftingButtonMessage::handler);
		PACKET_HANDLER.registerMessage(2, LatheCrafting2ButtonMessage.class, LatheCrafting2ButtonMessage::buffer, LatheCrafting2ButtonMessage::new, LatheCrafting2ButtonMessage::handler);
		PACKET_HANDLER.registerMessage(3, ManufacturingTableGUIButtonMessage.class, ManufacturingTableGUIButtonMessage::buffer, ManufacturingTableGUIButtonMessage::new,
				ManufacturingTableGUIButtonMessage::handler);
	}

	// Each entry is a piece of work and the ticks still to wait before it runs.
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Work is collected first and run afterwards, so work it queues waits for a later tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			workQueue.removeIf(actions::contains);
			actions.forEach(work -> work.getKey().run());
		}
	}
}
