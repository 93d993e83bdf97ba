package quasarex.item;

import quasarex.entity.BattleRifleShotEntity;
import quasarex.init.QuasaRexModItems;
import quasarex.procedures.BattleRifleRangedItemUsedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A gun: each use fires a battle rifle shot along the shooter's look for one bullet
 * from the inventory, then runs its procedure.
 */
public class BattleRifleItem extends Item {
	public BattleRifleItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = InteractionResultHolder.m_19090_(entity.m_21120_(hand));
		if (!world.m_5776_()) {
			// Any bullet in the inventory will do; a creative player needs none and spends none.
			ItemStack ammo = ItemStack.f_41583_;
			for (ItemStack teststack : entity.m_150109_().f_35974_) {
				if (teststack.m_41720_() == QuasaRexModItems.BULLET.get()) {
					ammo = teststack;
					break;
				}
			}
			if (entity.m_150110_().f_35937_ || !ammo.m_41619_()) {
				BattleRifleShotEntity.shoot(world, entity, world.m_213780_(), 3f, 5, 1);
				if (!entity.m_150110_().f_35937_)
					ammo.m_41774_(1);
				BattleRifleRangedItemUsedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
			}
		}
		return ar;
	}
}
