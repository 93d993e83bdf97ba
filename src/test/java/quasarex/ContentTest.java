/*
 * Counts what the mod registers under the lijms_expanse namespace once StandInLauncher.load() has
 * run: blocks, items, block entity types, entity types, menu types and creative tabs, plus the
 * entity types that have default attributes. The second test reads the lijms_armory tab's 50
 * entries in order and its m_40787_ item. It also requires the spawn_eggs tab to hold exactly the
 * four mod spawn eggs, none of which may also appear in the armory.
 */
package quasarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import quasarex.init.QuasaRexModEntities;
import quasarex.init.QuasaRexModItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class ContentTest {
	/**
	 * Casts to ForgeRegistry to reach getKeys; a registry of another class would throw
	 * ClassCastException. Keys, not values, are counted.
	 */
	private static long modEntries(IForgeRegistry<?> registry) {
		return ((ForgeRegistry<?>) registry).getKeys().stream().filter(k -> k.m_135827_().equals("lijms_expanse")).count();
	}

	@Test
	void registriesAndAttributesAreFilled() {
		StandInLauncher.load();
		assertEquals(26, modEntries(ForgeRegistries.BLOCKS));
		assertEquals(71, modEntries(ForgeRegistries.ITEMS));
		assertEquals(6, modEntries(ForgeRegistries.BLOCK_ENTITY_TYPES));
		assertEquals(32, modEntries(ForgeRegistries.ENTITY_TYPES));
		assertEquals(7, modEntries(ForgeRegistries.MENU_TYPES));
		// Done inline because modEntries takes an IForgeRegistry, and this registry comes from
		// BuiltInRegistries.
		assertEquals(1, ((ForgeRegistry<CreativeModeTab>) BuiltInRegistries.f_279662_).getKeys().stream().filter(k -> k.m_135827_().equals("lijms_expanse")).count());
		// Counts over all entity types, not only the mod's.
		long living = ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(DefaultAttributes::m_22301_).count();
		// the sixteen living types and the game's player
		assertEquals(17, living);
		assertEquals(220, DefaultAttributes.m_22297_(QuasaRexModEntities.WIZARD_GUARDIAN.get()).m_22245_(Attributes.f_22276_));
	}

	@Test
	void tabsHoldTheirEntries() {
		StandInLauncher.load();
		ForgeRegistry<CreativeModeTab> tabs = (ForgeRegistry<CreativeModeTab>) BuiltInRegistries.f_279662_;
		CreativeModeTab armory = tabs.getValue(new ResourceLocation("lijms_expanse", "lijms_armory"));
		// Copied into a list so entries 0, 28 and 49 can be checked by index.
		List<ItemStack> entries = List.copyOf(armory.m_261235_());
		assertEquals(50, entries.size());
		assertEquals(QuasaRexModItems.L_PISTOL.get(), entries.get(0).m_41720_());
		assertEquals(QuasaRexModItems.BLACKSTONE_GUN.get(), entries.get(28).m_41720_());
		assertEquals(QuasaRexModItems.SPELL_TOME.get(), entries.get(49).m_41720_());
		assertEquals(QuasaRexModItems.PISTOL.get(), armory.m_40787_().m_41720_());
		List<ItemStack> eggs = List.copyOf(tabs.getValue(new ResourceLocation("spawn_eggs")).m_261235_());
		assertEquals(List.of(QuasaRexModItems.PIGLIN_GUNNER_GUARDIAN_SPAWN_EGG.get(), QuasaRexModItems.ARMORED_PIG_SPAWN_EGG.get(), QuasaRexModItems.WIZARD_GUARDIAN_SPAWN_EGG.get(),
				QuasaRexModItems.TOME_2_SPAWN_EGG.get()), eggs.stream().map(ItemStack::m_41720_).toList());
		// Items are compared by identity, each entry against every egg.
		assertTrue(entries.stream().noneMatch(e -> eggs.stream().anyMatch(egg -> egg.m_41720_() == e.m_41720_())));
	}
}
