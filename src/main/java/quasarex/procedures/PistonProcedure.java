/*
 * Reads the two input slots through the player's open menu, which must be a Supplier of a slot
 * map, and reads the output count straight from the block entity's item handler at the given
 * position. When all three checks pass, the inputs shrink through the menu's slots while the
 * bullet is written through the block entity's handler. The two agree only when the open menu is
 * bound to that same block's handler.
 */
package quasarex.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import quasarex.init.QuasaRexModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Ammo press button: gunpowder in menu slot 0 and an iron ingot in slot 1 press one bullet into the
 * press's slot 2, when that slot is empty.
 */
public class PistonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A player whose open menu isn't a Supplier of a Map sees empty stacks here, so the press
		// does nothing.
		if ((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _current0 && _current0.get() instanceof Map _slots0 ? ((Slot) _slots0.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == Items.f_42403_
				&& (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1 ? ((Slot) _slots1.get(1)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42416_
				&& new Object() {
					// Yields 0 when there is no block entity or it offers no item handler.
					public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
						// The AtomicInteger lets the lambda below set the count.
						final AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
						return _retval.get();
					}
				}.getAmount(world, BlockPos.m_274561_(x, y, z), 2) < 1) {
			// One of each input is pressed into a single bullet.
			if (entity instanceof Player _plr2 && _plr2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
				((Slot) _slots2.get(0)).m_6201_(1);
				((Slot) _slots2.get(1)).m_6201_(1);
				_plr2.f_36096_.m_38946_();
			}
			BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
			if (_blockEntity != null) {
				ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
				_setstack.m_41764_(1);
				_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					// setStackInSlot replaces the whole slot, and the count check above means it
					// was empty.
					if (capability instanceof IItemHandlerModifiable _modHandler)
						_modHandler.setStackInSlot(2, _setstack);
				});
			}
		}
	}
}
