package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * A gun part cut on the lathe.
 */
public class FiringMechanismItem extends Item {
	public FiringMechanismItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
