/*
 * Defines a facing tray block with CheeseMouldBlock's shape, placement, rotation and mirroring,
 * plus a timed step that renews itself. m_6807_ calls world.m_186460_ with this position, this
 * block and 24000. m_213897_ receives the server level and a random source, runs
 * CheeseMouldMilkBlockAddedProcedure, then makes that same call again, so each of its runs renews
 * the cycle. A player interaction passes the world, coordinates and player to
 * CheeseMouldMilkRemoveProcedure and returns SUCCESS. The clone item and the fallback drop are
 * QuasaRexModBlocks.CHEESE_MOULD.
 */
package quasarex.block;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import quasarex.init.QuasaRexModBlocks;
import quasarex.procedures.CheeseMouldMilkBlockAddedProcedure;
import quasarex.procedures.CheeseMouldMilkRemoveProcedure;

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

public class CheeseMouldMilkBlock extends Block {
	/**
	 * The horizontal property object shared by the constructor, placement, rotation, mirroring and
	 * the shape switch.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public CheeseMouldMilkBlock() {
		// The closing lambda answers false for every state, getter and position.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_284180_(MapColor.f_283825_).m_60918_(SoundType.f_56736_).m_60978_(2f).m_60955_()
				.m_60924_((bs, br, bp) -> false));
		// The default state faces NORTH, which m_5573_ overwrites from the placement context.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	/**
	 * Adds no tooltip text; the list is left as super fills it.
	 */
	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
	}

	/**
	 * Always true; the state, getter and position are not read.
	 */
	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	/**
	 * Always 0 for any state or position.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * Returns the Shapes.m_83040_ result for every state, without reading FACING.
	 */
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * The walls lie on the 1–15 ring, one unit thick and 6 high, with a 1-high floor over 2–14.
	 * The boxes of every case cover that same region, so FACING decides only which wall box holds
	 * each corner, not the outline.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return switch (state.m_61143_(FACING)) {
			case NORTH -> Shapes.m_83124_(m_49796_(14, 0, 1, 15, 6, 15),
					Stream.of(m_49796_(2, 0, 14, 14, 6, 15), m_49796_(2, 0, 1, 14, 6, 2), m_49796_(1, 0, 1, 2, 6, 15), m_49796_(2, 0, 2, 14, 1, 14)).toArray(VoxelShape[]::new));
			case EAST -> Shapes.m_83124_(m_49796_(1, 0, 14, 15, 6, 15),
					Stream.of(m_49796_(1, 0, 2, 2, 6, 14), m_49796_(14, 0, 2, 15, 6, 14), m_49796_(1, 0, 1, 15, 6, 2), m_49796_(2, 0, 2, 14, 1, 14)).toArray(VoxelShape[]::new));
			case WEST -> Shapes.m_83124_(m_49796_(1, 0, 1, 15, 6, 2),
					Stream.of(m_49796_(14, 0, 2, 15, 6, 14), m_49796_(1, 0, 2, 2, 6, 14), m_49796_(1, 0, 14, 15, 6, 15), m_49796_(2, 0, 2, 14, 1, 14)).toArray(VoxelShape[]::new));
			// Every facing not named above, including SOUTH, uses NORTH's boxes in another order.
			default -> Shapes.m_83124_(m_49796_(1, 0, 1, 2, 6, 15),
					Stream.of(m_49796_(2, 0, 1, 14, 6, 2), m_49796_(2, 0, 14, 14, 6, 15), m_49796_(14, 0, 1, 15, 6, 15), m_49796_(2, 0, 2, 14, 1, 14)).toArray(VoxelShape[]::new));
		};
	}

	/**
	 * FACING is the only property given to the builder; the state-setting methods here depend on
	 * it.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	/**
	 * Only FACING differs from the default state, taken from the context via m_8125_ then
	 * m_122424_.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	/**
	 * The stored FACING is passed through the rotation and written back.
	 */
	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	/**
	 * The mirror converts the current FACING into a value applied to the whole state by m_60717_,
	 * not written to FACING directly.
	 */
	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	/**
	 * All arguments are ignored; the picked item is a fresh CHEESE_MOULD stack resolved through
	 * get(), not this block.
	 */
	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		return new ItemStack(QuasaRexModBlocks.CHEESE_MOULD.get());
	}

	@Override
	public List<ItemStack> m_49635_(BlockState blockstate, LootParams.Builder params) {
		// Only an empty inherited list is replaced, giving one CHEESE_MOULD stack; any non-empty
		// list returns unchanged.
		List<ItemStack> dropsOriginal = super.m_49635_(blockstate, params);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(QuasaRexModBlocks.CHEESE_MOULD.get()));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// super runs first; the world.m_186460_ call after it starts the cycle that m_213897_
		// renews.
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Uses the same position, block and 24000 as the call at the end of m_213897_, so a change
		// to one should be matched in the other.
		world.m_186460_(pos, this, 24000);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// The random source goes only to super; the procedure receives the world and the unpacked
		// integer coordinates.
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// Runs before the call below is issued again, so each pass does its work first and then
		// renews the cycle.
		CheeseMouldMilkBlockAddedProcedure.execute(world, x, y, z);
		// Issued unconditionally with the same arguments as in m_6807_, so every run of this
		// method is followed by another call with 24000.
		world.m_186460_(pos, this, 24000);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The inherited result is dropped; SUCCESS is returned whatever super or the procedure
		// does.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The player is passed along with the world and coordinates, as in CheeseMouldBlock and
		// unlike the hard-cheese variant.
		CheeseMouldMilkRemoveProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
