/*
 * Checks a part layout in the player's open menu and, on a match, turns it into a key in a block
 * entity. This happens when the entity is a Player whose f_36096_ is a Supplier returning a Map of
 * slots: slots 1 to 6 and 8 must hold a wheel, the vehicle chassis, a shell, the engine and three
 * more wheels, and the block entity at (x, y, z) must report under 1 for its item handler slot 7.
 * The shell in slot 3 picks one of four else-if branches (rover, vantage, tractor, van), which
 * differ only in that item and in the VehSpawnNBT number written: 2, 5, 8 or 11. A matching branch
 * calls m_6201_(1) on slots 8 and 1 to 6, each followed by m_38946_ on the menu, plays
 * block.anvil.use, puts a new CAR_KEYS stack into the block entity's slot 7 and tags the stack
 * read from menu slot 7. Nothing is kept between calls, so each call reads the menu and the world
 * again.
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
 * Has no fields and needs no instance; execute is the single entry point and works only from its
 * arguments plus the menu and world it reads.
 */
public class GreenButtonProcedure {
    /**
     * The coordinates are used twice: BlockPos.m_274561_(x, y, z) builds the block position for
     * the slot 7 lookups and the positional sound call, while the raw doubles go to the other
     * sound call. The entity matters only when it is a Player.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity ends the call before anything is read or changed, so there is no slot
        // call, no sound and no key.
        if (entity == null)
            return;
        // First recipe, tagged 2. Each operand reads one menu slot through the same chain: the
        // entity must be a Player, f_36096_ a Supplier, and its get() a Map whose entry is cast to
        // Slot; otherwise ItemStack.f_41583_ is compared instead. WHEEL and ENGINE are blocks, so
        // their item is taken with m_5456_ before the == test, while the chassis and ROVER_SHELL
        // items compare directly. Menu slot 7 is not tested; the block entity's slot 7 is checked
        // last. Because && short-circuits, getAmount runs only once all seven slot tests pass.
        if ((entity instanceof Player _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _suppSlotItem8
                && _suppSlotItem8.get() instanceof Map _slotsItem8 ? ((Slot) _slotsItem8.get(1)).m_7993_() : ItemStack.f_41583_)
                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && (entity instanceof Player _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _suppSlotItem7
                && _suppSlotItem7.get() instanceof Map _slotsItem7 ? ((Slot) _slotsItem7.get(2)).m_7993_() : ItemStack.f_41583_)
                        .m_41720_() == QuasaRexModItems.VEHICLE_CHASSIS.get()
                && (entity instanceof Player _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _suppSlotItem6
                        && _suppSlotItem6.get() instanceof Map _slotsItem6 ? ((Slot) _slotsItem6.get(3)).m_7993_() : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModItems.ROVER_SHELL.get()
                && (entity instanceof Player _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _suppSlotItem5
                        && _suppSlotItem5.get() instanceof Map _slotsItem5 ? ((Slot) _slotsItem5.get(4)).m_7993_() : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.ENGINE.get().m_5456_()
                && (entity instanceof Player _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _suppSlotItem4
                        && _suppSlotItem4.get() instanceof Map _slotsItem4 ? ((Slot) _slotsItem4.get(5)).m_7993_() : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && (entity instanceof Player _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _suppSlotItem3
                        && _suppSlotItem3.get() instanceof Map _slotsItem3 ? ((Slot) _slotsItem3.get(6)).m_7993_() : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && (entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _suppSlotItem2
                        && _suppSlotItem2.get() instanceof Map _slotsItem2 ? ((Slot) _slotsItem2.get(8)).m_7993_() : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && new Object() {
                    // Example for this branch: wheel, chassis, rover shell, engine, wheel, wheel
                    // in slots 1 to 6, a wheel in slot 8 and getAmount 0 (0 < 1) enter the branch.
                    // With a vantage shell in slot 3 the third test fails and the next else-if
                    // runs. The helper keeps the count in an AtomicInteger because the capability
                    // lambda cannot assign a local variable.
                    public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
                        AtomicInteger cnt = new AtomicInteger(0);
                        // Looks up the block entity at the same position that later receives the
                        // key stack.
                        BlockEntity _ent = world.m_7702_(pos);
                        // With a handler present, cnt takes m_41613_ of the stack in slotid. A
                        // missing block entity or an absent capability leaves the starting 0,
                        // which passes the < 1 test.
                        if (_ent != null)
                            _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> cnt.set(
                                    capability.getStackInSlot(slotid).m_41613_()));
                        // The value is read after ifPresent has returned, so it is either the
                        // handler's value or the initial 0.
                        return cnt.get();
                    }
                }.getAmount(world, BlockPos.m_274561_(x, y, z), 7) < 1) {
            // Slot 8 is handled first, then slots 1 to 6 in order, and slot 7 is left for the tag
            // write further down. Each block repeats the Player, Supplier and Map test by itself
            // before calling m_6201_(1) on one slot.
            if (entity instanceof Player _plrSlotItem10 && _plrSlotItem10.f_36096_ instanceof Supplier _suppSlotItem10
                    && _suppSlotItem10.get() instanceof Map _slotsItem10) {
                ((Slot) _slotsItem10.get(8)).m_6201_(1);
                // m_38946_ runs on the menu right after every single-slot call, so this branch
                // makes seven such pairs in all.
                _plrSlotItem10.f_36096_.m_38946_();
            }
            // Slot 1, the first wheel position named in the condition.
            if (entity instanceof Player _plrSlotItem12 && _plrSlotItem12.f_36096_ instanceof Supplier _suppSlotItem12
                    && _suppSlotItem12.get() instanceof Map _slotsItem12) {
                ((Slot) _slotsItem12.get(1)).m_6201_(1);
                // Same menu call as after slot 8, repeated per slot rather than once at the end.
                _plrSlotItem12.f_36096_.m_38946_();
            }
            // Slot 2, the chassis position.
            if (entity instanceof Player _plrSlotItem14 && _plrSlotItem14.f_36096_ instanceof Supplier _suppSlotItem14
                    && _suppSlotItem14.get() instanceof Map _slotsItem14) {
                ((Slot) _slotsItem14.get(2)).m_6201_(1);
                // The menu call follows the slot 2 change before slot 3 is touched.
                _plrSlotItem14.f_36096_.m_38946_();
            }
            // Slot 3, which held the ROVER_SHELL that selected this branch.
            if (entity instanceof Player _plrSlotItem16 && _plrSlotItem16.f_36096_ instanceof Supplier _suppSlotItem16
                    && _suppSlotItem16.get() instanceof Map _slotsItem16) {
                ((Slot) _slotsItem16.get(3)).m_6201_(1);
                // The menu call follows the slot 3 change.
                _plrSlotItem16.f_36096_.m_38946_();
            }
            // Slot 4, the engine position.
            if (entity instanceof Player _plrSlotItem18 && _plrSlotItem18.f_36096_ instanceof Supplier _suppSlotItem18
                    && _suppSlotItem18.get() instanceof Map _slotsItem18) {
                ((Slot) _slotsItem18.get(4)).m_6201_(1);
                // The menu call follows the slot 4 change.
                _plrSlotItem18.f_36096_.m_38946_();
            }
            // Slot 5, the second wheel position.
            if (entity instanceof Player _plrSlotItem20 && _plrSlotItem20.f_36096_ instanceof Supplier _suppSlotItem20
                    && _suppSlotItem20.get() instanceof Map _slotsItem20) {
                ((Slot) _slotsItem20.get(5)).m_6201_(1);
                // The menu call follows the slot 5 change.
                _plrSlotItem20.f_36096_.m_38946_();
            }
            // Slot 6, the last part slot before slot 7; after it, the parts step is over and the
            // world-side effects follow.
            if (entity instanceof Player _plrSlotItem22 && _plrSlotItem22.f_36096_ instanceof Supplier _suppSlotItem22
                    && _suppSlotItem22.get() instanceof Map _slotsItem22) {
                ((Slot) _slotsItem22.get(6)).m_6201_(1);
                // Last menu call of the parts step in this branch.
                _plrSlotItem22.f_36096_.m_38946_();
            }
            // The sound needs a Level. A LevelAccessor that is not a Level skips it, and the key
            // step below still runs.
            if (world instanceof Level _level) {
                // m_5776_ chooses between two calls that share the sound event,
                // SoundSource.NEUTRAL and the arguments 1, 1.
                if (!_level.m_5776_()) {
                    // Positional form: a null first argument and the BlockPos. The event is
                    // fetched from ForgeRegistries.SOUND_EVENTS by the name block.anvil.use on
                    // every call.
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("block.anvil.use")),
                            SoundSource.NEUTRAL, 1, 1);
                } else {
                    // The other form passes the raw x, y, z doubles and a trailing false instead
                    // of a BlockPos.
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("block.anvil.use")),
                            SoundSource.NEUTRAL, 1, 1, false);
                }
            }
            {
                // The block entity is looked up again at the position getAmount checked. When it
                // is null nothing is stored, but the VehSpawnNBT write on menu slot 7 still runs,
                // because that statement sits outside this block.
                BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
                // Without a block entity the new stack below is never built.
                if (_blockEntity != null) {
                    // A fresh CAR_KEYS stack is built on every successful call, so no stack object
                    // is shared between block entities or calls.
                    ItemStack _setstack = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
                    // m_41764_(1) is applied to the stack before it is handed to the handler.
                    _setstack.m_41764_(1);
                    // If there is no item handler capability, the lambda never runs and slot 7
                    // keeps its contents.
                    _blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                        // setStackInSlot is reached only through IItemHandlerModifiable, so a
                        // handler of another type is left unchanged. After this block, the stack
                        // read from menu slot 7 gets VehSpawnNBT = 2 through m_41784_ and
                        // m_128347_.
                        if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot)
                            _modHandlerEntSlot.setStackInSlot(7, _setstack);
                    });
                }
            }
            (entity instanceof Player _plrSlot24 && _plrSlot24.f_36096_ instanceof Supplier _suppSlot24
                    && _suppSlot24.get() instanceof Map _slots24 ? ((Slot) _slots24.get(7)).m_7993_()
                            : ItemStack.f_41583_)
                    .m_41784_().m_128347_("VehSpawnNBT", 2);
        } else if ((entity instanceof Player _plrSlotItem23 && _plrSlotItem23.f_36096_ instanceof Supplier _suppSlotItem23
                && _suppSlotItem23.get() instanceof Map _slotsItem23 ? ((Slot) _slotsItem23.get(1)).m_7993_() : ItemStack.f_41583_)
                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && (entity instanceof Player _plrSlotItem22
                        && _plrSlotItem22.f_36096_ instanceof Supplier _suppSlotItem22
                        && _suppSlotItem22.get() instanceof Map _slotsItem22
                                ? ((Slot) _slotsItem22.get(2)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModItems.VEHICLE_CHASSIS.get()
                && (entity instanceof Player _plrSlotItem21
                        && _plrSlotItem21.f_36096_ instanceof Supplier _suppSlotItem21
                        && _suppSlotItem21.get() instanceof Map _slotsItem21
                                ? ((Slot) _slotsItem21.get(3)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModItems.VANTAGE_SHELL.get()
                && (entity instanceof Player _plrSlotItem20
                        && _plrSlotItem20.f_36096_ instanceof Supplier _suppSlotItem20
                        && _suppSlotItem20.get() instanceof Map _slotsItem20
                                ? ((Slot) _slotsItem20.get(4)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.ENGINE.get().m_5456_()
                && (entity instanceof Player _plrSlotItem19
                        && _plrSlotItem19.f_36096_ instanceof Supplier _suppSlotItem19
                        && _suppSlotItem19.get() instanceof Map _slotsItem19
                                ? ((Slot) _slotsItem19.get(5)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && (entity instanceof Player _plrSlotItem18
                        && _plrSlotItem18.f_36096_ instanceof Supplier _suppSlotItem18
                        && _suppSlotItem18.get() instanceof Map _slotsItem18
                                ? ((Slot) _slotsItem18.get(6)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && (entity instanceof Player _plrSlotItem17
                        && _plrSlotItem17.f_36096_ instanceof Supplier _suppSlotItem17
                        && _suppSlotItem17.get() instanceof Map _slotsItem17
                                ? ((Slot) _slotsItem17.get(8)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && new Object() {
                    // Second recipe, reached only when the first condition failed. The seven slot
                    // tests above match the first branch except that slot 3 must hold
                    // VANTAGE_SHELL. This helper is a copy of the first one and again returns 0
                    // when there is no block entity or handler.
                    public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
                        AtomicInteger cnt = new AtomicInteger(0);
                        BlockEntity _ent = world.m_7702_(pos);
                        // A count of 1 or more here fails this branch, and control moves on to the
                        // tractor and van conditions, whose own slot 3 tests come next.
                        if (_ent != null)
                            _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> cnt.set(
                                    capability.getStackInSlot(slotid).m_41613_()));
                        // The result is compared with < 1 right after the anonymous class, so 0 is
                        // the only non-negative result that lets the branch through.
                        return cnt.get();
                    }
                }.getAmount(world, BlockPos.m_274561_(x, y, z), 7) < 1) {
            // Same parts step as the first branch: slot 8 first, then 1 to 6, each behind its own
            // Player, Supplier and Map guard.
            if (entity instanceof Player _plrSlotItem14 && _plrSlotItem14.f_36096_ instanceof Supplier _suppSlotItem14
                    && _suppSlotItem14.get() instanceof Map _slotsItem14) {
                ((Slot) _slotsItem14.get(8)).m_6201_(1);
                // Menu call after the slot 8 change, as after each of the six that follow.
                _plrSlotItem14.f_36096_.m_38946_();
            }
            // Slot 1, the first wheel position.
            if (entity instanceof Player _plrSlotItem16 && _plrSlotItem16.f_36096_ instanceof Supplier _suppSlotItem16
                    && _suppSlotItem16.get() instanceof Map _slotsItem16) {
                ((Slot) _slotsItem16.get(1)).m_6201_(1);
                // The menu call follows the slot 1 change.
                _plrSlotItem16.f_36096_.m_38946_();
            }
            // Slot 2, the chassis position.
            if (entity instanceof Player _plrSlotItem18 && _plrSlotItem18.f_36096_ instanceof Supplier _suppSlotItem18
                    && _suppSlotItem18.get() instanceof Map _slotsItem18) {
                ((Slot) _slotsItem18.get(2)).m_6201_(1);
                // The menu call follows the slot 2 change.
                _plrSlotItem18.f_36096_.m_38946_();
            }
            // Slot 3, which for this branch held the VANTAGE_SHELL.
            if (entity instanceof Player _plrSlotItem20 && _plrSlotItem20.f_36096_ instanceof Supplier _suppSlotItem20
                    && _suppSlotItem20.get() instanceof Map _slotsItem20) {
                ((Slot) _slotsItem20.get(3)).m_6201_(1);
                // The menu call follows the slot 3 change.
                _plrSlotItem20.f_36096_.m_38946_();
            }
            // Slot 4, the engine position.
            if (entity instanceof Player _plrSlotItem22 && _plrSlotItem22.f_36096_ instanceof Supplier _suppSlotItem22
                    && _suppSlotItem22.get() instanceof Map _slotsItem22) {
                ((Slot) _slotsItem22.get(4)).m_6201_(1);
                // The menu call follows the slot 4 change.
                _plrSlotItem22.f_36096_.m_38946_();
            }
            // Slot 5, a wheel position.
            if (entity instanceof Player _plrSlotItem24 && _plrSlotItem24.f_36096_ instanceof Supplier _suppSlotItem24
                    && _suppSlotItem24.get() instanceof Map _slotsItem24) {
                ((Slot) _slotsItem24.get(5)).m_6201_(1);
                // The menu call follows the slot 5 change.
                _plrSlotItem24.f_36096_.m_38946_();
            }
            // Slot 6, the last part slot; slot 7 is again left alone here.
            if (entity instanceof Player _plrSlotItem26 && _plrSlotItem26.f_36096_ instanceof Supplier _suppSlotItem26
                    && _suppSlotItem26.get() instanceof Map _slotsItem26) {
                ((Slot) _slotsItem26.get(6)).m_6201_(1);
                // Last menu call of this branch's parts step.
                _plrSlotItem26.f_36096_.m_38946_();
            }
            // Same sound step: only a Level plays it.
            if (world instanceof Level _level) {
                // m_5776_ picks the BlockPos form or the raw-coordinate form, as in the first
                // branch.
                if (!_level.m_5776_()) {
                    // Positional form with a null first argument.
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("block.anvil.use")),
                            SoundSource.NEUTRAL, 1, 1);
                } else {
                    // Raw-coordinate form with a trailing false.
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("block.anvil.use")),
                            SoundSource.NEUTRAL, 1, 1, false);
                }
            }
            {
                // The key step mirrors the first branch; only the tag value written after this
                // block differs.
                BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
                // A null block entity skips the key but not the tag write that follows.
                if (_blockEntity != null) {
                    // A new stack is built for each call, as before.
                    ItemStack _setstack = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
                    // m_41764_(1) is applied before the handler sees the stack.
                    _setstack.m_41764_(1);
                    // An absent handler means no write.
                    _blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                        // Only a modifiable handler receives the CAR_KEYS stack in slot 7. Menu
                        // slot 7's stack is then tagged VehSpawnNBT = 5 for the vantage layout
                        // instead of 2.
                        if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot)
                            _modHandlerEntSlot.setStackInSlot(7, _setstack);
                    });
                }
            }
            (entity instanceof Player _plrSlot28 && _plrSlot28.f_36096_ instanceof Supplier _suppSlot28
                    && _suppSlot28.get() instanceof Map _slots28 ? ((Slot) _slots28.get(7)).m_7993_()
                            : ItemStack.f_41583_)
                    .m_41784_().m_128347_("VehSpawnNBT", 5);
        } else if ((entity instanceof Player _plrSlotItem28 && _plrSlotItem28.f_36096_ instanceof Supplier _suppSlotItem28
                && _suppSlotItem28.get() instanceof Map _slotsItem28 ? ((Slot) _slotsItem28.get(1)).m_7993_() : ItemStack.f_41583_)
                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && (entity instanceof Player _plrSlotItem27
                        && _plrSlotItem27.f_36096_ instanceof Supplier _suppSlotItem27
                        && _suppSlotItem27.get() instanceof Map _slotsItem27
                                ? ((Slot) _slotsItem27.get(2)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModItems.VEHICLE_CHASSIS.get()
                && (entity instanceof Player _plrSlotItem26
                        && _plrSlotItem26.f_36096_ instanceof Supplier _suppSlotItem26
                        && _suppSlotItem26.get() instanceof Map _slotsItem26
                                ? ((Slot) _slotsItem26.get(3)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModItems.TRACTOR_SHELL.get()
                && (entity instanceof Player _plrSlotItem25
                        && _plrSlotItem25.f_36096_ instanceof Supplier _suppSlotItem25
                        && _suppSlotItem25.get() instanceof Map _slotsItem25
                                ? ((Slot) _slotsItem25.get(4)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.ENGINE.get().m_5456_()
                && (entity instanceof Player _plrSlotItem24
                        && _plrSlotItem24.f_36096_ instanceof Supplier _suppSlotItem24
                        && _suppSlotItem24.get() instanceof Map _slotsItem24
                                ? ((Slot) _slotsItem24.get(5)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && (entity instanceof Player _plrSlotItem23
                        && _plrSlotItem23.f_36096_ instanceof Supplier _suppSlotItem23
                        && _suppSlotItem23.get() instanceof Map _slotsItem23
                                ? ((Slot) _slotsItem23.get(6)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && (entity instanceof Player _plrSlotItem22
                        && _plrSlotItem22.f_36096_ instanceof Supplier _suppSlotItem22
                        && _suppSlotItem22.get() instanceof Map _slotsItem22
                                ? ((Slot) _slotsItem22.get(8)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && new Object() {
                    // Third recipe: slot 3 must hold TRACTOR_SHELL and every other slot test is
                    // the same. This copy of the helper again needs the block entity's slot 7 to
                    // report below 1.
                    public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
                        AtomicInteger cnt = new AtomicInteger(0);
                        BlockEntity _ent = world.m_7702_(pos);
                        // The handler is read only when a block entity exists at (x, y, z).
                        if (_ent != null)
                            _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> cnt.set(
                                    capability.getStackInSlot(slotid).m_41613_()));
                        // Returns 0 when the handler lookup never set cnt, for example when there
                        // is no block entity at the position.
                        return cnt.get();
                    }
                }.getAmount(world, BlockPos.m_274561_(x, y, z), 7) < 1) {
            // Parts step for the tractor layout, again slot 8 first and then slots 1 to 6.
            if (entity instanceof Player _plrSlotItem18 && _plrSlotItem18.f_36096_ instanceof Supplier _suppSlotItem18
                    && _suppSlotItem18.get() instanceof Map _slotsItem18) {
                ((Slot) _slotsItem18.get(8)).m_6201_(1);
                // Menu call after the slot 8 change.
                _plrSlotItem18.f_36096_.m_38946_();
            }
            // Slot 1, first wheel.
            if (entity instanceof Player _plrSlotItem20 && _plrSlotItem20.f_36096_ instanceof Supplier _suppSlotItem20
                    && _suppSlotItem20.get() instanceof Map _slotsItem20) {
                ((Slot) _slotsItem20.get(1)).m_6201_(1);
                _plrSlotItem20.f_36096_.m_38946_();
            }
            // Slot 2, chassis.
            if (entity instanceof Player _plrSlotItem22 && _plrSlotItem22.f_36096_ instanceof Supplier _suppSlotItem22
                    && _suppSlotItem22.get() instanceof Map _slotsItem22) {
                ((Slot) _slotsItem22.get(2)).m_6201_(1);
                _plrSlotItem22.f_36096_.m_38946_();
            }
            // Slot 3, which here held the TRACTOR_SHELL.
            if (entity instanceof Player _plrSlotItem24 && _plrSlotItem24.f_36096_ instanceof Supplier _suppSlotItem24
                    && _suppSlotItem24.get() instanceof Map _slotsItem24) {
                ((Slot) _slotsItem24.get(3)).m_6201_(1);
                _plrSlotItem24.f_36096_.m_38946_();
            }
            // Slot 4, engine.
            if (entity instanceof Player _plrSlotItem26 && _plrSlotItem26.f_36096_ instanceof Supplier _suppSlotItem26
                    && _suppSlotItem26.get() instanceof Map _slotsItem26) {
                ((Slot) _slotsItem26.get(4)).m_6201_(1);
                _plrSlotItem26.f_36096_.m_38946_();
            }
            // Slot 5, wheel.
            if (entity instanceof Player _plrSlotItem28 && _plrSlotItem28.f_36096_ instanceof Supplier _suppSlotItem28
                    && _suppSlotItem28.get() instanceof Map _slotsItem28) {
                ((Slot) _slotsItem28.get(5)).m_6201_(1);
                _plrSlotItem28.f_36096_.m_38946_();
            }
            // Slot 6, the last part slot of this branch.
            if (entity instanceof Player _plrSlotItem30 && _plrSlotItem30.f_36096_ instanceof Supplier _suppSlotItem30
                    && _suppSlotItem30.get() instanceof Map _slotsItem30) {
                ((Slot) _slotsItem30.get(6)).m_6201_(1);
                // Final menu call before the sound.
                _plrSlotItem30.f_36096_.m_38946_();
            }
            // The sound step is again gated on the world being a Level.
            if (world instanceof Level _level) {
                // The same m_5776_ split as in the earlier branches.
                if (!_level.m_5776_()) {
                    // Positional form with the BlockPos.
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("block.anvil.use")),
                            SoundSource.NEUTRAL, 1, 1);
                } else {
                    // Raw-coordinate form.
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("block.anvil.use")),
                            SoundSource.NEUTRAL, 1, 1, false);
                }
            }
            {
                // Key step for the tractor layout: a new CAR_KEYS stack goes to slot 7 if a
                // modifiable handler is found, and the tag written after this block is 8.
                BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
                if (_blockEntity != null) {
                    // Fresh stack per call.
                    ItemStack _setstack = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
                    _setstack.m_41764_(1);
                    // With no capability present, nothing is stored.
                    _blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                        // Only IItemHandlerModifiable allows setStackInSlot here.
                        if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot)
                            _modHandlerEntSlot.setStackInSlot(7, _setstack);
                    });
                }
            }
            (entity instanceof Player _plrSlot32 && _plrSlot32.f_36096_ instanceof Supplier _suppSlot32
                    && _suppSlot32.get() instanceof Map _slots32 ? ((Slot) _slots32.get(7)).m_7993_()
                            : ItemStack.f_41583_)
                    .m_41784_().m_128347_("VehSpawnNBT", 8);
        } else if ((entity instanceof Player _plrSlotItem33 && _plrSlotItem33.f_36096_ instanceof Supplier _suppSlotItem33
                && _suppSlotItem33.get() instanceof Map _slotsItem33 ? ((Slot) _slotsItem33.get(1)).m_7993_() : ItemStack.f_41583_)
                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && (entity instanceof Player _plrSlotItem32
                        && _plrSlotItem32.f_36096_ instanceof Supplier _suppSlotItem32
                        && _suppSlotItem32.get() instanceof Map _slotsItem32
                                ? ((Slot) _slotsItem32.get(2)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModItems.VEHICLE_CHASSIS.get()
                && (entity instanceof Player _plrSlotItem31
                        && _plrSlotItem31.f_36096_ instanceof Supplier _suppSlotItem31
                        && _suppSlotItem31.get() instanceof Map _slotsItem31
                                ? ((Slot) _slotsItem31.get(3)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModItems.VAN_SHELL.get()
                && (entity instanceof Player _plrSlotItem30
                        && _plrSlotItem30.f_36096_ instanceof Supplier _suppSlotItem30
                        && _suppSlotItem30.get() instanceof Map _slotsItem30
                                ? ((Slot) _slotsItem30.get(4)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.ENGINE.get().m_5456_()
                && (entity instanceof Player _plrSlotItem29
                        && _plrSlotItem29.f_36096_ instanceof Supplier _suppSlotItem29
                        && _suppSlotItem29.get() instanceof Map _slotsItem29
                                ? ((Slot) _slotsItem29.get(5)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && (entity instanceof Player _plrSlotItem28
                        && _plrSlotItem28.f_36096_ instanceof Supplier _suppSlotItem28
                        && _suppSlotItem28.get() instanceof Map _slotsItem28
                                ? ((Slot) _slotsItem28.get(6)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && (entity instanceof Player _plrSlotItem27
                        && _plrSlotItem27.f_36096_ instanceof Supplier _suppSlotItem27
                        && _suppSlotItem27.get() instanceof Map _slotsItem27
                                ? ((Slot) _slotsItem27.get(8)).m_7993_()
                                : ItemStack.f_41583_)
                                .m_41720_() == QuasaRexModBlocks.WHEEL.get().m_5456_()
                && new Object() {
                    // Last recipe, for VAN_SHELL in slot 3. If this condition also fails, execute
                    // ends with no slot calls, sound, key or tag, since there is no final else.
                    public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
                        AtomicInteger cnt = new AtomicInteger(0);
                        BlockEntity _ent = world.m_7702_(pos);
                        // A missing block entity again yields 0, so this test alone never blocks
                        // the branch in that case.
                        if (_ent != null)
                            _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> cnt.set(
                                    capability.getStackInSlot(slotid).m_41613_()));
                        // This value feeds the final < 1 test of the van condition.
                        return cnt.get();
                    }
                }.getAmount(world, BlockPos.m_274561_(x, y, z), 7) < 1) {
            // Parts step for the van layout, in the same order as the other three branches.
            if (entity instanceof Player _plrSlotItem22 && _plrSlotItem22.f_36096_ instanceof Supplier _suppSlotItem22
                    && _suppSlotItem22.get() instanceof Map _slotsItem22) {
                ((Slot) _slotsItem22.get(8)).m_6201_(1);
                // Menu call after the slot 8 change.
                _plrSlotItem22.f_36096_.m_38946_();
            }
            // Slot 1, first wheel.
            if (entity instanceof Player _plrSlotItem24 && _plrSlotItem24.f_36096_ instanceof Supplier _suppSlotItem24
                    && _suppSlotItem24.get() instanceof Map _slotsItem24) {
                ((Slot) _slotsItem24.get(1)).m_6201_(1);
                _plrSlotItem24.f_36096_.m_38946_();
            }
            // Slot 2, chassis.
            if (entity instanceof Player _plrSlotItem26 && _plrSlotItem26.f_36096_ instanceof Supplier _suppSlotItem26
                    && _suppSlotItem26.get() instanceof Map _slotsItem26) {
                ((Slot) _slotsItem26.get(2)).m_6201_(1);
                _plrSlotItem26.f_36096_.m_38946_();
            }
            // Slot 3, which held the VAN_SHELL.
            if (entity instanceof Player _plrSlotItem28 && _plrSlotItem28.f_36096_ instanceof Supplier _suppSlotItem28
                    && _suppSlotItem28.get() instanceof Map _slotsItem28) {
                ((Slot) _slotsItem28.get(3)).m_6201_(1);
                _plrSlotItem28.f_36096_.m_38946_();
            }
            // Slot 4, engine.
            if (entity instanceof Player _plrSlotItem30 && _plrSlotItem30.f_36096_ instanceof Supplier _suppSlotItem30
                    && _suppSlotItem30.get() instanceof Map _slotsItem30) {
                ((Slot) _slotsItem30.get(4)).m_6201_(1);
                _plrSlotItem30.f_36096_.m_38946_();
            }
            // Slot 5, wheel.
            if (entity instanceof Player _plrSlotItem32 && _plrSlotItem32.f_36096_ instanceof Supplier _suppSlotItem32
                    && _suppSlotItem32.get() instanceof Map _slotsItem32) {
                ((Slot) _slotsItem32.get(5)).m_6201_(1);
                _plrSlotItem32.f_36096_.m_38946_();
            }
            // Slot 6, the last part slot.
            if (entity instanceof Player _plrSlotItem34 && _plrSlotItem34.f_36096_ instanceof Supplier _suppSlotItem34
                    && _suppSlotItem34.get() instanceof Map _slotsItem34) {
                ((Slot) _slotsItem34.get(6)).m_6201_(1);
                // Closing menu call of the parts step.
                _plrSlotItem34.f_36096_.m_38946_();
            }
            // The sound plays only when the world is a Level.
            if (world instanceof Level _level) {
                // The m_5776_ split is the same as above.
                if (!_level.m_5776_()) {
                    // Positional form with a null first argument.
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("block.anvil.use")),
                            SoundSource.NEUTRAL, 1, 1);
                } else {
                    // Raw-coordinate form with false.
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("block.anvil.use")),
                            SoundSource.NEUTRAL, 1, 1, false);
                }
            }
            {
                // Final key step. The tag written after this block carries 11, so across the four
                // branches the value steps by 3: rover 2, vantage 5, tractor 8, van 11.
                BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
                if (_blockEntity != null) {
                    // A new CAR_KEYS stack is built for this call only.
                    ItemStack _setstack = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
                    _setstack.m_41764_(1);
                    // No handler capability means no write to slot 7.
                    _blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                        // Only a modifiable handler takes the stack into slot 7.
                        if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot)
                            _modHandlerEntSlot.setStackInSlot(7, _setstack);
                    });
                }
            }
            (entity instanceof Player _plrSlot36 && _plrSlot36.f_36096_ instanceof Supplier _suppSlot36
                    && _suppSlot36.get() instanceof Map _slots36 ? ((Slot) _slots36.get(7)).m_7993_()
                            : ItemStack.f_41583_)
                    .m_41784_().m_128347_("VehSpawnNBT", 11);
        }
    }
}
