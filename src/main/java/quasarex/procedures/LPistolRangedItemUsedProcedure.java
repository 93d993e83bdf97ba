/*
 * Runs a chain of shot effects for the L_PISTOL item, where each enchantment is read from both
 * stacks returned by m_21205_ and m_21206_, so either hand can trigger it. For a player it first
 * passes 11 to m_41524_ on m_36335_(), then it emits particles and may jam with 80. It then
 * advances a per-entity shot counter in persistent data, and the eighth step applies a
 * CHAMBER_GLIDE-dependent value. Finally it may give back a bullet for LUCKY_BULLETS and may deal
 * 1 damage for RECOIL_CURSE. The steps run in a fixed order, so a later m_41524_ call for the same
 * item comes after an earlier one.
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

public class LPistolRangedItemUsedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(QuasaRexModItems.L_PISTOL.get(), 11);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, (y + 1), z, 10, 0, 0, 0, 0.025);
		// The roll from m_216271_ over 1..5 is made before any enchantment is read. A
		// JAMMING_CURSE level of exactly 1 on either stack is required, so other levels never jam.
		// A non-living entity is checked against the fallback stack ItemStack.f_41583_.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1 && (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get()) == 1)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get()) == 1))) {
			// This call comes after the base 11, so on a jam the pistol item's latest value is 80.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(QuasaRexModItems.L_PISTOL.get(), 80);
			// The m_5776_() test chooses between m_5594_ (null first argument) and m_7785_ for the
			// same gunjam sound at volume 0.2 and pitch 1. A LevelAccessor that is not a Level
			// plays nothing.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1, false);
				}
			}
		}
		// The counter is kept in the entity's persistent data rather than in the stack. Each call
		// adds 1 before the comparison below.
		entity.getPersistentData().m_128347_("lpistolreload", (entity.getPersistentData().m_128459_("lpistolreload") + 1));
		// Only an exact value of 8 triggers this step, and every branch resets the counter to 0,
		// so a count that starts at 0 triggers on calls 8, 16, 24 and so on.
		if (entity.getPersistentData().m_128459_("lpistolreload") == 8) {
			// The nested tests check CHAMBER_GLIDE levels 1, then 2, then 3 on either stack,
			// giving 35, 25, 15 and otherwise 45. Because level 1 is checked first, a main hand at
			// 3 with an offhand at 1 yields 35.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 1)
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 1)) {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 2)
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 2)) {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 3)
							&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get()) != 3)) {
						// This branch is reached only when neither stack has level 1, 2 or 3. The
						// 45 is passed after the 11 or 80 from earlier in the same call.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(QuasaRexModItems.L_PISTOL.get(), 45);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1, false);
							}
						}
						entity.getPersistentData().m_128347_("lpistolreload", 0);
					} else {
						// Level 3 on either stack, with neither stack at 1 or 2, gives 15.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(QuasaRexModItems.L_PISTOL.get(), 15);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1, false);
							}
						}
						entity.getPersistentData().m_128347_("lpistolreload", 0);
					}
				} else {
					// Level 2 on either stack, with neither stack at 1, gives 25.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(QuasaRexModItems.L_PISTOL.get(), 25);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1, false);
						}
					}
					entity.getPersistentData().m_128347_("lpistolreload", 0);
				}
			} else {
				// Level 1 on either stack takes precedence over every other level and gives 35.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(QuasaRexModItems.L_PISTOL.get(), 35);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2f, 1, false);
					}
				}
				entity.getPersistentData().m_128347_("lpistolreload", 0);
			}
		}
		// Each LUCKY_BULLETS level has its own roll range that must land on 1: level 1 uses 1..10,
		// level 2 uses 1..7, level 3 uses 1..5 and level 4 uses 1..2. The checks are independent,
		// so a main hand at 1 and an offhand at 2 get two rolls and can yield two bullets. Levels
		// above 4 never match, and because the Player test comes last, a non-player entity is
		// rolled for but receives nothing.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1 && ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 1)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 1))
				&& entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 7) == 1 && ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 2)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 2))
				&& entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1 && ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 3)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 3))
				&& entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1 && ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 4)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get()) == 4))
				&& entity instanceof Player _player)) {
			ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// RECOIL_CURSE at exactly level 1 on either stack, with a roll over 1..3 equal to 1, makes
		// m_6469_ hurt the shooter itself by 1. This needs a LivingEntity.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1 && ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get()) == 1)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get()) == 1))
				&& entity instanceof LivingEntity _entity)) {
			// The source is built on the holder looked up in m_9598_() for Registries.f_268580_
			// under DamageTypes.f_268433_. The anonymous subclass only overrides m_6157_.
			_entity.m_6469_(new DamageSource(_entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
				@Override
				public Component m_6157_(LivingEntity _msgEntity) {
					String _translatekey = "death.attack.recoil";
					// With neither an m_7639_ nor an m_7640_ entity, the message is
					// "death.attack.recoil.player" with both names when the victim's m_21232_() is
					// non-null, and otherwise the bare key with the victim's name.
					if (this.m_7639_() == null && this.m_7640_() == null) {
						return _msgEntity.m_21232_() != null ? Component.m_237110_(_translatekey + ".player", _msgEntity.m_5446_(), _msgEntity.m_21232_().m_5446_())
								: Component.m_237110_(_translatekey, _msgEntity.m_5446_());
					} else {
						// The second name comes from m_7639_ when it is present, else from
						// m_7640_. The ".item" variant is used only when m_7639_ is a LivingEntity
						// whose m_21205_ stack is not m_41619_ and is m_41788_.
						Component _component = this.m_7639_() == null ? this.m_7640_().m_5446_() : this.m_7639_().m_5446_();
						ItemStack _itemstack = ItemStack.f_41583_;
						if (this.m_7639_() instanceof LivingEntity _livingentity)
							_itemstack = _livingentity.m_21205_();
						return !_itemstack.m_41619_() && _itemstack.m_41788_() ? Component.m_237110_(_translatekey + ".item", _msgEntity.m_5446_(), _component, _itemstack.m_41611_())
								: Component.m_237110_(_translatekey, _msgEntity.m_5446_(), _component);
					}
				}
			}, 1);
		}
	}
}
