/*
 * Applies one firing of the RIFLE_2 item by an entity at x, y, z. It has the same base step, jam
 * roll and recoil roll as the ballistic blade, but the base m_41524_ value is 10. It also keeps a
 * shot counter in the entity's persistent data. On every twelfth call it applies a longer m_41524_
 * value, which shrinks as the CHAMBER_GLIDE level rises, and plays the gunjam sound. It can also
 * hand the player bullets through LUCKY_BULLETS rolls whose odds depend on the enchantment level.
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

public class BattleRifle2RangedItemUsedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(QuasaRexModItems.RIFLE_2.get(), 10);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, (y + 1), z, 10, 0, 0, 0, 0.025);
		// The jam check has the same rule as the blade: bounds 1 and 5, and JAMMING_CURSE at
		// exactly level 1 on either hand stack. On a hit it calls m_41524_ with 80 after the 10
		// above.
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get())) == 1
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)
						.getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get())) == 1))) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(QuasaRexModItems.RIFLE_2.get(), 80);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2F, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2F, 1, false);
				}
			}
		}
		// The counter is stored as a double under battlerifle2reload and is raised by one on every
		// call, whether or not a jam happened. It lives on the entity, not on the stack, so
		// switching items does not reset it.
		entity.getPersistentData().m_128347_("battlerifle2reload", (entity.getPersistentData().m_128459_("battlerifle2reload") + 1));
		// Only an exact 12 triggers the reload. For example, after a reset to 0, calls one to
		// eleven raise the counter, and the twelfth call reaches 12 and enters this branch. Every
		// path inside resets the counter to 0, which restarts the cycle.
		if (entity.getPersistentData().m_128459_("battlerifle2reload") == 12) {
			// The nested checks give precedence by level: level 1 on either stack wins, then level
			// 2, then level 3, then none. For example, main hand at level 3 and off hand at level
			// 1 fails this first check and lands in the 25 branch. Levels above 3 match no check
			// and get 35.
			if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
					.getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 1
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)
							.getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 1)) {
				if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 2
						&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)
								.getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 2)) {
					if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
							.getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 3
							&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)
									.getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 3)) {
						// Neither stack has CHAMBER_GLIDE at levels 1 to 3, so the longest value,
						// 35, is used.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(QuasaRexModItems.RIFLE_2.get(), 35);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2F, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2F, 1, false);
							}
						}
						entity.getPersistentData().m_128347_("battlerifle2reload", 0);
					} else {
						// Some stack has level 3 and neither has 1 or 2, so the value is 10.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(QuasaRexModItems.RIFLE_2.get(), 10);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2F, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2F, 1, false);
							}
						}
						entity.getPersistentData().m_128347_("battlerifle2reload", 0);
					}
				} else {
					// Some stack has level 2 and neither has 1, so the value is 15.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(QuasaRexModItems.RIFLE_2.get(), 15);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2F, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2F, 1, false);
						}
					}
					entity.getPersistentData().m_128347_("battlerifle2reload", 0);
				}
			} else {
				// Some stack has level 1, so the value is 25 whatever the other stack holds.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(QuasaRexModItems.RIFLE_2.get(), 25);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2F, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2F, 1, false);
					}
				}
				entity.getPersistentData().m_128347_("battlerifle2reload", 0);
			}
		}
		// Each LUCKY_BULLETS level has its own block with its own roll: level 1 uses upper bound
		// 10, level 2 uses 7, level 3 uses 5 and level 4 uses 2. Each block compares the level
		// exactly, so one call can pay out twice when the two hands carry different levels, for
		// example 1 and 3. Only a Player receives the bullet.
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 1
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)
						.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 1))
				&& entity instanceof Player _player) {
			// A new BULLET stack is given m_41764_(1) and handed to giveItemToPlayer.
			ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 7) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 2
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)
						.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 2))
				&& entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 3
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)
						.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 3))
				&& entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 4
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)
						.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 4))
				&& entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// The recoil check matches the blade's: bounds 1 and 3, RECOIL_CURSE at exactly level 1,
		// and the entity must be a LivingEntity. It runs after the counter and bullet steps, so
		// those happen even when the entity takes damage.
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get())) == 1
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)
						.getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get())) == 1))
				&& entity instanceof LivingEntity _entity) {
			_entity.m_6469_(new DamageSource(_entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
				@Override
				public Component m_6157_(LivingEntity _msgEntity) {
					String _key = "death.attack.recoil";
					// With neither m_7639_ nor m_7640_ set, the key is death.attack.recoil. It
					// becomes death.attack.recoil.player, with a second name, when the dying
					// entity's m_21232_ is non-null.
					if (this.m_7639_() == null && this.m_7640_() == null) {
						LivingEntity _killer = _msgEntity.m_21232_();
						String _against = _killer != null ? _key + ".player" : _key;
						return _killer != null ? Component.m_237110_(_against, _msgEntity.m_5446_(), _killer.m_5446_()) : Component.m_237110_(_against, _msgEntity.m_5446_());
					} else {
						// Otherwise the name comes from m_7639_, falling back to m_7640_. The
						// .item key and m_41611_ are added only for a LivingEntity m_7639_ whose
						// m_21205_ stack is not m_41619_ and passes m_41788_.
						Component _component = this.m_7639_() == null ? this.m_7640_().m_5446_() : this.m_7639_().m_5446_();
						ItemStack _itemstack = ItemStack.f_41583_;
						if (this.m_7639_() instanceof LivingEntity livingentity1)
							_itemstack = livingentity1.m_21205_();
						return _itemstack.m_41619_() || !_itemstack.m_41788_() ? Component.m_237110_(_key, _msgEntity.m_5446_(), _component)
								: Component.m_237110_(_key + ".item", _msgEntity.m_5446_(), _component, _itemstack.m_41611_());
					}
				}
			}, 1);
		}
	}
}
