/*
 * Returns 1 while the given stack's item is on the entity's cooldown and 0 otherwise; a null
 * entity or a non-player always gives 0.
 */
package quasarex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RevolverPropertyValueProviderProcedure {
	public static double execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		if ((entity instanceof Player _plr ? _plr.m_36335_().m_41519_(itemstack.m_41720_()) : false)) {
			return 1;
		}
		return 0;
	}
}
