/*
 * Handles one pistol shot by the given entity. It sets a short base cooldown and sends particles,
 * then rolls separate random chances tied to enchantment levels on either held item. A shot
 * counter stored in the entity's persistent data as "pistolreload" rises by one on each call. When
 * it reaches 8, it forces a longer reload cooldown chosen by the Chamber Glide level and resets to
 * 0. A cooldown can be set more than once in one call, and the last one set, in the order below,
 * is the one that stays.
 */
package quasarex.procedures;

import quasarex.init.QuasaRexModEnchantments;
import quasarex.init.QuasaRexModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class PistolRangedItemUsedProcedure {
	/**
	 * A null entity returns at once, so no counter change, rolls or cooldowns happen.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Base fire delay of 9 ticks on the pistol item, for players only; other entities get no
		// cooldown but still run everything below.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(QuasaRexModItems.PISTOL.get(), 9);
		// Particles spawn only on the server side: 10 of them one block above the position, with
		// no spread and speed 0.025.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, y + 1, z, 10, 0, 0, 0, 0.025);
		// Mth.nextInt bounds are inclusive, so 1..5 == 1 is a 1-in-5 (20%) chance; the roll
		// happens on every shot, before the enchantment check.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
			// A jam needs Jamming Curse at exactly level 1 on the main hand or off hand;
			// non-living entities test against the empty stack, which has no enchantments.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get()) == 1)
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get()) == 1)) {
				// The 80-tick jam replaces the 9-tick fire delay, but a reload reached later in
				// this same call sets its own cooldown afterwards.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(QuasaRexModItems.PISTOL.get(), 80);
				if (world instanceof Level _level) {
					// On the server the sound is broadcast to nearby players (a null player
					// excludes nobody); on the client it only plays locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1, false);
					}
				}
			}
		}
		// A missing key reads as 0, so the first shot stores 1; the count is kept as a double and
		// compared exactly with 8 below.
		entity.getPersistentData().m_128347_("pistolreload", (entity.getPersistentData().m_128459_("pistolreload") + 1));
		// The reload happens on the eighth shot since the last reset; every branch below resets
		// the count to 0, so the cycle restarts at 1.
		if (entity.getPersistentData().m_128459_("pistolreload") == 8) {
			// Chamber Glide is tested at level 1, then 2, then 3, each across both hands, so the
			// first level matched in that order wins. For example, main hand at 3 and off hand at
			// 1 take the level-1 branch and get 35 ticks.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 1)
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 1))) {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 2)
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 2))) {
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 3)
							&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 3))) {
						// Default reload of 40 ticks, used when neither hand has Chamber Glide at
						// level 1, 2 or 3.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(QuasaRexModItems.PISTOL.get(), 40);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1, false);
							}
						}
						entity.getPersistentData().m_128347_("pistolreload", 0);
					} else {
						// Chamber Glide 3 in either hand, with neither hand at 1 or 2, gives a
						// 25-tick reload.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(QuasaRexModItems.PISTOL.get(), 25);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1, false);
							}
						}
						entity.getPersistentData().m_128347_("pistolreload", 0);
					}
				} else {
					// Chamber Glide 2 in either hand, with neither hand at 1, gives a 30-tick
					// reload.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(QuasaRexModItems.PISTOL.get(), 30);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1, false);
						}
					}
					entity.getPersistentData().m_128347_("pistolreload", 0);
				}
			} else {
				// Chamber Glide 1 in either hand gives a 35-tick reload.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(QuasaRexModItems.PISTOL.get(), 35);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1, false);
					}
				}
				entity.getPersistentData().m_128347_("pistolreload", 0);
			}
		}
		// Lucky Bullets level 1 refunds one bullet with a 1-in-10 chance; each level below has its
		// own separate roll and matches only that exact level in either hand.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 1)
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 1)) {
				// Only players receive the bullet; giveItemToPlayer puts it in the inventory, or
				// drops it near the player when there is no room.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
		// Level 2: a 1-in-7 chance, about 14%.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 7) == 1) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 2)
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 2)) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
		// Level 3: a 1-in-5 chance.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 3)
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 3)) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
		// Level 4: a 1-in-2 chance.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 4)
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 4)) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
		// Recoil Curse at exactly level 1 in either hand hurts the shooter for 1 damage, with a
		// 1-in-3 chance.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get()) == 1)
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get()) == 1)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource(_entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
						@Override
						public Component m_6157_(LivingEntity _msgentity) {
							String _translatekey = "death.attack.recoil";
							// With neither a causing nor a direct entity, the message uses the
							// ".player" variant naming the kill-credit entity if there is one, and
							// otherwise the plain key with only the victim's name.
							if (this.m_7639_() == null && this.m_7640_() == null) {
								return _msgentity.m_21232_() != null ? Component.m_237110_(_translatekey + ".player", _msgentity.m_5446_(), _msgentity.m_21232_().m_5446_())
										: Component.m_237110_(_translatekey, _msgentity.m_5446_());
							}
							// The causing entity's name is preferred over the direct one; the
							// ".item" variant is used only when the causing entity holds a
							// custom-named item in its main hand.
							Component _component = this.m_7639_() == null ? this.m_7640_().m_5446_() : this.m_7639_().m_5446_();
							ItemStack _itemstack = ItemStack.f_41583_;
							if (this.m_7639_() instanceof LivingEntity _livingEntity)
								_itemstack = _livingEntity.m_21205_();
							return !_itemstack.m_41619_() && _itemstack.m_41788_()
									? Component.m_237110_(_translatekey + ".item", _msgentity.m_5446_(), _component, _itemstack.m_41611_())
									: Component.m_237110_(_translatekey, _msgentity.m_5446_(), _component);
						}
					}, 1);
			}
		}
	}
}
