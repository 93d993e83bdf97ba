/*
 * A plain crafting item with no behaviour of its own.
 */
package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * A gun part.
 */
public class WaterCooledGunBarrelItem extends Item {
	public WaterCooledGunBarrelItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
