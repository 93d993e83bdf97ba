// Stand-in for the loader's net.minecraftforge.items.IItemHandlerModifiable: slots that can be set outright.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);
}
