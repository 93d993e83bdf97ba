package quasarex.block.entity;

import quasarex.init.QuasaRexModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block entity of its block; it holds nothing of its own.
 */
public class BlackstoneGunBlockEntity extends BlockEntity {
	public BlackstoneGunBlockEntity(BlockPos position, BlockState state) {
		super(QuasaRexModBlockEntities.BLACKSTONE_GUN.get(), position, state);
	}
}
