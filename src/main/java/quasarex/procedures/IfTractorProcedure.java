/*
 * Returns true when key 3 of the Map that a Player's f_36096_ supplies holds a Slot whose stack is
 * a TRACTOR_SHELL item, and false for a null entity.
 */
package quasarex.procedures;

import java.util.Map;
import java.util.function.Supplier;

import quasarex.init.QuasaRexModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class IfTractorProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-player, or an f_36096_ that is not a Supplier of a Map, compares
		// ItemStack.f_41583_ instead.
		if ((((entity instanceof Player _plrSlotAt3 && _plrSlotAt3.f_36096_ instanceof Supplier _sups
				&& _sups.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_)).m_41720_() == QuasaRexModItems.TRACTOR_SHELL.get())) {
			return true;
		}
		return false;
	}
}
