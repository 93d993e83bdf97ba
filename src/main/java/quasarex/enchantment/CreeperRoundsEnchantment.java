package quasarex.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Gun enchantment: GunEnchantsEntityProcedure sets off a blast where the shot hits, at levels 1 and 2.
 */
public class CreeperRoundsEnchantment extends GunEnchantment {
	public CreeperRoundsEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6586_() {
		return 2;
	}
}
