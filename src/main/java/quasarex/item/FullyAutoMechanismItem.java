/*
 * A plain item that stacks to 64 and adds no behaviour.
 */
package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * A gun part.
 */
public class FullyAutoMechanismItem extends Item {
	public FullyAutoMechanismItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
