package quasarex.block.entity;

import quasarex.init.QuasaRexModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block entity of its block; it holds nothing of its own.
 */
public class AmmoPressOpenBlockEntity extends BlockEntity {
	public AmmoPressOpenBlockEntity(BlockPos position, BlockState state) {
		super(QuasaRexModBlockEntities.AMMO_PRESS_OPEN.get(), position, state);
	}
}
