package quasarex.item;

import quasarex.procedures.TomePropItemIsDroppedByPlayerProcedure;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The tome the wizard guardian holds. A player who drops it runs its procedure.
 */
public class TomePropItem extends Item {
	public TomePropItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack itemstack, Player entity) {
		TomePropItemIsDroppedByPlayerProcedure.execute(entity);
		return true;
	}
}
