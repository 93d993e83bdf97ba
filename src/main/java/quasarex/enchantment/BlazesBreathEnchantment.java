/*
 * Declares a gun enchantment that adds no behaviour of its own, so it keeps the base maximum level
 * and GunEnchantment's gun-only item check.
 */
package quasarex.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Gun enchantment: GunEnchantsEntityProcedure sets the target on fire.
 */
public class BlazesBreathEnchantment extends GunEnchantment {
	public BlazesBreathEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
