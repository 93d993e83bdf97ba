/*
 * Turns a set of vehicle parts in a player's open menu into car keys held by the block at the
 * given position. execute reads the menu's slots through the menu's Supplier of a slot map and
 * tests four recipes in order. The recipes differ only in the shell item in slot 3, and the first
 * one that matches is used. A match needs the fixed parts in slots 1, 2, 4, 5, 6 and 8, and an
 * empty slot 7 in the block's item handler, which a local helper counts. On a match it removes one
 * item from each input slot, syncing the menu after each removal, plays the anvil sound, writes
 * one key stack into handler slot 7 and stores a VehSpawnNBT number on the stack in menu slot 7.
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
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only a static entry point and keeps no state between calls, so everything it uses comes
 * from the arguments and from the block and menu they lead to.
 */
public class RedButtonProcedure {
	/**
	 * world and x, y, z name the block whose item handler receives the keys, and the coordinates
	 * are turned into a block position each time one is needed. entity is expected to be a player
	 * whose open menu supplies a Map of slots keyed by index. Otherwise every slot read falls back
	 * to the empty stack.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops here, before any slot is read, so nothing is consumed or placed.
		if (entity == null)
			return;
		// Each recipe uses up slots 1-6 and 8, puts car keys into the empty slot 7 and tags them with the vehicle type
		if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL
						.get().m_5456_()
				&& (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1
						&& _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModItems.VEHICLE_CHASSIS.get()
				&& (entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
						&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModItems.ROVER_SHELL.get()
				&& (entity instanceof Player _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3
						&& _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(4)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModBlocks.ENGINE.get().m_5456_()
				&& (entity instanceof Player _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4
						&& _splr4.get() instanceof Map _slt4 ? ((Slot) _slt4.get(5)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5
						&& _splr5.get() instanceof Map _slt5 ? ((Slot) _slt5.get(6)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& ((entity instanceof Player _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6
						&& _splr6.get() instanceof Map _slt6 ? ((Slot) _slt6.get(8)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
						&& new Object() {
							// Counts the stack in one slot of the block's item handler. It is only
							// called once every slot check before it has passed, because && stops
							// at the first false. It returns 0 when there is no block entity at
							// pos or no item handler, so such a block passes the empty-slot test.
							// Example: one key already in slot 7 gives 1, 1 < 1 is false, and the
							// recipe is refused with nothing consumed.
							public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
								// An AtomicInteger is used because the capability lambda below
								// cannot assign a plain local. It starts at 0 for the no-handler
								// case.
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								// An empty position has no block entity, hence the null check. The
								// capability is requested with a null side.
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
										IItemHandler capability = (IItemHandler) handler;
										// An empty slot holds a stack of count 0, so an empty slot
										// 7 yields 0 here.
										_retval.set(capability.getStackInSlot(slotid).m_41613_());
									});
								// ifPresent runs the lambda straight away when the handler exists,
								// so the value is already set when it is read.
								return _retval.get();
							}
						}.getAmount(world, BlockPos.m_274561_(x, y, z), 7) < 1))) {
			// The rover recipe matched, so one item is taken from each input, starting with slot
			// 8, the extra wheel. Each removal repeats the player and menu pattern check because
			// every if introduces its own bindings, and the slot map is fetched fresh from the
			// Supplier each time.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(8)).m_6201_(1);
				// Pushes the changed slot to the viewing client after each removal. Example: three
				// wheels in slot 8 become two.
				_player.f_36096_.m_38946_();
			}
			// Slots 1 to 6 then lose exactly one item each, whatever their stack size, so extra
			// parts stay in place for another run.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Slot 3 holds the shell that chose this branch, and it is consumed like the other
			// parts.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Slot 4 held the engine. The wheels in slots 5 and 6 follow the same way.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(5)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Sound plays only when the accessor is a full Level. Other accessors still get the
			// recipe, just without sound.
			if (world instanceof Level _level) {
				// The side check picks the call. The server broadcasts the sound to nearby
				// players, while the client plays it only for itself.
				if (!_level.m_5776_()) {
					// A null player excludes no listener, and volume and pitch are both 1. The
					// sound event is looked up in the sound registry by its id on every run.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					// The final false asks for no distance delay, so the client hears the sound at
					// once.
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// Looked up again because the helper keeps nothing after it returns. Once the keys
				// are set, the code after this block writes a VehSpawnNBT double of 1 onto the
				// stack the open menu's slot 7 returns, creating that stack's tag if it has none.
				// The later recipes write 4, 7 and 10.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				// Without a block entity no keys are placed. The inputs removed above stay
				// removed, and the tag step still runs.
				if (_ent != null) {
					// Kept in a local that is never reassigned so the lambda can capture it. It is
					// the same slot 7 that the condition required to be empty.
					int _slotid = 7;
					ItemStack _setstack = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
					// Exactly one key per recipe run.
					_setstack.m_41764_(1);
					// The write happens only if the block exposes an item handler.
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
						IItemHandler capability = (IItemHandler) handler;
						// Keys are placed only when the handler accepts direct slot writes.
						// setStackInSlot replaces the slot's contents rather than merging, and the
						// condition already required that slot to hold nothing.
						if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
							_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			(entity instanceof Player _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7
					&& _splr7.get() instanceof Map _slt7 ? ((Slot) _slt7.get(7)).m_7993_() : ItemStack.f_41583_).m_41784_()
					.m_128347_("VehSpawnNBT", 1);
		} else if (((entity instanceof Player _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7
				&& _splr7.get() instanceof Map _slt7 ? ((Slot) _slt7.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL
						.get().m_5456_()
				&& (entity instanceof Player _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8
						&& _splr8.get() instanceof Map _slt8 ? ((Slot) _slt8.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModItems.VEHICLE_CHASSIS.get()
				&& (entity instanceof Player _plrSlotItem9 && _plrSlotItem9.f_36096_ instanceof Supplier _splr9
						&& _splr9.get() instanceof Map _slt9 ? ((Slot) _slt9.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModItems.VANTAGE_SHELL.get()
				&& (entity instanceof Player _plrSlotItem10 && _plrSlotItem10.f_36096_ instanceof Supplier _splr10
						&& _splr10.get() instanceof Map _slt10 ? ((Slot) _slt10.get(4)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModBlocks.ENGINE.get().m_5456_()
				&& (entity instanceof Player _plrSlotItem11 && _plrSlotItem11.f_36096_ instanceof Supplier _splr11
						&& _splr11.get() instanceof Map _slt11 ? ((Slot) _slt11.get(5)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotItem12 && _plrSlotItem12.f_36096_ instanceof Supplier _splr12
						&& _splr12.get() instanceof Map _slt12 ? ((Slot) _slt12.get(6)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& ((entity instanceof Player _plrSlotItem13 && _plrSlotItem13.f_36096_ instanceof Supplier _splr13
						&& _splr13.get() instanceof Map _slt13 ? ((Slot) _slt13.get(8)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
						&& new Object() {
							// Same helper as in the first recipe, built anew for this test. It is
							// reached only when the rover recipe failed and this recipe's slot
							// checks, including the vantage shell, have passed.
							public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
										IItemHandler capability = (IItemHandler) handler;
										_retval.set(capability.getStackInSlot(slotid).m_41613_());
									});
								return _retval.get();
							}
						}.getAmount(world, BlockPos.m_274561_(x, y, z), 7) < 1))) {
			// The vantage recipe matched. A stack in slot 3 holds one item, so it cannot be both a
			// rover and a vantage shell, and the else-if chain runs at most one recipe per call.
			// The removals below mirror the first recipe slot for slot.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(8)).m_6201_(1);
				// Synced after each slot, as in the first recipe.
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(5)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Same anvil sound as the first recipe, so the sound does not tell the recipes apart.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					// Same handler slot 7 and a single key. Only the tag value written after this
					// block differs, 4 for this recipe.
					int _slotid = 7;
					ItemStack _setstack = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
						IItemHandler capability = (IItemHandler) handler;
						if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
							_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			(entity instanceof Player _plrSlotItem14 && _plrSlotItem14.f_36096_ instanceof Supplier _splr14
					&& _splr14.get() instanceof Map _slt14 ? ((Slot) _slt14.get(7)).m_7993_() : ItemStack.f_41583_).m_41784_()
					.m_128347_("VehSpawnNBT", 4);
		} else if (((entity instanceof Player _plrSlotItem14 && _plrSlotItem14.f_36096_ instanceof Supplier _splr14
				&& _splr14.get() instanceof Map _slt14 ? ((Slot) _slt14.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL
						.get().m_5456_()
				&& (entity instanceof Player _plrSlotItem15 && _plrSlotItem15.f_36096_ instanceof Supplier _splr15
						&& _splr15.get() instanceof Map _slt15 ? ((Slot) _slt15.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModItems.VEHICLE_CHASSIS.get()
				&& (entity instanceof Player _plrSlotItem16 && _plrSlotItem16.f_36096_ instanceof Supplier _splr16
						&& _splr16.get() instanceof Map _slt16 ? ((Slot) _slt16.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModItems.TRACTOR_SHELL.get()
				&& (entity instanceof Player _plrSlotItem17 && _plrSlotItem17.f_36096_ instanceof Supplier _splr17
						&& _splr17.get() instanceof Map _slt17 ? ((Slot) _slt17.get(4)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModBlocks.ENGINE.get().m_5456_()
				&& (entity instanceof Player _plrSlotItem18 && _plrSlotItem18.f_36096_ instanceof Supplier _splr18
						&& _splr18.get() instanceof Map _slt18 ? ((Slot) _slt18.get(5)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotItem19 && _plrSlotItem19.f_36096_ instanceof Supplier _splr19
						&& _splr19.get() instanceof Map _slt19 ? ((Slot) _slt19.get(6)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& ((entity instanceof Player _plrSlotItem20 && _plrSlotItem20.f_36096_ instanceof Supplier _splr20
						&& _splr20.get() instanceof Map _slt20 ? ((Slot) _slt20.get(8)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
						&& new Object() {
							// Third use of the helper, for the tractor recipe. With slot 3 holding
							// a tractor shell, the rover and vantage tests have already failed on
							// that slot.
							public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
										IItemHandler capability = (IItemHandler) handler;
										_retval.set(capability.getStackInSlot(slotid).m_41613_());
									});
								return _retval.get();
							}
						}.getAmount(world, BlockPos.m_274561_(x, y, z), 7) < 1))) {
			// Tractor recipe: the inputs are removed in the same order, slot 8 first, then 1 to 6.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(8)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(5)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Same sound handling as above.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					// One key into handler slot 7 again. The tag written afterwards is 7 for this
					// recipe.
					int _slotid = 7;
					ItemStack _setstack = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
						IItemHandler capability = (IItemHandler) handler;
						if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
							_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			(entity instanceof Player _plrSlotItem21 && _plrSlotItem21.f_36096_ instanceof Supplier _splr21
					&& _splr21.get() instanceof Map _slt21 ? ((Slot) _slt21.get(7)).m_7993_() : ItemStack.f_41583_).m_41784_()
					.m_128347_("VehSpawnNBT", 7);
		} else if (((entity instanceof Player _plrSlotItem21 && _plrSlotItem21.f_36096_ instanceof Supplier _splr21
				&& _splr21.get() instanceof Map _slt21 ? ((Slot) _slt21.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuasaRexModBlocks.WHEEL
						.get().m_5456_()
				&& (entity instanceof Player _plrSlotItem22 && _plrSlotItem22.f_36096_ instanceof Supplier _splr22
						&& _splr22.get() instanceof Map _slt22 ? ((Slot) _slt22.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModItems.VEHICLE_CHASSIS.get()
				&& (entity instanceof Player _plrSlotItem23 && _plrSlotItem23.f_36096_ instanceof Supplier _splr23
						&& _splr23.get() instanceof Map _slt23 ? ((Slot) _slt23.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModItems.VAN_SHELL.get()
				&& (entity instanceof Player _plrSlotItem24 && _plrSlotItem24.f_36096_ instanceof Supplier _splr24
						&& _splr24.get() instanceof Map _slt24 ? ((Slot) _slt24.get(4)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModBlocks.ENGINE.get().m_5456_()
				&& (entity instanceof Player _plrSlotItem25 && _plrSlotItem25.f_36096_ instanceof Supplier _splr25
						&& _splr25.get() instanceof Map _slt25 ? ((Slot) _slt25.get(5)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& (entity instanceof Player _plrSlotItem26 && _plrSlotItem26.f_36096_ instanceof Supplier _splr26
						&& _splr26.get() instanceof Map _slt26 ? ((Slot) _slt26.get(6)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
				&& ((entity instanceof Player _plrSlotItem27 && _plrSlotItem27.f_36096_ instanceof Supplier _splr27
						&& _splr27.get() instanceof Map _slt27 ? ((Slot) _slt27.get(8)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
						&& new Object() {
							// Last helper use, for the van recipe. If this test also fails,
							// execute falls through every branch and returns having changed
							// nothing in the menu, the block or the world.
							public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
										IItemHandler capability = (IItemHandler) handler;
										_retval.set(capability.getStackInSlot(slotid).m_41613_());
									});
								return _retval.get();
							}
						}.getAmount(world, BlockPos.m_274561_(x, y, z), 7) < 1))) {
			// Van recipe: one item leaves each of slots 8 and 1 to 6, each followed by a sync.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(8)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(5)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Same anvil sound as the other recipes.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					// Same slot and key stack. The tag written after this block is 10, the last
					// value in the 1, 4, 7, 10 sequence.
					int _slotid = 7;
					ItemStack _setstack = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
						IItemHandler capability = (IItemHandler) handler;
						// As before, nothing is written unless the handler allows setting a slot
						// directly.
						if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
							_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			(entity instanceof Player _plrSlotItem28 && _plrSlotItem28.f_36096_ instanceof Supplier _splr28
					&& _splr28.get() instanceof Map _slt28 ? ((Slot) _slt28.get(7)).m_7993_() : ItemStack.f_41583_).m_41784_()
					.m_128347_("VehSpawnNBT", 10);
		}
	}
}
