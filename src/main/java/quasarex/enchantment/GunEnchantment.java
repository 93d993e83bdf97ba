package quasarex.enchantment;

import java.util.stream.Stream;

import quasarex.init.QuasaRexModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * An enchantment or curse that goes on the guns: the items that fire shots, and no others.
 */
public abstract class GunEnchantment extends Enchantment {
	protected GunEnchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		super(rarity, category, slots);
	}

	// The weapon category takes swords alone, so an anvil asks this instead
	@Override
	public boolean m_6081_(ItemStack stack) {
		return Stream.of(QuasaRexModItems.L_PISTOL, QuasaRexModItems.PISTOL, QuasaRexModItems.REVOLVER, QuasaRexModItems.HEAVY_REVOLVER, QuasaRexModItems.BATTLE_RIFLE,
				QuasaRexModItems.RIFLE_2, QuasaRexModItems.RIFLE_3, QuasaRexModItems.SHOTGUN, QuasaRexModItems.SHOTGUN_2, QuasaRexModItems.FLINTLOCK_CLEAN,
				QuasaRexModItems.FLINTLOCK_RELIC, QuasaRexModItems.BALLISTIC_BLADE, QuasaRexModItems.THROWING_STAR).anyMatch(gun -> stack.m_41720_() == gun.get());
	}
}
