// Stand-in for the game's net.minecraft.world.item.SwordItem: the kind of item the weapon category takes; the stand-in has no swords.
package net.minecraft.world.item;

public class SwordItem extends Item {
	public SwordItem(Item.Properties properties) {
		super(properties);
	}
}
