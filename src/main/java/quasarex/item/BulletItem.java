package quasarex.item;

import net.minecraft.world.item.Item;

/**
 * The ammunition of the guns, pressed in the ammo press.
 */
public class BulletItem extends Item {
	public BulletItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
