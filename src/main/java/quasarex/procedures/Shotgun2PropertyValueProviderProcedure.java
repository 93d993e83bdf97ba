/*
 * Returns 1 when the entity is a Player whose m_36335_() gives m_41519_ true for the stack's item,
 * and 0 otherwise, including for a null entity.
 */
package quasarex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Shotgun2PropertyValueProviderProcedure {
	public static double execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		if (entity instanceof Player) {
			if (((Player) entity).m_36335_().m_41519_(itemstack.m_41720_())) {
				return 1;
			}
		}
		return 0;
	}
}
