package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * The lathe's drill bit: every cut wears it by one point, and it breaks when worn out.
 */
public class LatheDrillBitItem extends Item {
	public LatheDrillBitItem() {
		super(new Item.Properties().m_41503_(100));
	}
}
