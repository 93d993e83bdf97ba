package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * The shell of a rover, for the assembly table.
 */
public class RoverShellItem extends Item {
	public RoverShellItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
