/*
 * Places the engine block by hand in a fresh world and checks its block, facing, rotation,
 * mirroring and fallback drop. A second test checks that the third resonator both drops and picks
 * as the first resonator. Each test builds its own world, so nothing carries over between them.
 */
package quasarex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import quasarex.block.Resonator3Block;
import quasarex.init.QuasaRexModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class BlockRulesTest {
	@Test
	void placedBlockFacesThePlayerAndFallsBackToItsDrop() {
		StandIn world = new StandIn();
		// looking north, onto the floor
		world.player.m_146922_(180);
		ItemStack engine = new ItemStack(QuasaRexModBlocks.ENGINE.get());
		world.player.m_21008_(InteractionHand.MAIN_HAND, engine);
		// The hit is on the top face of the block below the origin, so the engine lands at 0,0,0,
		// the position read back next.
		world.player.f_8941_.useItemOn(world.player, world.level, engine, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 0, 0.5), Direction.UP, new BlockPos(0, -1, 0), false));
		BlockState placed = world.level.m_8055_(new BlockPos(0, 0, 0));
		assertEquals(QuasaRexModBlocks.ENGINE.get(), placed.m_60734_());
		assertEquals(Direction.SOUTH, placed.m_61143_(Resonator3Block.FACING));
		assertEquals(0, engine.m_41613_());
		// South turned clockwise by 90 is west, and the left-right mirror turns south to north.
		assertEquals(Direction.WEST, placed.m_60717_(Rotation.CLOCKWISE_90).m_61143_(Resonator3Block.FACING));
		assertEquals(Direction.NORTH, placed.m_60715_(Mirror.LEFT_RIGHT).m_61143_(Resonator3Block.FACING));
		// with no loot table, the engine drops itself
		List<ItemStack> drops = placed.m_60734_().m_49635_(placed, new LootParams.Builder(world.level));
		assertEquals(QuasaRexModBlocks.ENGINE.get().m_5456_(), drops.get(0).m_41720_());
	}

	@Test
	void resonatorThreeDropsAndPicksResonatorOne() {
		StandIn world = new StandIn();
		Block resonator = QuasaRexModBlocks.RESONATOR_3.get();
		BlockState state = resonator.m_49966_();
		// Both the loot drop and getCloneItemStack, given a null hit result, yield the first
		// resonator's item.
		assertEquals(QuasaRexModBlocks.RESONATOR_1.get().m_5456_(), resonator.m_49635_(state, new LootParams.Builder(world.level)).get(0).m_41720_());
		assertEquals(QuasaRexModBlocks.RESONATOR_1.get().m_5456_(), resonator.getCloneItemStack(state, null, world.level, BlockPos.m_274561_(0, 0, 0), world.player).m_41720_());
	}
}
