/*
 * Holds the press's three slots in an item handler, saves them under the Inventory tag and hands
 * the same handler to any caller asking for item access.
 */
package quasarex.block.entity;

import quasarex.init.QuasaRexModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Keeps the items of its station and exposes them as its item handler, which the menu's slots and
 * the procedures read. Slot 0 holds the gunpowder, 1 the iron ingot, 2 the output.
 */
public class AmmoPressBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(3) {
		@Override
		protected void onContentsChanged(int slot) {
			// Marks the block entity changed so the chunk saves the new contents.
			m_6596_();
		}
	};
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public AmmoPressBlockEntity(BlockPos position, BlockState state) {
		super(QuasaRexModBlockEntities.AMMO_PRESS.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// A missing Inventory tag reads back as empty, leaving three empty slots.
		inventory.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// Written under the same key that load reads, so contents survive unloading.
		compound.m_128365_("Inventory", inventory.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// Any side, or none, gets the one shared handler; other capabilities fall through to the
		// parent.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
