/*
 * Turns a set of parts in the player's open menu into a car keys stack in the output slot. The
 * parts are four wheels, a chassis, an engine and one of four shells, and the output slot 7 of the
 * block entity at the given position must be empty. The shell in menu slot 3 picks the branch:
 * rover, vantage, tractor or van. Each branch takes one item from menu slots 8 and 1 to 6, plays
 * the anvil-use sound, puts one car keys item into handler slot 7 and writes the branch's
 * VehSpawnNBT number onto menu slot 7's stack. Menu slots are read through the Player's f_36096_
 * field, which must be a Supplier whose get() returns a Map from slot index to Slot, while the
 * output slot is read and written through the block entity's Forge item-handler capability.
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
 * Holds only the static execute entry point and keeps no state between calls, so every call reads
 * the menu and the block entity afresh.
 */
public class BlueButtonProcedure {
	/**
	 * x, y and z are turned into a BlockPos with BlockPos.m_274561_ for both block-entity lookups,
	 * and the client-side sound uses them as given; the Map from the menu must hold a Slot for
	 * each key from 1 to 8, since a missing key makes get return null and the call on it throw
	 * NullPointerException.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no menu to read, so the call does nothing; a non-null entity that is
		// not a Player passes here, and every slot read then falls back to ItemStack.f_41583_.
		if (entity == null)
			return;
		// Each branch checks for wheels in slots 1, 5, 6 and 8, the chassis in slot 2, a shell in slot 3,
		// the engine in slot 4 and an empty output slot 7
		if ((entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
				&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModItems.VEHICLE_CHASSIS.get()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModItems.ROVER_SHELL.get()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.ENGINE.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(8)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& new Object() {
					// Anonymous helper that lets the count lookup sit inside the if condition: it
					// returns the m_41613_() value of the stack in handler slot _sltid of the
					// block entity at _pos, or 0 when there is no block entity or it lacks the
					// item-handler capability. The condition passes 7 and needs a result below 1,
					// so any item already in the output slot blocks the branch and nothing is
					// taken.
					public int getAmount(LevelAccessor _level, BlockPos _pos, int _sltid) {
						// A lambda given to ifPresent may only capture effectively final locals,
						// so the result travels in an AtomicInteger instead of a plain int; its
						// starting 0 is what comes back when the capability is absent.
						AtomicInteger _retval = new AtomicInteger(0);
						// Uses the same position that the keys are later written to, so the
						// emptiness check and the write concern one handler.
						BlockEntity _ent = _level.m_7702_(_pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(_sltid).m_41613_()));
						return _retval.get();
					}
				}.getAmount(world, BlockPos.m_274561_(x, y, z), 7) < 1) {
			// Removal starts with slot 8, the fourth wheel, then goes through slots 1 to 6. Slot 7
			// is skipped because it is the output. The pattern match is repeated because the
			// bindings from the condition are out of scope here, and it succeeds whenever the
			// condition did, since that already needed the Map.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(8)).m_6201_(1);
				// m_38946_ is called on the whole f_36096_ menu after each single m_6201_(1), so a
				// completed branch runs it seven times.
				_player.f_36096_.m_38946_();
			}
			// Slot 1 holds the first wheel.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Slot 2 holds the chassis, which every branch requires.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Slot 3 holds the shell, the only input whose expected item differs from branch to
			// branch.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Slot 4 holds the engine.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Slots 5 and 6 hold the remaining two wheels.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(5)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// The sound needs a full Level. A LevelAccessor that is not a Level gets no sound, but
			// the items are still taken and the keys still placed.
			if (world instanceof Level _level) {
				// m_5776_() picks the call: when it is false, m_5594_ plays at the block position
				// with a null player, and when it is true, m_7785_ plays at the raw x, y, z with a
				// final false argument.
				if (!_level.m_5776_()) {
					// The sound event is looked up by the name block.anvil.use in Forge's
					// sound-event registry on every call and played in the NEUTRAL source with
					// both numeric arguments set to 1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// The output is written only after the inputs are taken and the sound is played;
				// with no block entity at the position the write is skipped.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					// Must equal the slot index passed to getAmount in the condition, or the
					// emptiness check and the write would look at different slots.
					final int _sltid = 7;
					// A new stack is built on every call, so no two crafts share one ItemStack
					// instance.
					final ItemStack _setstack = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
					// m_41764_(1) sets the count to 1 whatever the constructor set.
					_setstack.m_41764_(1);
					// setStackInSlot replaces the slot's contents outright, and it exists only on
					// IItemHandlerModifiable, so a handler of any other kind gets no keys.
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _ItemHandlerModifiable)
							_ItemHandlerModifiable.setStackInSlot(_sltid, _setstack);
					});
				}
			}
			// Tag the output item with the vehicle type to spawn
			(entity instanceof Player _plrSlotExsit ? _plrSlotExsit.f_36096_ instanceof Supplier _slotExsit
					&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(7)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41784_().m_128347_("VehSpawnNBT", 3);
		} else if ((entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
				&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModItems.VEHICLE_CHASSIS.get()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModItems.VANTAGE_SHELL.get()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.ENGINE.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(8)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& new Object() {
					// This is the same count helper, built as a new anonymous object each time it
					// is evaluated. && stops at the first false, so it runs only when all seven
					// item checks before it pass, for example when slot 3 holds the vantage shell
					// rather than the rover shell.
					public int getAmount(LevelAccessor _level, BlockPos _pos, int _sltid) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = _level.m_7702_(_pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(_sltid).m_41613_()));
						return _retval.get();
					}
				}.getAmount(world, BlockPos.m_274561_(x, y, z), 7) < 1) {
			// Vantage branch: the same seven removals in the same order as the rover branch, and
			// afterwards menu slot 7's stack gets VehSpawnNBT 6 instead of 3.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(8)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(5)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// The sound step needs the same Level check as in the rover branch and does not depend
			// on which shell matched.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// Looks up the block entity again instead of reusing the one from getAmount,
				// because that one was local to the helper.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					// Same output slot 7 as the vantage branch's getAmount call.
					final int _sltid = 7;
					final ItemStack _setstack = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
					_setstack.m_41764_(1);
					// As in the rover branch, nothing is written unless the handler is
					// IItemHandlerModifiable.
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _ItemHandlerModifiable)
							_ItemHandlerModifiable.setStackInSlot(_sltid, _setstack);
					});
				}
			}
			(entity instanceof Player _plrSlotExsit ? _plrSlotExsit.f_36096_ instanceof Supplier _slotExsit
					&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(7)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41784_().m_128347_("VehSpawnNBT", 6);
		} else if ((entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
				&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModItems.VEHICLE_CHASSIS.get()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModItems.TRACTOR_SHELL.get()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.ENGINE.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(8)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& new Object() {
					// Tractor branch check, reached only after the rover and vantage tests have
					// failed. For example, with wheels in 1, 5, 6 and 8, the chassis in 2, the
					// tractor shell in 3, the engine in 4 and an empty slot 7, this helper returns
					// 0, 0 < 1 holds and the branch runs. If slot 7 held one item, it would return
					// 1 and every branch would fail.
					public int getAmount(LevelAccessor _level, BlockPos _pos, int _sltid) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = _level.m_7702_(_pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(_sltid).m_41613_()));
						return _retval.get();
					}
				}.getAmount(world, BlockPos.m_274561_(x, y, z), 7) < 1) {
			// Tractor branch: the same removals and output as the others, and the tag written at
			// the end is 9.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(8)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(5)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// The sound is the same anvil sound for every shell, so only the tag number tells the
			// outcomes apart.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// The keys go into handler slot 7 just as in the other branches; the tag step that
				// follows reads menu slot 7 after this write.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					final int _sltid = 7;
					final ItemStack _setstack = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
					// The count is again fixed at 1, so each craft yields exactly one key item.
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _ItemHandlerModifiable)
							_ItemHandlerModifiable.setStackInSlot(_sltid, _setstack);
					});
				}
			}
			(entity instanceof Player _plrSlotExsit ? _plrSlotExsit.f_36096_ instanceof Supplier _slotExsit
					&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(7)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41784_().m_128347_("VehSpawnNBT", 9);
		} else if ((entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
				&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModItems.VEHICLE_CHASSIS.get()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModItems.VAN_SHELL.get()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.ENGINE.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotExsit1 && _plrSlotExsit1.f_36096_ instanceof Supplier _slotExsit
						&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(8)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& new Object() {
					// Van branch check, the last in the chain. If it fails too, execute returns
					// with nothing changed: no items taken, no sound, no keys and no tag.
					public int getAmount(LevelAccessor _level, BlockPos _pos, int _sltid) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = _level.m_7702_(_pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(_sltid).m_41613_()));
						return _retval.get();
					}
				}.getAmount(world, BlockPos.m_274561_(x, y, z), 7) < 1) {
			// Van branch: removal again begins with the wheel in slot 8 and then takes slots 1 to
			// 6, one item each.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(8)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(5)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slimit && _slimit.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// The van branch plays its sound through the same server or client split on m_5776_()
			// as the rover branch.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// Same output write as the other branches, using the position derived from x, y
				// and z.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					final int _sltid = 7;
					final ItemStack _setstack = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
					_setstack.m_41764_(1);
					// The capability is asked for with a null side, the same as in the getAmount
					// lookup.
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _ItemHandlerModifiable)
							_ItemHandlerModifiable.setStackInSlot(_sltid, _setstack);
					});
				}
			}
			(entity instanceof Player _plrSlotExsit ? _plrSlotExsit.f_36096_ instanceof Supplier _slotExsit
					&& _slotExsit.get() instanceof Map _slotCall ? ((Slot) _slotCall.get(7)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41784_().m_128347_("VehSpawnNBT", 12);
		}
	}
}
