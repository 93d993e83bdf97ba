package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * What the lathe leaves when a cut goes wrong.
 */
public class FabricationSteelScrapItem extends Item {
	public FabricationSteelScrapItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
