/*
 * Casts a magic shot from the player on every use, with no ammo check or cost, and hands back the
 * held stack in a pass result.
 */
package quasarex.item;

import quasarex.entity.MagicShotEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The spell tome: each use casts a magic shot along the caster's look, needing nothing.
 */
public class SpellTomeItem extends Item {
	public SpellTomeItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = InteractionResultHolder.m_19090_(entity.m_21120_(hand));
		// Only the server spawns the shot, so one projectile exists per use; the client side skips
		// it and returns the same pass result.
		if (!world.m_5776_())
			MagicShotEntity.shoot(world, entity, world.m_213780_(), 3f, 5, 1);
		return ar;
	}
}
