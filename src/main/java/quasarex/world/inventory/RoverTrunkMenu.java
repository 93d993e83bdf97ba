/*
 * Builds the trunk menu from the buffer, binds its slots to the entity's item handler when that
 * entity exists, then adds the player's inventory below. customSlots maps each handler index to
 * its slot, and get() hands that map to procedures reading the open menu. Without a matching
 * entity, the slots sit over a fresh handler that belongs to no vehicle.
 */
package quasarex.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import quasarex.init.QuasaRexModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The rover's trunk: its 27 slots in three rows, as in a chest, bound to the vehicle's own
 * item handler.
 */
public class RoverTrunkMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so this one map is shared by every trunk menu.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public RoverTrunkMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(QuasaRexModMenus.ROVER_TRUNK.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// The extra data is a position and then the vehicle's entity id.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// Sized to match the 27 slots below, so indices 0 to 26 all exist.
		this.internal = new ItemStackHandler(27);
		// The id is read after the position, so the sender must write them in that order.
		Entity vehicle = this.world.m_6815_(extraData.m_130242_());
		if (vehicle != null)
			vehicle.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		for (int si = 0; si < 27; ++si)
			this.customSlots.put(si, this.m_38897_(new SlotItemHandler(internal, si, 8 + si % 9 * 18, 18 + si / 9 * 18)));
		// Inventory indices start at 9 because 0 to 8 are the hotbar: row 0, column 0 is index 9.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
