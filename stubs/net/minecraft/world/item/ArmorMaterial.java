// Stand-in for the game's net.minecraft.world.item.ArmorMaterial: what armour is made of.
package net.minecraft.world.item;

public interface ArmorMaterial {
}
