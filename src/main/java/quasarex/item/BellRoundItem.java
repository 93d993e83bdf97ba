/*
 * A plain item stacking to 64, with no behaviour of its own.
 */
package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * A bell-shaped round.
 */
public class BellRoundItem extends Item {
	public BellRoundItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
