/*
 * Returns 1 only when the entity is a Player whose m_36335_ gives m_41519_ true for the stack's
 * item; a null entity or a non-player gives 0.
 */
package quasarex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BattleRifle3PropertyValueProviderProcedure {
	public static double execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		if ((entity instanceof Player _plr ? _plr.m_36335_().m_41519_(itemstack.m_41720_()) : false)) {
			return 1;
		}
		return 0;
	}
}
