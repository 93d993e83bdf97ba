/*
 * Handles one heavy revolver shot by entity: gives players a base value-20 m_41524_ on
 * HEAVY_REVOLVER, counts shots in persistent data under heavyrevolverreload, and emits particles.
 * Independent checks on both held stacks then follow: JAMMING_CURSE may jam, the eighth counted
 * shot applies a CHAMBER_GLIDE-dependent value and resets the count, LUCKY_BULLETS may give BULLET
 * items, and RECOIL_CURSE may hurt the shooter. The m_41524_ calls run in that order, so the last
 * one reached in a call is applied last.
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

public class HeavyRevolverRangedItemUsedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-player entities skip every m_41524_ call but still advance the shot counter and run
		// all random checks.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(QuasaRexModItems.HEAVY_REVOLVER.get(), 20);
		{
			// The increment comes before the test for 8, so the eighth call of a cycle sees
			// exactly 8.
			double _setval = (entity.getPersistentData().m_128459_("heavyrevolverreload") + 1);
			entity.getPersistentData().m_128347_("heavyrevolverreload", _setval);
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, (y + 1), z, 10, 0, 0, 0, 0.025);
		// The 1-to-5 draw is the left operand of &&, so it happens on every call; only
		// JAMMING_CURSE at exactly 1 in either hand lets the jam through, following the base 20
		// with 80.
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1)
				&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.JAMMING_CURSE.get())) == 1)
						|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.JAMMING_CURSE.get())) == 1))) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(QuasaRexModItems.HEAVY_REVOLVER.get(), 80);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f, 1);
				} else {
					_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
							SoundSource.PLAYERS, 0.2f, 1, false);
				}
			}
		}
		// every 8th shot forces a reload cooldown, shortened by higher Chamber Glide levels
		if ((entity.getPersistentData().m_128459_("heavyrevolverreload")) == 8) {
			// Reached only when the counter equals 8 exactly; each branch below zeroes it, so it
			// cycles 1 through 8, and a stored value already past 8 never matches. The nesting
			// gives the lowest CHAMBER_GLIDE level in either hand priority: 1 gives 50, else 2
			// gives 40, else 3 gives 30, and none of these gives 60. Example: main hand at 3 and
			// off hand at 1 fails the outer test and gets 50.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 1)
					&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 1)) {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 2)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 2)) {
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 3)
							&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 3)) {
						{
							// With no qualifying level the counter is zeroed both before and after
							// the jam sound; the other branches zero it once, after the sound.
							double _setval = 0;
							entity.getPersistentData().m_128347_("heavyrevolverreload", _setval);
						}
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(QuasaRexModItems.HEAVY_REVOLVER.get(), 60);
						// Every branch plays the same gunjam sound on the PLAYERS source as the
						// JAMMING_CURSE case, on either side of the m_5776_ test.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f,
										1);
							} else {
								_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
										SoundSource.PLAYERS, 0.2f, 1, false);
							}
						}
						{
							double _setval = 0;
							entity.getPersistentData().m_128347_("heavyrevolverreload", _setval);
						}
					} else {
						// Reached when a hand has CHAMBER_GLIDE 3 and neither hand has 1 or 2.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(QuasaRexModItems.HEAVY_REVOLVER.get(), 30);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f,
										1);
							} else {
								_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
										SoundSource.PLAYERS, 0.2f, 1, false);
							}
						}
						{
							double _setval = 0;
							entity.getPersistentData().m_128347_("heavyrevolverreload", _setval);
						}
					}
				} else {
					// Reached when a hand has level 2 and neither hand has level 1.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(QuasaRexModItems.HEAVY_REVOLVER.get(), 40);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f, 1);
						} else {
							_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
									SoundSource.PLAYERS, 0.2f, 1, false);
						}
					}
					{
						double _setval = 0;
						entity.getPersistentData().m_128347_("heavyrevolverreload", _setval);
					}
				}
			} else {
				// Reached when either hand has level 1, whatever the other hand holds.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(QuasaRexModItems.HEAVY_REVOLVER.get(), 50);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))), SoundSource.PLAYERS, 0.2f, 1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
								SoundSource.PLAYERS, 0.2f, 1, false);
					}
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("heavyrevolverreload", _setval);
				}
			}
		}
		// Each LUCKY_BULLETS level has its own independent check, passing on a draw of 1: from 1
		// to 10 for level 1, 1 to 7 for level 2, 1 to 5 for level 3, 1 to 2 for level 4. The draws
		// run on every call. A main hand at 1 with an off hand at 4 can pass two checks and earn
		// two bullets in one shot; levels above 4 earn none.
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1) && ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
				.getEnchantmentLevel((QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 1)
				|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_))
						.getEnchantmentLevel((QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 1))) {
			if (entity instanceof Player _player) {
				// Each success builds a fresh one-item BULLET stack for
				// ItemHandlerHelper.giveItemToPlayer; non-players get nothing.
				ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 7) == 1) && ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
				.getEnchantmentLevel((QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 2)
				|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_))
						.getEnchantmentLevel((QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 2))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) && ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
				.getEnchantmentLevel((QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 3)
				|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_))
						.getEnchantmentLevel((QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 3))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) && ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
				.getEnchantmentLevel((QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 4)
				|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_))
						.getEnchantmentLevel((QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 4))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(QuasaRexModItems.BULLET.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// RECOIL_CURSE at level 1 with a draw of 1 from 1 to 3 applies m_6469_ to the shooter
		// itself with second argument 1, using a DamageSource of type DamageTypes.f_268433_ taken
		// from the Registries.f_268580_ registry of the entity's own level.
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1) && ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
				.getEnchantmentLevel((QuasaRexModEnchantments.RECOIL_CURSE.get())) == 1)
				|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_))
						.getEnchantmentLevel((QuasaRexModEnchantments.RECOIL_CURSE.get())) == 1))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource(_entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
					// Builds the death text from the key death.attack.recoil: when m_7639_ and
					// m_7640_ are both null it appends .player with the m_21232_ entity's name if
					// that entity exists, else uses the bare key with only the victim's name.
					public Component m_6157_(LivingEntity _livingEntity) {
						String translationKey = "death.attack.recoil";
						if (this.m_7639_() == null && this.m_7640_() == null) {
							LivingEntity _killer = _livingEntity.m_21232_();
							return _killer != null ? Component.m_237110_(translationKey + ".player", _livingEntity.m_5446_(), _killer.m_5446_())
									: Component.m_237110_(translationKey, _livingEntity.m_5446_());
						} else {
							// Otherwise the second name comes from m_7639_, falling back to
							// m_7640_, and .item plus the stack's m_41611_ is added only when
							// m_7639_ is living and its m_21205_ stack is not m_41619_ but is
							// m_41788_.
							Component _component = this.m_7639_() == null ? this.m_7640_().m_5446_() : this.m_7639_().m_5446_();
							ItemStack _itemstack = ItemStack.f_41583_;
							if (this.m_7639_() instanceof LivingEntity _livingEntity0)
								_itemstack = _livingEntity0.m_21205_();
							return !_itemstack.m_41619_() && _itemstack.m_41788_()
									? Component.m_237110_(translationKey + ".item", _livingEntity.m_5446_(), _component, _itemstack.m_41611_())
									: Component.m_237110_(translationKey, _livingEntity.m_5446_(), _component);
						}
					}
				}, 1);
		}
	}
}
