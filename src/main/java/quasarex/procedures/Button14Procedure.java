/*
 * Handles one press of a lathe menu button at a block position. It needs a drill bit in menu slot
 * 1, a fabrication steel block in slot 2 and an empty block-entity slot 0. When all three hold, it
 * wears the bit, takes one block, plays the lathe sound and fills slot 0. A 1-in-30 roll yields
 * one vantage shell; any other roll yields one fabrication steel scrap.
 */
package quasarex.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import quasarex.init.QuasaRexModBlocks;
import quasarex.init.QuasaRexModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Lathe button: as the engine button, with a drill bit and a fabrication steel block from the open
 * menu, but its lucky draw gives the vantage shell; otherwise scrap.
 */
public class Button14Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the press; non-player entities continue but fail the item tests,
		// which then compare the empty stack.
		if (entity == null)
			return;
		// The menu is read only when it is a Supplier whose value maps slot index to Slot; any
		// other menu makes this test fail.
		if (((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1 ? ((Slot) _slots1.get(1)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == QuasaRexModItems.LATHE_DRILL_BIT.get())
				&& ((entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _current3 && _current3.get() instanceof Map _slots3 ? ((Slot) _slots3.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModBlocks.FABRICATION_STEEL_BLOCK.get().m_5456_()) && new Object() {
							// Returns the stack size in one handler slot, or 0 when no block
							// entity or item handler exists, so a missing container reads as
							// empty.
							public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
								final AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
								return _retval.get();
							}
						}.getAmount(world, BlockPos.m_274561_(x, y, z), 0) < 1) {
			if (entity instanceof Player _plr5 && _plr5.f_36096_ instanceof Supplier _current5 && _current5.get() instanceof Map _slots5) {
				ItemStack _setstack = ((Slot) _slots5.get(1)).m_7993_();
				if (_setstack != null)
					if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
						_setstack.m_41774_(1);
						_setstack.m_41721_(0);
					}
				// Syncs the menu to the client even when the bit survived, since its damage still
				// changed.
				_plr5.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr6 && _plr6.f_36096_ instanceof Supplier _current6 && _current6.get() instanceof Map _slots6) {
				((Slot) _slots6.get(2)).m_6201_(1);
				_plr6.f_36096_.m_38946_();
			}
			// The server sends the sound to nearby players; the client only plays it locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:lathe")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:lathe")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Bounds are inclusive, so values run 1 to 30 and exactly one of them, about 3.3%,
			// gives the lucky item.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 30) == 1) {
				{
					// Output needs both a block entity and a modifiable item handler; without them
					// nothing is written, while the bit and block stay spent.
					BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_blockEntity != null) {
						int _sltid = 0;
						ItemStack _setstack = new ItemStack((QuasaRexModItems.VANTAGE_SHELL.get()));
						_setstack.m_41764_(1);
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSet19)
								_modHandlerEntSet19.setStackInSlot(_sltid, _setstack);
						});
					}
				}
			} else {
				{
					BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_blockEntity != null) {
						int _sltid = 0;
						ItemStack _setstack = new ItemStack((QuasaRexModItems.FABRICATION_STEEL_SCRAP.get()));
						// Count is slot 0's count plus one; the guard required it below 1, so 0 +
						// 1 gives a single scrap.
						_setstack.m_41764_(new Object() {
							public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
								final AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
								return _retval.get();
							}
						}.getAmount(world, BlockPos.m_274561_(x, y, z), 0) + 1);
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSet32)
								_modHandlerEntSet32.setStackInSlot(_sltid, _setstack);
						});
					}
				}
			}
		}
	}
}
