/*
 * Applies the effects of one revolver shot in a fixed order: a base revolver value of 15, smoke
 * particles, a random jam, an eighth-shot reload, random bullet refunds and random recoil damage.
 * Each enchantment check reads both stacks from m_21205_ and m_21206_ and matches an exact level,
 * so a level that is not tested has no effect. The shot counter lives in the entity's persistent
 * data under "revolverreload", so it is kept per entity, not per item, and carries over between
 * calls.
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

public class RevolverRangedItemUsedProcedure {
	/**
	 * A null entity returns before any effect. Other non-players still get the particles, sounds,
	 * counter and recoil, but no revolver values and no refunds.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every player shot calls this with 15; the jam and reload branches below make the same
		// call later with 80, 55, 44, 33 or 22.
		if (entity instanceof Player) {
			((Player) entity).m_36335_().m_41524_(QuasaRexModItems.REVOLVER.get(), 15);
		}
		// Particles appear only through a ServerLevel: 10 of them, one block above y, with zero
		// spread and speed 0.025.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, y + 1, z, 10, 0, 0, 0, 0.025);
		// The draw from 1 to 5 comes before the enchantment test, so it runs on every shot. A jam
		// needs the draw to be 1 and Jamming Curse at exactly level 1 on either stack.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get())) == 1
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get())) == 1)) {
			// A jam leaves the counter alone, so a jam and an eighth-shot reload can fall on the
			// same shot, and the reload value is set last.
			if (entity instanceof Player) {
				((Player) entity).m_36335_().m_41524_(QuasaRexModItems.REVOLVER.get(), 80);
			}
			{
				// This sound block recurs in each reload branch. When !m_5776_() it calls m_5594_
				// with a null first argument at the block position, otherwise m_7785_ at the exact
				// coordinates. A non-Level accessor plays nothing.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f, 1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f, 1, false);
					}
				}
			}
		}
		// every eighth shot forces a reload; higher Chamber Glide levels shorten it
		entity.getPersistentData().m_128347_("revolverreload", (entity.getPersistentData().m_128459_("revolverreload") + 1));
		// The counter is a double compared exactly to 8, and every branch below resets it to 0, so
		// it cycles from 1 to 8.
		if ((entity.getPersistentData().m_128459_("revolverreload")) == 8) {
			// The nested negations test levels 1, 2 and 3 in order, and the first match on either
			// stack wins: level 1 gives 44, level 2 gives 33, level 3 gives 22, and anything else
			// gives 55. Example: a level 3 main stack with a level 1 other stack gives 44.
			if (!((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) == 1
					|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) == 1))) {
				if (!(((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) == 2
						|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) == 2)) {
					if (!(((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) == 3
							|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) == 3)) {
						// Reached only when neither stack has Chamber Glide 1, 2 or 3.
						if (entity instanceof Player) {
							((Player) entity).m_36335_().m_41524_(QuasaRexModItems.REVOLVER.get(), 55);
						}
						{
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f, 1);
								} else {
									_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f, 1, false);
								}
							}
						}
						// Each branch does its own reset. Without it the counter would pass 8 and
						// the exact comparison would never match again.
						entity.getPersistentData().m_128347_("revolverreload", 0);
					} else {
						if (entity instanceof Player) {
							((Player) entity).m_36335_().m_41524_(QuasaRexModItems.REVOLVER.get(), 22);
						}
						{
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f, 1);
								} else {
									_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f, 1, false);
								}
							}
						}
						entity.getPersistentData().m_128347_("revolverreload", 0);
					}
				} else {
					if (entity instanceof Player) {
						((Player) entity).m_36335_().m_41524_(QuasaRexModItems.REVOLVER.get(), 33);
					}
					{
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f, 1);
							} else {
								_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f, 1, false);
							}
						}
					}
					entity.getPersistentData().m_128347_("revolverreload", 0);
				}
			} else {
				if (entity instanceof Player) {
					((Player) entity).m_36335_().m_41524_(QuasaRexModItems.REVOLVER.get(), 44);
				}
				{
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f, 1);
						} else {
							_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f, 1, false);
						}
					}
				}
				entity.getPersistentData().m_128347_("revolverreload", 0);
			}
		}
		// Lucky Bullets has one check per exact level, with draws up to 10, 7, 5 and 2 for levels
		// 1 to 4. Because each stack is read separately, a level 1 stack plus a level 2 stack can
		// refund two bullets on one shot.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 1
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 1)) {
			// Only players get a refund: each time, a new one-item bullet stack goes to
			// ItemHandlerHelper.giveItemToPlayer.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 7) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 2
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 2)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 3
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 3)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 4
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 4)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// Recoil Curse at exactly level 1 on either stack, with a draw of 1 from 1 to 3, deals 1
		// damage to the shooter.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get())) == 1
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get())) == 1)) {
			if (entity instanceof LivingEntity _entity) {
				// The source uses the registry's DamageTypes.f_268433_ entry and overrides
				// m_6157_, so its messages use keys under death.attack.recoil.
				_entity.m_6469_(new DamageSource(_entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
					@Override
					public Component m_6157_(LivingEntity _msgEntity) {
						String _translatable = "death.attack.recoil";
						// When neither m_7639_() nor m_7640_() is set, the ".player" key is used
						// only if m_21232_() is non-null, and that entity's name is passed as
						// well.
						if (this.m_7639_() == null && this.m_7640_() == null) {
							return _msgEntity.m_21232_() != null ? Component.m_237110_(_translatable + ".player", _msgEntity.m_5446_(), _msgEntity.m_21232_().m_5446_()) : Component.m_237110_(_translatable, _msgEntity.m_5446_());
						} else {
							// Otherwise the name from m_7639_() is preferred over m_7640_(), and
							// only a LivingEntity from m_7639_() supplies a stack.
							Component _component = this.m_7639_() == null ? this.m_7640_().m_5446_() : this.m_7639_().m_5446_();
							ItemStack _item = ItemStack.f_41583_;
							if (this.m_7639_() instanceof LivingEntity _livingEntity)
								_item = _livingEntity.m_21205_();
							// ".item" plus m_41611_() is used only for a non-empty stack where
							// m_41788_() is true.
							return _item.m_41619_() || !_item.m_41788_() ? Component.m_237110_(_translatable, _msgEntity.m_5446_(), _component) : Component.m_237110_(_translatable + ".item", _msgEntity.m_5446_(), _component, _item.m_41611_());
						}
					}
				}, 1);
			}
		}
	}
}
