package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * A blade cut on the lathe; the ballistic blade fires it.
 */
public class AndesiteBladeItem extends Item {
	public AndesiteBladeItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
