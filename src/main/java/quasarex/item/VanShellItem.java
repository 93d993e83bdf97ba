package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * The shell of a van, for the assembly table.
 */
public class VanShellItem extends Item {
	public VanShellItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
