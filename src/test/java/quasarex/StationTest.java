/*
 * Drives the lathe, ammo press and assembly table through their screens as a player would: a
 * station is placed at AT, clicked open, filled through the open menu's slots, and run by pressing
 * its screen's buttons by index. Results are read back from the block entity's item handler or
 * from the menu's slots. Each test builds its own StandIn world, and later steps in a test depend
 * on the slots earlier steps left behind.
 */
package quasarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import quasarex.block.entity.AmmoPressBlockEntity;
import quasarex.client.gui.LatheCrafting2Screen;
import quasarex.client.gui.LatheCraftingScreen;
import quasarex.init.QuasaRexModBlocks;
import quasarex.init.QuasaRexModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

class StationTest {
	private static final BlockPos AT = new BlockPos(0, 0, 2);

	/** A station placed and right-clicked, its screen open. */
	private static StandIn opened(Supplier<Block> station) {
		StandIn world = new StandIn();
		world.level.m_7731_(AT, station.get().m_49966_(), 3);
		// An empty hand on the block's top face; the tests rely on this click opening the
		// station's menu and, through the shared client, setting the screen that press() and
		// assertInstanceOf read.
		world.player.f_8941_.useItemOn(world.player, world.level, ItemStack.f_41583_, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82539_(AT), Direction.UP, AT, false));
		return world;
	}

	@SuppressWarnings("unchecked")
	private static Slot slot(StandIn world, int id) {
		// The open menu is cast to a Supplier of slots keyed by id, so this only works while a
		// menu implementing that Supplier is open; an id with no slot gives null, and put() then
		// fails with a NullPointerException.
		return ((Supplier<Map<Integer, Slot>>) world.player.f_36096_).get().get(id);
	}

	private static void put(StandIn world, int id, ItemLike item) {
		slot(world, id).m_5852_(new ItemStack(item));
	}

	private static void press(int button) {
		// Buttons are counted in the order the screen added them, which is what the indices in the
		// tests follow; with no screen open f_91080_ is null and this throws.
		Minecraft.m_91087_().f_91080_.m_6702_().get(button).m_5691_();
	}

	private static IItemHandler items(BlockEntity station) {
		AtomicReference<IItemHandler> handler = new AtomicReference<>();
		// If the block entity offers no item handler, the reference stays null and items() returns
		// null.
		station.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler::set);
		return handler.get();
	}

	private static IItemHandler items(StandIn world) {
		return items(world.level.m_7702_(AT));
	}

	private static void loadLathe(StandIn world) {
		put(world, 1, QuasaRexModItems.LATHE_DRILL_BIT.get());
		put(world, 2, QuasaRexModBlocks.FABRICATION_STEEL_BLOCK.get());
	}

	/** The lathe's output: its part, or scrap on an unlucky cut; the inputs are spent. */
	private static void cut(StandIn world, Item part) {
		// After one cut, the output slot holds one item, the drill bit stays in slot 1 reading 1
		// from m_41773_, and the steel block in slot 2 is used up.
		Item made = items(world).getStackInSlot(0).m_41720_();
		assertTrue(made == part || made == QuasaRexModItems.FABRICATION_STEEL_SCRAP.get(), String.valueOf(made));
		assertEquals(1, items(world).getStackInSlot(0).m_41613_());
		assertEquals(1, items(world).getStackInSlot(1).m_41773_());
		assertTrue(items(world).getStackInSlot(2).m_41619_());
	}

	@Test
	void theLatheCutsPartsAndSwitchesScreens() {
		StandIn world = opened(QuasaRexModBlocks.LATHE);
		assertInstanceOf(LatheCraftingScreen.class, Minecraft.m_91087_().f_91080_);
		loadLathe(world);
		// Button 1 of the first lathe screen cuts a chamber.
		press(1);
		cut(world, QuasaRexModItems.CHAMBER.get());
		// the vehicle lathe, over the same block
		press(9);
		assertInstanceOf(LatheCrafting2Screen.class, Minecraft.m_91087_().f_91080_);
		// Taking the chamber out empties the output, which the lathe needs before it cuts again.
		slot(world, 0).m_6201_(1);
		put(world, 2, QuasaRexModBlocks.FABRICATION_STEEL_BLOCK.get());
		press(1);
		Item made = items(world).getStackInSlot(0).m_41720_();
		assertTrue(made == QuasaRexModBlocks.ENGINE.get().m_5456_() || made == QuasaRexModItems.FABRICATION_STEEL_SCRAP.get());
		// One cut on each screen: the bit's reading goes from 1 to 2.
		assertEquals(2, items(world).getStackInSlot(1).m_41773_());
		press(0);
		assertInstanceOf(LatheCraftingScreen.class, Minecraft.m_91087_().f_91080_);
	}

	@Test
	void theLatheNeedsItsInputsAndAnEmptyOutput() {
		StandIn world = opened(QuasaRexModBlocks.LATHE);
		put(world, 1, QuasaRexModItems.LATHE_DRILL_BIT.get());
		// With only the bit loaded, pressing makes nothing and leaves the bit's reading at 0.
		press(0);
		assertTrue(items(world).getStackInSlot(0).m_41619_());
		assertEquals(0, items(world).getStackInSlot(1).m_41773_());
		put(world, 2, QuasaRexModBlocks.FABRICATION_STEEL_BLOCK.get());
		// A magazine already in the output blocks the cut: it stays in slot 0 and the steel block
		// is left whole, count 1.
		put(world, 0, QuasaRexModItems.MAGAZINE.get());
		press(6);
		assertEquals(QuasaRexModItems.MAGAZINE.get(), items(world).getStackInSlot(0).m_41720_());
		assertEquals(1, items(world).getStackInSlot(2).m_41613_());
	}

	@Test
	void aWornOutDrillBitBreaks() {
		StandIn world = opened(QuasaRexModBlocks.LATHE);
		loadLathe(world);
		// With the reading set to 99 before the cut, press(3) both fills slot 0 and leaves slot 1
		// empty, so the bit is used up on its last cut instead of blocking it.
		items(world).getStackInSlot(1).m_41721_(99);
		press(3);
		assertTrue(items(world).getStackInSlot(1).m_41619_());
		assertTrue(!items(world).getStackInSlot(0).m_41619_());
	}

	@Test
	void theAmmoPressPressesABulletThatStaysInThePress() {
		StandIn world = opened(QuasaRexModBlocks.AMMO_PRESS);
		put(world, 0, Items.f_42403_);
		put(world, 1, Items.f_42416_);
		press(0);
		assertEquals(QuasaRexModItems.BULLET.get(), items(world).getStackInSlot(2).m_41720_());
		assertEquals(1, items(world).getStackInSlot(2).m_41613_());
		// Both inputs are spent for the one bullet in slot 2.
		assertTrue(items(world).getStackInSlot(0).m_41619_() && items(world).getStackInSlot(1).m_41619_());
		// saved with the block
		AmmoPressBlockEntity loaded = new AmmoPressBlockEntity(AT, QuasaRexModBlocks.AMMO_PRESS.get().m_49966_());
		// The placed entity's saved tag is loaded into a fresh one; finding the bullet there shows
		// slot 2 goes through that tag.
		loaded.m_142466_(world.level.m_7702_(AT).m_187482_());
		assertEquals(QuasaRexModItems.BULLET.get(), items(loaded).getStackInSlot(2).m_41720_());
	}

	/** Loads the table with a set of parts for the shell, presses the colour, and returns the keys' vehicle. */
	private static double assemble(StandIn world, Item shell, int colour) {
		// Wheels go in slots 1, 5, 6 and 8, chassis in 2, shell in 3, engine in 4; the keys come
		// out in slot 7.
		for (int wheel : new int[]{1, 5, 6, 8})
			put(world, wheel, QuasaRexModBlocks.WHEEL.get());
		put(world, 2, QuasaRexModItems.VEHICLE_CHASSIS.get());
		put(world, 3, shell);
		put(world, 4, QuasaRexModBlocks.ENGINE.get());
		press(colour);
		// Taking the keys out empties slot 7, so the next assemble() in the same world can produce
		// again.
		ItemStack keys = slot(world, 7).m_6201_(1);
		assertEquals(QuasaRexModItems.CAR_KEYS.get(), keys.m_41720_());
		for (int part : new int[]{1, 2, 3, 4, 5, 6, 8})
			assertTrue(slot(world, part).m_7993_().m_41619_(), "slot " + part);
		// The vehicle is the VehSpawnNBT double on the keys' tag.
		return keys.m_41784_().m_128459_("VehSpawnNBT");
	}

	@Test
	void theAssemblyTableMakesKeysOfEachColour() {
		StandIn world = opened(QuasaRexModBlocks.ASSEMBLY_TABLE);
		// One world is reused; per the colour pressed: rover with 2 gives 1, vantage with 1 gives
		// 5, van and tractor with 0 give 12 and 9.
		assertEquals(1, assemble(world, QuasaRexModItems.ROVER_SHELL.get(), 2));
		assertEquals(5, assemble(world, QuasaRexModItems.VANTAGE_SHELL.get(), 1));
		assertEquals(12, assemble(world, QuasaRexModItems.VAN_SHELL.get(), 0));
		assertEquals(9, assemble(world, QuasaRexModItems.TRACTOR_SHELL.get(), 0));
	}

	@Test
	void anIncompleteSetOrAFullOutputChangesNothing() {
		StandIn world = opened(QuasaRexModBlocks.ASSEMBLY_TABLE);
		put(world, 2, QuasaRexModItems.VEHICLE_CHASSIS.get());
		put(world, 3, QuasaRexModItems.ROVER_SHELL.get());
		put(world, 4, QuasaRexModBlocks.ENGINE.get());
		// No wheels, so nothing comes out.
		press(2);
		assertTrue(slot(world, 7).m_7993_().m_41619_());
		for (int wheel : new int[]{1, 5, 6, 8})
			put(world, wheel, QuasaRexModBlocks.WHEEL.get());
		put(world, 7, QuasaRexModItems.CAR_KEYS.get());
		// A full set now, but keys already in slot 7 block the table: the keys keep no
		// VehSpawnNBT, which reads as 0, and the wheel in slot 1 is not taken.
		press(2);
		assertEquals(0, slot(world, 7).m_7993_().m_41784_().m_128459_("VehSpawnNBT"));
		assertEquals(1, slot(world, 1).m_7993_().m_41613_());
	}
}
