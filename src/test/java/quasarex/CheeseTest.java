/*
 * Walks the cheese mould through its states with right-clicks and world ticks. Milk goes in and
 * can be taken back with a bucket; it sets to soft cheese after 24000 ticks and to hard cheese
 * after 24000 more. Clicking the cheese out empties the mould and drops an item. The helpers share
 * one mould position, and rightClick replaces the main hand with a fresh single item each time, so
 * what the player ends up holding shows what the click gave back.
 */
package quasarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import quasarex.block.CheeseMouldBlock;
import quasarex.init.QuasaRexModBlocks;
import quasarex.init.QuasaRexModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class CheeseTest {
	/**
	 * Two blocks along z from the origin, at floor level; mouldPlaced clicks the block under it.
	 */
	private static final BlockPos MOULD = new BlockPos(0, 0, 2);

	private static void rightClick(StandIn world, BlockPos pos, Item held) {
		ItemStack stack = new ItemStack(held);
		world.player.m_21008_(InteractionHand.MAIN_HAND, stack);
		world.player.f_8941_.useItemOn(world.player, world.level, stack, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82539_(pos), Direction.UP, pos, false));
	}

	private static Block mould(StandIn world) {
		return world.level.m_8055_(MOULD).m_60734_();
	}

	private static List<ItemEntity> drops(StandIn world) {
		// Every item entity in a 20-block box around the origin, enough to catch the mould's drop.
		return world.level.m_6443_(ItemEntity.class, new AABB(-10, -10, -10, 10, 10, 10), e -> true);
	}

	/** A player looking north places an empty mould, which faces south. */
	private static StandIn mouldPlaced() {
		StandIn world = new StandIn();
		world.player.m_146922_(180);
		rightClick(world, MOULD.m_7495_(), QuasaRexModBlocks.CHEESE_MOULD.get().m_5456_());
		return world;
	}

	@Test
	void milkSetsIntoCheese() {
		StandIn world = mouldPlaced();
		rightClick(world, MOULD, Items.f_42455_);
		assertEquals(QuasaRexModBlocks.CHEESE_MOULD_MILK.get(), mould(world));
		assertEquals(Items.f_42446_, world.player.m_21205_().m_41720_());
		// an empty bucket takes the milk back, and it goes in again
		rightClick(world, MOULD, Items.f_42446_);
		assertEquals(QuasaRexModBlocks.CHEESE_MOULD.get(), mould(world));
		assertEquals(Items.f_42455_, world.player.m_21205_().m_41720_());
		rightClick(world, MOULD, Items.f_42455_);
		// Timing runs from the second filling: at 23999 ticks it is still milk, and the 24000th
		// tick turns it soft.
		world.tick(23999);
		assertEquals(QuasaRexModBlocks.CHEESE_MOULD_MILK.get(), mould(world));
		world.tick(1);
		assertEquals(QuasaRexModBlocks.CHEESE_MOULD_SOFT_CHEESE.get(), mould(world));
		world.tick(24000);
		assertEquals(QuasaRexModBlocks.CHEESE_MOULD_HARD_CHEESE.get(), mould(world));
		// Clicking the hard cheese with Items.f_41852_ empties the mould; 20 ticks later it still
		// faces south, and the first item entity nearby is CHEESE_1.
		rightClick(world, MOULD, Items.f_41852_);
		world.tick(20);
		BlockState empty = world.level.m_8055_(MOULD);
		assertEquals(QuasaRexModBlocks.CHEESE_MOULD.get(), empty.m_60734_());
		assertEquals(Direction.SOUTH, empty.m_61143_(CheeseMouldBlock.FACING));
		assertEquals(QuasaRexModBlocks.CHEESE_1.get().m_5456_(), drops(world).get(0).m_32055_().m_41720_());
	}

	@Test
	void softCheeseComesOutButOtherItemsDoNothing() {
		StandIn world = mouldPlaced();
		rightClick(world, MOULD, QuasaRexModItems.BULLET.get());
		assertEquals(QuasaRexModBlocks.CHEESE_MOULD.get(), mould(world));
		assertEquals(QuasaRexModItems.BULLET.get(), world.player.m_21205_().m_41720_());
		// Set straight to soft cheese instead of waiting 24000 ticks.
		world.level.m_7731_(MOULD, QuasaRexModBlocks.CHEESE_MOULD_SOFT_CHEESE.get().m_49966_(), 3);
		// A bullet that did nothing to the empty mould now takes the soft cheese out.
		rightClick(world, MOULD, QuasaRexModItems.BULLET.get());
		assertEquals(QuasaRexModBlocks.CHEESE_MOULD.get(), mould(world));
		assertEquals(QuasaRexModItems.SOFT_CHEESE.get(), drops(world).get(0).m_32055_().m_41720_());
		assertTrue(QuasaRexModItems.SOFT_CHEESE.get().m_41472_());
		assertTrue(QuasaRexModItems.PASTIZZ.get().m_41472_());
	}
}
