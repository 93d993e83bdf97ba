package quasarex.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Gun enchantment: each level from 1 to 4 has its own chance to give a bullet back on firing.
 */
public class LuckyBulletsEnchantment extends GunEnchantment {
	public LuckyBulletsEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6586_() {
		return 4;
	}
}
