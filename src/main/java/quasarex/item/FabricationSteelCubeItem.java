package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * A cube of fabrication steel.
 */
public class FabricationSteelCubeItem extends Item {
	public FabricationSteelCubeItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
