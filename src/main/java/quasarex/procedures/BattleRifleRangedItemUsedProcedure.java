/*
 * Handles one shot of the battle rifle. It puts the rifle on a short cooldown, sends smoke
 * particles, and may jam the rifle when a held stack carries Jamming Curse. A shot counter in the
 * entity's persistent data counts up to twelve; on the twelfth shot it forces a reload cooldown,
 * shortened by Chamber Glide, and resets. Lucky Bullets may then refund one bullet, and Recoil
 * Curse may deal 1 damage with its own death message. Enchantment levels are read from both the
 * main-hand and off-hand stacks, so either hand triggers each effect.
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

public class BattleRifleRangedItemUsedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The base cooldown between shots is 11 ticks. A jam or reload below replaces it with a
		// longer one, because each addCooldown call overwrites the item's earlier entry.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(QuasaRexModItems.BATTLE_RIFLE.get(), 11);
		// Particles are sent only from the server level: ten of them, one block above the given
		// position, with no spread and a small speed.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, (y + 1), z, 10, 0, 0, 0, 0.025);
		// Mth.nextInt is inclusive, so drawing 1 to 5 and testing for 1 gives a 1-in-5 jam chance.
		// Only curse level exactly 1 counts, and an entity that is not living is treated as
		// holding empty stacks.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get()) == 1
						|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get()) == 1))) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(QuasaRexModItems.BATTLE_RIFLE.get(), 80);
			// On the server the sound goes to nearby players with none excluded; on a client it is
			// only played locally. The same pattern repeats for each jam sound below.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1,
							false);
				}
			}
		}
		// A missing key reads as 0, so the first shot stores 1. The counter is kept as a double in
		// the entity's persistent NBT and so carries over between calls.
		entity.getPersistentData().m_128347_("battleriflereload", (entity.getPersistentData().m_128459_("battleriflereload") + 1));
		// The check is for exact equality: shots 1 to 11 only increment, and the twelfth triggers
		// a reload and resets the count to 0 in every branch below.
		if (entity.getPersistentData().m_128459_("battleriflereload") == 12) {
			// The nested checks pick the reload cooldown from the lowest Chamber Glide level in
			// either hand: level 1 gives 30 ticks, level 2 gives 20, level 3 gives 15, and none of
			// these gives 40. For example, level 3 in the main hand and level 1 in the off hand
			// fails this first test, falls to the outer else and gets 30.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 1
					&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 1) {
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 2
						&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 2) {
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 3
							&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 3) {
						// No Chamber Glide level from 1 to 3 in either hand: the full 40-tick
						// reload.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(QuasaRexModItems.BATTLE_RIFLE.get(), 40);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f,
										1, false);
							}
						}
						entity.getPersistentData().m_128347_("battleriflereload", 0);
					} else {
						// Level 3 is the lowest present: 15-tick reload.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(QuasaRexModItems.BATTLE_RIFLE.get(), 15);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f,
										1, false);
							}
						}
						entity.getPersistentData().m_128347_("battleriflereload", 0);
					}
				} else {
					// Level 2 in a hand, with no level 1 in either: 20-tick reload.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(QuasaRexModItems.BATTLE_RIFLE.get(), 20);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1,
									false);
						}
					}
					entity.getPersistentData().m_128347_("battleriflereload", 0);
				}
			} else {
				// Level 1 in either hand: 30-tick reload.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(QuasaRexModItems.BATTLE_RIFLE.get(), 30);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1,
								false);
					}
				}
				entity.getPersistentData().m_128347_("battleriflereload", 0);
			}
		}
		// Each Lucky Bullets level has its own roll: 1 in 10, 7, 5 and 2 for levels 1 to 4. The
		// checks are independent, so different levels in the two hands can each refund a bullet on
		// the same shot. Only players receive the bullet.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1 && ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 1
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 1))
				&& entity instanceof Player) {
			{
				ItemStack _setstack = new ItemStack((QuasaRexModItems.BULLET.get()));
				_setstack.m_41764_(1);
				// Forge's helper inserts the stack into the player's inventory and drops whatever
				// does not fit at the player's position.
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 7) == 1 && ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 2
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 2))
				&& entity instanceof Player) {
			{
				ItemStack _setstack = new ItemStack((QuasaRexModItems.BULLET.get()));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1 && ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 3
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 3))
				&& entity instanceof Player) {
			{
				ItemStack _setstack = new ItemStack((QuasaRexModItems.BULLET.get()));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1 && ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 4
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 4))
				&& entity instanceof Player) {
			{
				ItemStack _setstack = new ItemStack((QuasaRexModItems.BULLET.get()));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
		}
		// Recoil Curse level 1 hurts the shooter for 1 damage one time in three. The source is
		// built from the world's damage-type registry, with an anonymous subclass that only
		// changes the death message.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1 && ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get()) == 1
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get()) == 1))
				&& entity instanceof LivingEntity _entity) {
			_entity.m_6469_(new DamageSource(_entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
				// Builds the death message under the key death.attack.recoil. The source is
				// created with no causing or direct entity, so the first branch is taken: it uses
				// the .player key to name the entity credited with the kill if there is one, and
				// otherwise names only the victim.
				@Override
				public Component m_6157_(LivingEntity _msgEntity) {
					String _translatableKey = "death.attack.recoil";
					if (this.m_7639_() == null && this.m_7640_() == null) {
						LivingEntity _killer = _msgEntity.m_21232_();
						return _killer != null ? Component.m_237110_(_translatableKey + ".player", _msgEntity.m_5446_(), _killer.m_5446_())
								: Component.m_237110_(_translatableKey, _msgEntity.m_5446_());
					} else {
						// This branch needs an entity on the source. It uses the .item key to
						// append the held item's name only when that item has a custom name.
						Component _comp = this.m_7639_() == null ? this.m_7640_().m_5446_() : this.m_7639_().m_5446_();
						ItemStack _itemStack = ItemStack.f_41583_;
						if (this.m_7639_() instanceof LivingEntity _livingEntity)
							_itemStack = _livingEntity.m_21205_();
						return !_itemStack.m_41619_() && _itemStack.m_41788_()
								? Component.m_237110_(_translatableKey + ".item", _msgEntity.m_5446_(), _comp, _itemStack.m_41611_())
								: Component.m_237110_(_translatableKey, _msgEntity.m_5446_(), _comp);
					}
				}
			}, 1);
		}
	}
}
