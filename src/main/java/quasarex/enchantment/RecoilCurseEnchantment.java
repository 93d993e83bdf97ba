/*
 * Declares a curse that only gun items accept, with the base Enchantment maximum level.
 */
package quasarex.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Curse on a gun: firing may hurt the shooter.
 */
public class RecoilCurseEnchantment extends GunEnchantment {
	public RecoilCurseEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	/**
	 * Returning true flags it as a curse, as the other curse classes do.
	 */
	@Override
	public boolean m_6589_() {
		return true;
	}
}
