package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * A vehicle chassis, for the assembly table.
 */
public class VehicleChassisItem extends Item {
	public VehicleChassisItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
