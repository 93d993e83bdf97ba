package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * A crystal of mana.
 */
public class ManaCrystalItem extends Item {
	public ManaCrystalItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
