/*
 * Defines a horizontally facing block whose FACING value picks one of four box sets for m_5940_,
 * while m_5909_ returns Shapes.m_83040_() for every facing. m_6807_ and the end of each m_213897_
 * run both pass the position, this block and 24000 to m_186460_. Each m_213897_ run first hands
 * the block coordinates to CheeseMouldSoftCheeseBlockAddedProcedure, and a right click hands them
 * to CheeseMouldSoftCheeseOnBlockRightClickedProcedure. Whether picked or dropped with empty loot,
 * it yields a CHEESE_MOULD item rather than an item of itself.
 */
package quasarex.block;

import java.util.Collections;
import java.util.List;

import quasarex.init.QuasaRexModBlocks;
import quasarex.procedures.CheeseMouldSoftCheeseBlockAddedProcedure;
import quasarex.procedures.CheeseMouldSoftCheeseOnBlockRightClickedProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CheeseMouldSoftCheeseBlock extends Block {

	/**
	 * The only state property; the default state, placement, rotation, mirroring and the shape
	 * switch all read or write it.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public CheeseMouldSoftCheeseBlock() {
		// Instrument and sound come from the named constants, the numeric setting is 2f, and the
		// closing lambda ignores its three arguments and always answers false.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_284180_(MapColor.f_283825_)

				.m_60918_(SoundType.f_56736_).m_60978_(2f).m_60955_().m_60924_((bs, br, bp) -> false));
		// Relies on FACING having been added in m_7926_; a new state faces NORTH until m_5573_
		// sets it from the placement context.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));

	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {

		// Only delegates to super; no lines are added to list.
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
		// The same result for every facing, unlike m_5940_, which depends on FACING.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape = Shapes.m_83040_();
		// The four arms hold just two distinct sets: NORTH and default list the same five boxes in
		// another order, as do EAST and WEST. The EAST set is the NORTH set with first and third
		// coordinates swapped, e.g. (14, 0, 1, 15, 6, 15) becomes (1, 0, 14, 15, 6, 15). The last
		// box, (2, 0, 2, 14, 1, 14), is identical in all four arms.
		switch (state.m_61143_(FACING)) {
		case NORTH -> {
			shape = Shapes.m_83124_(m_49796_(14, 0, 1, 15, 6, 15), 
					m_49796_(2, 0, 14, 14, 6, 15),
					m_49796_(2, 0, 1, 14, 6, 2),
					m_49796_(1, 0, 1, 2, 6, 15),
					m_49796_(2, 0, 2, 14, 1, 14));
		}
		case EAST -> {
			shape = Shapes.m_83124_(m_49796_(1, 0, 14, 15, 6, 15), 
					m_49796_(1, 0, 2, 2, 6, 14),
					m_49796_(14, 0, 2, 15, 6, 14),
					m_49796_(1, 0, 1, 15, 6, 2),
					m_49796_(2, 0, 2, 14, 1, 14));
		}
		case WEST -> {
			shape = Shapes.m_83124_(m_49796_(1, 0, 1, 15, 6, 2), 
					m_49796_(14, 0, 2, 15, 6, 14),
					m_49796_(1, 0, 2, 2, 6, 14),
					m_49796_(1, 0, 14, 15, 6, 15),
					m_49796_(2, 0, 2, 14, 1, 14));
		}
		// Any facing other than NORTH, EAST or WEST lands here.
		default -> {
			shape = Shapes.m_83124_(m_49796_(1, 0, 1, 2, 6, 15), 
					m_49796_(2, 0, 1, 14, 6, 2),
					m_49796_(2, 0, 14, 14, 6, 15),
					m_49796_(14, 0, 1, 15, 6, 15),
					m_49796_(2, 0, 2, 14, 1, 14));
		}
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Every m_61124_(FACING, ...) call in this class depends on FACING being registered here.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The facing comes from m_122424_ applied to the context's m_8125_ direction, so it
		// replaces the NORTH default.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING changes; rot.m_55954_ maps its current value.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Passes to m_60717_ whatever mirrorIn.m_54846_ returns for the current FACING.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Picking this block yields a CHEESE_MOULD item, not an item of this block.
		return new ItemStack(QuasaRexModBlocks.CHEESE_MOULD.get());
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// Loot-table drops are returned when there are any; only an empty list falls back to one
		// CHEESE_MOULD stack, so this method never returns an empty list.
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(QuasaRexModBlocks.CHEESE_MOULD.get()));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The same call, with the same 24000, is repeated at the end of m_213897_.
		world.m_186460_(pos, this, 24000);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The coordinates are unpacked because the procedure takes separate ints rather than a
		// BlockPos.
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		CheeseMouldSoftCheeseBlockAddedProcedure.execute(world, x, y, z);
		// Made after the procedure, so an exception thrown by the procedure skips this call.
		world.m_186460_(pos, this, 24000);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The super result is discarded, and world is not checked for side; SUCCESS is returned
		// whatever the procedure does.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		CheeseMouldSoftCheeseOnBlockRightClickedProcedure.execute(world, x, y, z);
		return InteractionResult.SUCCESS;
	}

}
