package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * The shell of a tractor, for the assembly table.
 */
public class TractorShellItem extends Item {
	public TractorShellItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
