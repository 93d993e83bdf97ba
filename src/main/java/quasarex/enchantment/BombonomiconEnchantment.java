package quasarex.enchantment;

import quasarex.init.QuasaRexModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Spell tome enchantment: levels 1 to 3 make the magic shot explode where it lands.
 */
public class BombonomiconEnchantment extends Enchantment {
	public BombonomiconEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	// It goes on the spell tome alone
	@Override
	public boolean m_6081_(ItemStack stack) {
		return stack.m_41720_() == QuasaRexModItems.SPELL_TOME.get();
	}
}
