/*
 * Returns 0 for creative-mode players (instant build) or for players whose inventory holds an
 * andesite blade, and 1 for everyone else; a null entity also gives 0.
 */
package quasarex.procedures;

import quasarex.init.QuasaRexModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BladeAmmoPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_150110_().f_35937_ || entity instanceof Player _plr0 && _plr0.m_150109_().m_36063_(new ItemStack(QuasaRexModItems.ANDESITE_BLADE.get())))
			return 0;
		return 1;
	}
}
