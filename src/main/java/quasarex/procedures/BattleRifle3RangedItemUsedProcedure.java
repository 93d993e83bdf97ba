/*
 * Runs once per shot of the third battle rifle, given the shooter and the shot position. It spawns
 * particles and may jam the rifle under the Jamming Curse. It counts shots in the shooter's
 * persistent data and forces a reload cooldown every 30th shot, sized by Chamber Glide level. It
 * may refund a bullet under Lucky Bullets and may deal 1 point of recoil damage under the Recoil
 * Curse. Each enchantment is read from the main hand, then the off hand, and every chance uses its
 * own fresh random roll.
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

public class BattleRifle3RangedItemUsedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// On the server only, sends 10 particles one block above the shot point with no spread and
		// speed 0.025; nothing is spawned here on a client.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, (y + 1), z, 10, 0, 0, 0, 0.025);
		// Jam check: a roll from 1 to 5 inclusive equals 1 one time in five, and the curse counts
		// only at level exactly 1 on either hand; the roll is drawn first, so it happens even when
		// neither item is cursed.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1 && ((((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get())) == 1)
				|| (((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get())) == 1))) {
			{
				// The jam puts a 120-tick cooldown on the rifle item for players only and leaves
				// the shot counter alone, so a jammed shot still counts toward the 30.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(QuasaRexModItems.RIFLE_3.get(), 120);
			}
			{
				// An accessor that is not a Level yields null, which skips the sound entirely.
				Level _level = (world instanceof Level _l ? _l : null);
				if (_level != null) {
					// The server broadcasts the gunjam sound at the block position with no
					// excluded player, while a client plays it locally at the exact coordinates,
					// at volume 0.2 and pitch 1.
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1f);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1f, false);
				}
			}
		}
		// every 30 shots the rifle reloads; higher Chamber Glide levels shorten the reload cooldown
		entity.getPersistentData().m_128347_("battlerifle3reload", (entity.getPersistentData().m_128459_("battlerifle3reload") + 1));
		// The counter is a double compared for exact equality; after the increment above, shot 30
		// triggers the reload and every branch below resets it to 0, so the cycle restarts.
		if ((entity.getPersistentData().m_128459_("battlerifle3reload")) == 30) {
			// Chamber Glide picks the reload length: level 1 gives 100 ticks, 2 gives 80, 3 gives
			// 60, tested in that order, so with main hand 3 and off hand 1 the level-1 test passes
			// first and gives 100. Level 0 or above 3 falls to the final branch. If a jam and the
			// 30th shot coincide, this cooldown call comes after the jam's.
			if (((((entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) == 1)
					|| (((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) == 1))) {
				{
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(QuasaRexModItems.RIFLE_3.get(), 100);
				}
				{
					Level _level = (world instanceof Level _l ? _l : null);
					if (_level != null) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1f);
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1f, false);
					}
				}
				// Each branch does its own reset; a branch without it would leave the counter at
				// 30, let it climb past, and no reload would fire again.
				entity.getPersistentData().m_128347_("battlerifle3reload", 0);
			} else if (((((entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) == 2)
					|| (((entity instanceof LivingEntity _livEnt25 ? _livEnt25.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) == 2))) {
				{
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(QuasaRexModItems.RIFLE_3.get(), 80);
				}
				{
					Level _level = (world instanceof Level _l ? _l : null);
					if (_level != null) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1f);
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1f, false);
					}
				}
				entity.getPersistentData().m_128347_("battlerifle3reload", 0);
			} else if (((((entity instanceof LivingEntity _livEnt33 ? _livEnt33.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) == 3)
					|| (((entity instanceof LivingEntity _livEnt35 ? _livEnt35.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) == 3))) {
				{
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(QuasaRexModItems.RIFLE_3.get(), 60);
				}
				{
					Level _level = (world instanceof Level _l ? _l : null);
					if (_level != null) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1f);
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1f, false);
					}
				}
				entity.getPersistentData().m_128347_("battlerifle3reload", 0);
			} else {
				{
					// Fallback reload for levels outside 1 to 3 is 120 ticks, the same length as a
					// jam, with the same sound and counter reset as the other branches.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(QuasaRexModItems.RIFLE_3.get(), 120);
				}
				{
					Level _level = (world instanceof Level _l ? _l : null);
					if (_level != null) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1f);
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1f, false);
					}
				}
				entity.getPersistentData().m_128347_("battlerifle3reload", 0);
			}
		}
		// Lucky Bullets refund, level 1: a roll from 1 to 10 gives one bullet in ten shots. The
		// four checks are independent and each matches one exact level, so two can pass only when
		// the hands hold different levels. Only players receive the bullet.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1 && ((((entity instanceof LivingEntity _livEnt55 ? _livEnt55.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 1)
				|| (((entity instanceof LivingEntity _livEnt57 ? _livEnt57.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 1)) && (entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
			_setstack.m_41764_(1);
			// Forge adds the single-bullet stack to the inventory and drops it near the player
			// when it does not fit.
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// Level 2 chance: one in seven.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 7) == 1 && ((((entity instanceof LivingEntity _livEnt64 ? _livEnt64.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 2)
				|| (((entity instanceof LivingEntity _livEnt66 ? _livEnt66.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 2)) && (entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// Level 3 chance: one in five.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1 && ((((entity instanceof LivingEntity _livEnt73 ? _livEnt73.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 3)
				|| (((entity instanceof LivingEntity _livEnt75 ? _livEnt75.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 3)) && (entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// Level 4 chance: one in two; levels above 4 match none of these checks and get no refund.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1 && ((((entity instanceof LivingEntity _livEnt82 ? _livEnt82.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 4)
				|| (((entity instanceof LivingEntity _livEnt84 ? _livEnt84.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 4)) && (entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// Recoil Curse at level exactly 1 hurts the shooter for 1 damage on a one-in-three roll;
		// any living shooter qualifies, not only players.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1 && ((((entity instanceof LivingEntity _livEnt91 ? _livEnt91.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get())) == 1)
				|| (((entity instanceof LivingEntity _livEnt93 ? _livEnt93.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get())) == 1)) && (entity instanceof LivingEntity _entity)) {
			// The damage type comes from the shooter's level registry, and the anonymous source
			// overrides only the death message so recoil deaths use the death.attack.recoil
			// translation keys.
			_entity.m_6469_(new DamageSource(_entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
				@Override
				public Component m_6157_(LivingEntity _msgEntity) {
					String _translatableString = "death.attack.recoil";
					// The source is built with no causing or direct entity, so this branch is the
					// one reached: it names the entity credited with the kill via the .player key
					// when there is one, else only the victim.
					if (this.m_7639_() == null && this.m_7640_() == null) {
						return _msgEntity.m_21232_() != null ? Component.m_237110_(_translatableString + ".player", _msgEntity.m_5446_(), _msgEntity.m_21232_().m_5446_())
								: Component.m_237110_(_translatableString, _msgEntity.m_5446_());
					} else {
						// For a source that carries an entity, the causing entity's name is
						// preferred over the direct one, and the .item key adds the attacker's
						// main-hand item when it has a custom name.
						Component _component = this.m_7639_() == null ? this.m_7640_().m_5446_() : this.m_7639_().m_5446_();
						ItemStack _itemstack = ItemStack.f_41583_;
						if (this.m_7639_() instanceof LivingEntity _livingentity)
							_itemstack = _livingentity.m_21205_();
						return !_itemstack.m_41619_() && _itemstack.m_41788_()
								? Component.m_237110_(_translatableString + ".item", _msgEntity.m_5446_(), _component, _itemstack.m_41611_())
								: Component.m_237110_(_translatableString, _msgEntity.m_5446_(), _component);
					}
				}
			}, 1);
		}
	}
}
