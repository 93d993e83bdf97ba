/*
 * Returns 1 while the player's cooldowns hold this stack's item, and 0 otherwise.
 */
package quasarex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ShotgunPropertyValueProviderProcedure {
	public static double execute(Entity entity, ItemStack itemstack) {
		// A null entity or a non-player gives 0.
		if (entity == null)
			return 0;
		if (entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_36335_().m_41519_(itemstack.m_41720_()))
			return 1;
		return 0;
	}
}
