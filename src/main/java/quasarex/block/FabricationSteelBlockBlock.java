package quasarex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A block of fabrication steel, what the lathe cuts its parts from.
 */
public class FabricationSteelBlockBlock extends Block {
	public FabricationSteelBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56749_).m_60978_(5f));
	}
}
