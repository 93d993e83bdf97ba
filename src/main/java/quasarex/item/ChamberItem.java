package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * A gun part cut on the lathe.
 */
public class ChamberItem extends Item {
	public ChamberItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
