// Stand-in for the loader's net.minecraftforge.items.SlotItemHandler: a menu slot over an item handler's slot.
package net.minecraftforge.items;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slot limits and pickup checks fall back to the game's Slot defaults here, while the loader's
 * version asks the item handler for both.
 */
public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
		super(new Container() {
			@Override
			public int m_6643_() {
				return 0;
			}

			@Override
			public ItemStack m_8020_(int slot) {
				return ItemStack.f_41583_;
			}

			@Override
			public void m_6836_(int slot, ItemStack stack) {
			}

			@Override
			public ItemStack m_7407_(int slot, int amount) {
				return ItemStack.f_41583_;
			}
		}, index, x, y);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	@Override
	public ItemStack m_7993_() {
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void m_5852_(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
	}

	@Override
	public ItemStack m_6201_(int amount) {
		return itemHandler.extractItem(index, amount, false);
	}

	@Override
	public boolean m_5857_(ItemStack stack) {
		return !stack.m_41619_() && itemHandler.isItemValid(index, stack);
	}
}
