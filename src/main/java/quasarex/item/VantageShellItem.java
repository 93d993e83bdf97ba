package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * The shell of a vantage, for the assembly table.
 */
public class VantageShellItem extends Item {
	public VantageShellItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
