package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * A gun part cut on the lathe.
 */
public class GunBarrelItem extends Item {
	public GunBarrelItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
