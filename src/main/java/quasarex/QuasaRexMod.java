package quasarex;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import quasarex.init.QuasaRexModEnchantments;
import quasarex.init.QuasaRexModSounds;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point, built by the loader. It attaches every register to the mod bus and runs
 * the work that procedures queue for later server ticks.
 */
@Mod("lijms_expanse")
public class QuasaRexMod {
	public static final String MODID = "lijms_expanse";

	public QuasaRexMod() {
		// The server tick below is a game bus event, so this instance listens there.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		QuasaRexModSounds.REGISTRY.register(bus);
		QuasaRexModEnchantments.REGISTRY.register(bus);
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
