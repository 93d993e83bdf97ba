/*
 * Checks that the mod's five sounds and seventeen enchantments are registered under the
 * lijms_expanse namespace, each enchantment with its top level and curse flag, and that
 * QuasaRexMod.queueServerWork runs a task once, on the server tick where its delay runs out. Both
 * tests call StandInLauncher.load() before anything else, and the second also takes the server it
 * ticks from that call.
 */
package quasarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class QuasaRexModTest {
	@Test
	void loadsSoundsAndEnchantments() {
		StandInLauncher.load();
		// The sound name is passed as the message, so a missing sound is named in the failure.
		for (String sound : List.of("hipowerpistol", "gunjam", "lathe", "gunshothit", "vehicle"))
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse", sound)), sound);
		// id -> highest level, and whether it is a curse
		Map<String, Integer> maxLevels = Map.ofEntries(Map.entry("creeper_rounds", 2), Map.entry("blazes_breath", 1), Map.entry("lucky_bullets", 4),
				Map.entry("jamming_curse", 1), Map.entry("bloom_boom", 1), Map.entry("stormcaller", 1), Map.entry("chamber_glide", 3), Map.entry("recoil_curse", 1),
				Map.entry("mana_flow", 1), Map.entry("papercut_curse", 1), Map.entry("bombonomicon", 3), Map.entry("arcane_combustion", 2),
				Map.entry("brewing_tempest", 3), Map.entry("curseof_infernal_exile", 1), Map.entry("spectral_cloak", 1), Map.entry("cluster_cast", 1),
				Map.entry("guardian_lexicon", 1));
		List<String> curses = List.of("jamming_curse", "recoil_curse", "papercut_curse", "curseof_infernal_exile");
		// The whole registry must hold exactly 17 entries, the size of maxLevels, so a registered
		// enchantment left out of the map fails here even if every mapped one passes.
		assertEquals(17, ForgeRegistries.ENCHANTMENTS.getValues().size());
		maxLevels.forEach((id, level) -> {
			Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("lijms_expanse", id));
			assertEquals(level, enchantment.m_6586_(), id);
			// Ids in curses must report true and every other id false; the id is the message, so a
			// failure names the enchantment.
			assertEquals(curses.contains(id), enchantment.m_6589_(), id);
		});
	}

	@Test
	void queuedWorkRunsOnTheTickItsDelayReaches() {
		MinecraftServer server = StandInLauncher.load();
		AtomicInteger early = new AtomicInteger();
		AtomicInteger late = new AtomicInteger();
		// Delay 1 fires on the first tick; delay 3 stays pending through ticks one and two and
		// fires on the third.
		QuasaRexMod.queueServerWork(1, early::incrementAndGet);
		QuasaRexMod.queueServerWork(3, late::incrementAndGet);
		server.tickServer();
		assertEquals(1, early.get());
		assertEquals(0, late.get());
		server.tickServer();
		assertEquals(0, late.get());
		server.tickServer();
		assertEquals(1, late.get());
		// After a fourth tick both counts are still 1, so a task is dropped once it has run
		// instead of running again.
		server.tickServer();
		assertEquals(1, early.get());
		assertEquals(1, late.get());
	}
}
