/*
 * Declares a plain block with no behaviour beyond its properties.
 */
package quasarex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Sand in which relics are found.
 */
public class RelicSandBlock extends Block {
	public RelicSandBlock() {
		// A hardness of 0.5 makes it quick to dig.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(0.5f));
	}
}
