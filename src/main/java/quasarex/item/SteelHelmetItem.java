/*
 * Armour items that use the vanilla iron material; the nested Helmet fixes the slot type to helmet
 * with default properties.
 */
package quasarex.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * Steel armour; the helmet is its one piece.
 */
public abstract class SteelHelmetItem extends ArmorItem {
	public SteelHelmetItem(ArmorItem.Type type, Item.Properties properties) {
		// Every subclass gets iron's durability and protection.
		super(ArmorMaterials.IRON, type, properties);
	}

	public static class Helmet extends SteelHelmetItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}
}
