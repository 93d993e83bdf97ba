/*
 * Declares a block that only supplies its block entity; it opens no menu and reacts to clicks no
 * differently from a plain block.
 */
package quasarex.block;

import quasarex.block.entity.AmmoPressOpenBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The ammo press standing open. It has a block entity of its own.
 */
public class AmmoPressOpenBlock extends Block implements EntityBlock {
	public AmmoPressOpenBlock() {
		// Hardness 3 with blast resistance 10, and no occlusion, so neighbouring faces stay drawn
		// around its model.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(3f, 10f).m_60955_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AmmoPressOpenBlockEntity(pos, state);
	}
}
