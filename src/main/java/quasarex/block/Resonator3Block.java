/*
 * Defines a horizontally facing block whose base box (0, 0, 0, 16, 6, 16) appears in every facing,
 * plus seven boxes that differ only between the NORTH-or-default and EAST-or-WEST groups. m_6807_
 * passes the block coordinates to ResonatorAmethyst3Procedure after super runs. Picking it, or
 * breaking it when loot is empty, yields a RESONATOR_1 item, not an item of this block.
 */
package quasarex.block;

import java.util.Collections;
import java.util.List;

import quasarex.init.QuasaRexModBlocks;
import quasarex.procedures.ResonatorAmethyst3Procedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Resonator3Block extends Block {

	/**
	 * The only state property; placement, rotation, mirroring and the shape switch read or write
	 * it.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public Resonator3Block() {
		// m_60913_ receives -1f and 3600000f, m_60953_ gets a function returning 4 for every
		// state, and the closing lambda always answers false.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS)

				.m_60918_(SoundType.f_56736_).m_60913_(-1f, 3600000f).m_60953_(s -> 4).m_60955_().m_60924_((bs, br, bp) -> false));
		// A new state faces NORTH until m_5573_ sets FACING; this needs FACING to be registered in
		// m_7926_.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));

	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {

		// Only delegates to super; list gains nothing here.
		super.m_5871_(itemstack, world, list, flag);

	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// True for every state and position.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Always 0, whatever the state or position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState blockstate, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		// The same for every facing, while m_5940_ varies.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape = Shapes.m_83040_();
		// NORTH and default list the same eight boxes in another order, as do EAST and WEST, so
		// the result changes only between those two groups. The EAST set is the NORTH set with
		// first and third coordinates swapped, e.g. (12, 6, 11, 14, 8, 12) becomes (11, 6, 12, 12,
		// 8, 14), and (6, 6, 4, 10, 8, 12) becomes (4, 6, 6, 12, 8, 10).
		switch (state.m_61143_(FACING)) {
		case NORTH -> {
			shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 6, 16), 
					m_49796_(12, 6, 11, 14, 8, 12),
					m_49796_(12, 6, 4, 14, 8, 5),
					m_49796_(2, 6, 11, 4, 8, 12),
					m_49796_(2, 6, 4, 4, 8, 5),
					m_49796_(6, 6, 4, 10, 8, 12),
					m_49796_(12, 6, 5, 14, 8, 11),
					m_49796_(2, 6, 5, 4, 8, 11));
		}
		case EAST -> {
			shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 6, 16), 
					m_49796_(4, 6, 12, 5, 8, 14),
					m_49796_(11, 6, 12, 12, 8, 14),
					m_49796_(4, 6, 2, 5, 8, 4),
					m_49796_(11, 6, 2, 12, 8, 4),
					m_49796_(4, 6, 6, 12, 8, 10),
					m_49796_(5, 6, 12, 11, 8, 14),
					m_49796_(5, 6, 2, 11, 8, 4));
		}
		case WEST -> {
			shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 6, 16), 
					m_49796_(11, 6, 2, 12, 8, 4),
					m_49796_(4, 6, 2, 5, 8, 4),
					m_49796_(11, 6, 12, 12, 8, 14),
					m_49796_(4, 6, 12, 5, 8, 14),
					m_49796_(4, 6, 6, 12, 8, 10),
					m_49796_(5, 6, 2, 11, 8, 4),
					m_49796_(5, 6, 12, 11, 8, 14));
		}
		// Any facing other than NORTH, EAST or WEST lands here.
		default -> {
			shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 6, 16), 
					m_49796_(2, 6, 4, 4, 8, 5),
					m_49796_(2, 6, 11, 4, 8, 12),
					m_49796_(12, 6, 4, 14, 8, 5),
					m_49796_(12, 6, 11, 14, 8, 12),
					m_49796_(6, 6, 4, 10, 8, 12),
					m_49796_(2, 6, 5, 4, 8, 11),
					m_49796_(12, 6, 5, 14, 8, 11));
		}
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// The FACING writes in the constructor, m_5573_ and m_6843_ all depend on this
		// registration.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The facing is taken from m_122424_ of the context's m_8125_ direction.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING changes, mapped through rot.m_55954_.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Passes to m_60717_ what mirrorIn.m_54846_ returns for the current FACING.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Picking yields RESONATOR_1, not an item of this block.
		return new ItemStack(QuasaRexModBlocks.RESONATOR_1.get());
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// Non-empty loot is returned unchanged; an empty result becomes one RESONATOR_1 stack, so
		// this method never returns an empty list.
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(QuasaRexModBlocks.RESONATOR_1.get()));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Runs after super with the position unpacked into ints; neither oldState, moving nor the
		// world's side is checked, so it runs on every call.
		ResonatorAmethyst3Procedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
