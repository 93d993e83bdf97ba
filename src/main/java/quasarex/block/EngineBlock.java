/*
 * Defines a horizontally facing block with no behaviour beyond its state and shapes. FACING is set
 * at placement, changed by rotation and mirroring, and selects one of four box sets for m_5940_,
 * while m_5909_ returns Shapes.m_83040_() for every facing. When its loot yields nothing, it drops
 * one item of itself.
 */
package quasarex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EngineBlock extends Block {

	/**
	 * The only state property; placement, rotation, mirroring and the shape switch all depend on
	 * it.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public EngineBlock() {
		// m_60913_ receives 4f and 10f, and the closing lambda answers false for every input.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56749_).m_60913_(4f, 10f).m_60955_().m_60924_((bs, br, bp) -> false));
		// A new state faces NORTH until m_5573_ sets FACING from the placement context; this needs
		// FACING from m_7926_.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));

	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {

		// Only delegates; nothing is added to list.
		super.m_5871_(itemstack, world, list, flag);

	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// True for every state and position.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Always 0, independent of state and position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState blockstate, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		// Constant across facings, unlike m_5940_.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape = Shapes.m_83040_();
		// Each arm has its own five boxes. The default set is NORTH with the first coordinate
		// mirrored (x becomes 16 minus x), e.g. (1, 0, 4, 14, 4, 12) becomes (2, 0, 4, 15, 4, 12).
		// WEST is EAST with the third coordinate mirrored, e.g. (4, 0, 1, 12, 4, 14) becomes (4,
		// 0, 2, 12, 4, 15).
		switch (state.m_61143_(FACING)) {
		case NORTH -> {
			shape = Shapes.m_83124_(m_49796_(1, 0, 4, 14, 4, 12), 
					m_49796_(1, 4, 5, 14, 8, 11),
					m_49796_(14, 5, 8, 15, 7, 10),
					m_49796_(14, 5, 6, 15, 7, 8),
					m_49796_(14, 1, 7, 15, 3, 9));
		}
		case EAST -> {
			shape = Shapes.m_83124_(m_49796_(4, 0, 1, 12, 4, 14), 
					m_49796_(5, 4, 1, 11, 8, 14),
					m_49796_(6, 5, 14, 8, 7, 15),
					m_49796_(8, 5, 14, 10, 7, 15),
					m_49796_(7, 1, 14, 9, 3, 15));
		}
		case WEST -> {
			shape = Shapes.m_83124_(m_49796_(4, 0, 2, 12, 4, 15), 
					m_49796_(5, 4, 2, 11, 8, 15),
					m_49796_(8, 5, 1, 10, 7, 2),
					m_49796_(6, 5, 1, 8, 7, 2),
					m_49796_(7, 1, 1, 9, 3, 2));
		}
		default -> {
			shape = Shapes.m_83124_(m_49796_(2, 0, 4, 15, 4, 12), 
					m_49796_(2, 4, 5, 15, 8, 11),
					m_49796_(1, 5, 6, 2, 7, 8),
					m_49796_(1, 5, 8, 2, 7, 10),
					m_49796_(1, 1, 7, 2, 3, 9));
		}
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Every m_61124_(FACING, ...) call in this class relies on FACING being registered here.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The facing is whatever m_122424_ returns for the context's m_8125_ direction.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING is changed, mapped through rot.m_55954_.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Hands m_60717_ the value mirrorIn.m_54846_ gives for the current FACING.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// Loot-table drops take priority; only an empty result falls back to a single stack of
		// this block, so the returned list is never empty.
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
