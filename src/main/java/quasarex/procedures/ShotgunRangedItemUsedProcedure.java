/*
 * Handles one shot of the shotgun for the shooting entity: on the server side it spawns six silent
 * ShotgunShotEntity pellets from just below eye level along the look direction, then sets a short
 * item cooldown and puffs smoke. It then rolls effects for enchantments read from either hand: a
 * jamming chance that lengthens the cooldown, a per-entity shot counter in persistent data that
 * forces a reload cooldown, chances to refund a bullet, and a chance of self-damage. Later
 * addCooldown calls for the same item replace earlier ones, so the last one reached on a shot sets
 * the final wait.
 */
package quasarex.procedures;

import quasarex.entity.ShotgunShotEntity;
import quasarex.init.QuasaRexModEnchantments;
import quasarex.init.QuasaRexModEntities;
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
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ShotgunRangedItemUsedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before anything happens, so there are no pellets, no
		// cooldown and no counter change.
		if (entity == null)
			return;
		Entity _shootFrom = entity;
		Level projectileLevel = _shootFrom.level();
		// Pellets are created only on the logical server; on the client this block is skipped.
		if (!projectileLevel.isClientSide()) {
			// The anonymous object only wraps pellet construction: it builds one ShotgunShotEntity
			// owned by the shooter with the given base damage and knockback, here 1.8 and 2, and
			// marks it silent.
			Projectile _entityToSpawn = new Object() {
				public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
					AbstractArrow entityToSpawn = new ShotgunShotEntity(QuasaRexModEntities.SHOTGUN_SHOT.get(), level);
					entityToSpawn.setOwner(shooter);
					entityToSpawn.setBaseDamage(damage);
					entityToSpawn.setKnockback(knockback);
					entityToSpawn.setSilent(true);
					return entityToSpawn;
				}
			}.getArrow(projectileLevel, entity, 1.8f, 2);
			// The pellet starts at the shooter's horizontal position, 0.1 below eye height.
			_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
			// Speed 3 along the look vector with inaccuracy 8; shoot adds its own random deviation
			// for each pellet, so the six identical blocks give a spread rather than one stacked
			// shot.
			_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 3f, 8f);
			projectileLevel.addFreshEntity(_entityToSpawn);
		}
		// This is the second of six identical pellet blocks; each rebuilds the level and shooter
		// locals but differs in nothing else, so changing pellet stats means editing all six.
		Entity _shootFrom_1 = entity;
		Level projectileLevel_1 = _shootFrom_1.level();
		if (!projectileLevel_1.isClientSide()) {
			Projectile _entityToSpawn = new Object() {
				public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
					AbstractArrow entityToSpawn = new ShotgunShotEntity(QuasaRexModEntities.SHOTGUN_SHOT.get(), level);
					entityToSpawn.setOwner(shooter);
					entityToSpawn.setBaseDamage(damage);
					entityToSpawn.setKnockback(knockback);
					entityToSpawn.setSilent(true);
					return entityToSpawn;
				}
			}.getArrow(projectileLevel_1, entity, 1.8f, 2);
			_entityToSpawn.setPos(_shootFrom_1.getX(), _shootFrom_1.getEyeY() - 0.1, _shootFrom_1.getZ());
			_entityToSpawn.shoot(_shootFrom_1.getLookAngle().x, _shootFrom_1.getLookAngle().y, _shootFrom_1.getLookAngle().z, 3f, 8f);
			projectileLevel_1.addFreshEntity(_entityToSpawn);
		}
		Entity _shootFrom_2 = entity;
		Level projectileLevel_2 = _shootFrom_2.level();
		if (!projectileLevel_2.isClientSide()) {
			Projectile _entityToSpawn = new Object() {
				public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
					AbstractArrow entityToSpawn = new ShotgunShotEntity(QuasaRexModEntities.SHOTGUN_SHOT.get(), level);
					entityToSpawn.setOwner(shooter);
					entityToSpawn.setBaseDamage(damage);
					entityToSpawn.setKnockback(knockback);
					entityToSpawn.setSilent(true);
					return entityToSpawn;
				}
			}.getArrow(projectileLevel_2, entity, 1.8f, 2);
			_entityToSpawn.setPos(_shootFrom_2.getX(), _shootFrom_2.getEyeY() - 0.1, _shootFrom_2.getZ());
			_entityToSpawn.shoot(_shootFrom_2.getLookAngle().x, _shootFrom_2.getLookAngle().y, _shootFrom_2.getLookAngle().z, 3f, 8f);
			projectileLevel_2.addFreshEntity(_entityToSpawn);
		}
		Entity _shootFrom_3 = entity;
		Level projectileLevel_3 = _shootFrom_3.level();
		if (!projectileLevel_3.isClientSide()) {
			Projectile _entityToSpawn = new Object() {
				public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
					AbstractArrow entityToSpawn = new ShotgunShotEntity(QuasaRexModEntities.SHOTGUN_SHOT.get(), level);
					entityToSpawn.setOwner(shooter);
					entityToSpawn.setBaseDamage(damage);
					entityToSpawn.setKnockback(knockback);
					entityToSpawn.setSilent(true);
					return entityToSpawn;
				}
			}.getArrow(projectileLevel_3, entity, 1.8f, 2);
			_entityToSpawn.setPos(_shootFrom_3.getX(), _shootFrom_3.getEyeY() - 0.1, _shootFrom_3.getZ());
			_entityToSpawn.shoot(_shootFrom_3.getLookAngle().x, _shootFrom_3.getLookAngle().y, _shootFrom_3.getLookAngle().z, 3f, 8f);
			projectileLevel_3.addFreshEntity(_entityToSpawn);
		}
		Entity _shootFrom_4 = entity;
		Level projectileLevel_4 = _shootFrom_4.level();
		if (!projectileLevel_4.isClientSide()) {
			Projectile _entityToSpawn = new Object() {
				public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
					AbstractArrow entityToSpawn = new ShotgunShotEntity(QuasaRexModEntities.SHOTGUN_SHOT.get(), level);
					entityToSpawn.setOwner(shooter);
					entityToSpawn.setBaseDamage(damage);
					entityToSpawn.setKnockback(knockback);
					entityToSpawn.setSilent(true);
					return entityToSpawn;
				}
			}.getArrow(projectileLevel_4, entity, 1.8f, 2);
			_entityToSpawn.setPos(_shootFrom_4.getX(), _shootFrom_4.getEyeY() - 0.1, _shootFrom_4.getZ());
			_entityToSpawn.shoot(_shootFrom_4.getLookAngle().x, _shootFrom_4.getLookAngle().y, _shootFrom_4.getLookAngle().z, 3f, 8f);
			projectileLevel_4.addFreshEntity(_entityToSpawn);
		}
		Entity _shootFrom_5 = entity;
		Level projectileLevel_5 = _shootFrom_5.level();
		if (!projectileLevel_5.isClientSide()) {
			Projectile _entityToSpawn = new Object() {
				public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
					AbstractArrow entityToSpawn = new ShotgunShotEntity(QuasaRexModEntities.SHOTGUN_SHOT.get(), level);
					entityToSpawn.setOwner(shooter);
					entityToSpawn.setBaseDamage(damage);
					entityToSpawn.setKnockback(knockback);
					entityToSpawn.setSilent(true);
					return entityToSpawn;
				}
			}.getArrow(projectileLevel_5, entity, 1.8f, 2);
			_entityToSpawn.setPos(_shootFrom_5.getX(), _shootFrom_5.getEyeY() - 0.1, _shootFrom_5.getZ());
			_entityToSpawn.shoot(_shootFrom_5.getLookAngle().x, _shootFrom_5.getLookAngle().y, _shootFrom_5.getLookAngle().z, 3f, 8f);
			projectileLevel_5.addFreshEntity(_entityToSpawn);
		}
		// 10 ticks is half a second at the standard 20 ticks per second; entities that are not
		// players get no cooldown.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(QuasaRexModItems.SHOTGUN.get(), 10);
		if (world instanceof ServerLevel _level) {
			// Smoke is centered one block above the passed position, not at the entity's eyes,
			// with 10 particles, zero offset and speed 0.025; client-side levels get none.
			_level.sendParticles(ParticleTypes.SMOKE, x, (y + 1), z, 10, 0, 0, 0, 0.025);
		}
		// Mth.nextInt is inclusive at both ends, so this is a 1 in 5 chance; only an exact Jamming
		// Curse level of 1 in either hand qualifies. A fresh RandomSource is made for each roll.
		if (((Mth.nextInt(RandomSource.create(), 1, 5)) == 1)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get())) == 1
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
								.getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get())) == 1)) {
			// 80 ticks replaces the 10-tick cooldown set above, unless the reload branch below
			// sets yet another value on the same shot.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(QuasaRexModItems.SHOTGUN.get(), 80);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player in playSound sends the sound to every nearby client, the
					// shooter included; the client branch plays it only locally. The sound event
					// is looked up by id on each call.
					_level.playSound(null, BlockPos.containing(x, y, z),
							(ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
							SoundSource.PLAYERS, 0.2f, 1);
				} else {
					_level.playLocalSound(x, y, z,
							(ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
							SoundSource.PLAYERS, 0.2f, 1, false);
				}
			}
		}
		// Every eighth shot forces a reload; higher Chamber Glide levels shorten it
		{
			// The counter lives in the entity's persistent data as a double, so it is kept per
			// entity rather than per item stack; an absent key reads as 0, so the first shot
			// stores 1.
			entity.getPersistentData().putDouble("shotgunreload", (entity.getPersistentData().getDouble("shotgunreload") + 1));
		}
		// The reload fires only when the counter equals exactly 8, and each branch below resets it
		// to 0 so the count restarts for the next eight shots.
		if (entity.getPersistentData().getDouble("shotgunreload") == 8) {
			// The nested checks pick the cooldown by Chamber Glide level, tested in the order 1,
			// 2, 3 across both hands: level 1 gives 40 ticks, 2 gives 30, 3 gives 20, and any
			// other level, including none, gives 50. Because level 1 is tested first, a main hand
			// at 1 with an off hand at 3 yields 40.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
					.getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 1)
					&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
							.getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 1)) {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 2)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
								.getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 2)) {
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 3)
							&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(QuasaRexModEnchantments.CHAMBER_GLIDE.get())) != 3)) {
						// No Chamber Glide level from 1 to 3 in either hand means the full 50-tick
						// reload; if the jam above also fired on this shot, its 80 ticks are
						// replaced by this 50.
						if (entity instanceof Player _player)
							_player.getCooldowns().addCooldown(QuasaRexModItems.SHOTGUN.get(), 50);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										(ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
										SoundSource.PLAYERS, 0.2f, 1);
							} else {
								_level.playLocalSound(x, y, z,
										(ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
										SoundSource.PLAYERS, 0.2f, 1, false);
							}
						}
						{
							// Resetting lets the counter climb to 8 again; without it the equality
							// check above would not match on later shots.
							entity.getPersistentData().putDouble("shotgunreload", 0);
						}
					} else {
						// Only level 3 in a hand reaches here, giving the shortest reload of 20
						// ticks.
						if (entity instanceof Player _player)
							_player.getCooldowns().addCooldown(QuasaRexModItems.SHOTGUN.get(), 20);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										(ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
										SoundSource.PLAYERS, 0.2f, 1);
							} else {
								_level.playLocalSound(x, y, z,
										(ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
										SoundSource.PLAYERS, 0.2f, 1, false);
							}
						}
						{
							entity.getPersistentData().putDouble("shotgunreload", 0);
						}
					}
				} else {
					// Level 2 in either hand, with neither hand at level 1, gives 30 ticks.
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(QuasaRexModItems.SHOTGUN.get(), 30);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									(ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
									SoundSource.PLAYERS, 0.2f, 1);
						} else {
							_level.playLocalSound(x, y, z,
									(ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
									SoundSource.PLAYERS, 0.2f, 1, false);
						}
					}
					{
						entity.getPersistentData().putDouble("shotgunreload", 0);
					}
				}
			} else {
				// Level 1 in either hand gives 40 ticks, whatever the other hand holds.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(QuasaRexModItems.SHOTGUN.get(), 40);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								(ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
								SoundSource.PLAYERS, 0.2f, 1);
					} else {
						_level.playLocalSound(x, y, z,
								(ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("lijms_expanse:gunjam"))),
								SoundSource.PLAYERS, 0.2f, 1, false);
					}
				}
				{
					entity.getPersistentData().putDouble("shotgunreload", 0);
				}
			}
		}
		// Lucky Bullets refund odds rise with level: 1 in 10 at level 1, 1 in 7 at 2, 1 in 5 at 3
		// and 1 in 2 at 4, each from its own roll. The four checks are independent, so different
		// levels in the two hands can refund two bullets on one shot. Only players qualify.
		if (((Mth.nextInt(RandomSource.create(), 1, 10)) == 1)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 1
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
								.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 1)
				&& entity instanceof Player _plr) {
			ItemStack _hsiTP = new ItemStack(QuasaRexModItems.BULLET.get());
			_hsiTP.setCount(1);
			// giveItemToPlayer puts the stack into the player's inventory and drops whatever does
			// not fit near the player.
			ItemHandlerHelper.giveItemToPlayer(_plr, _hsiTP);
		}
		// Level 2 refund roll, 1 in 7, with the same single-bullet grant as above.
		if (((Mth.nextInt(RandomSource.create(), 1, 7)) == 1)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 2
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
								.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 2)
				&& entity instanceof Player _plr) {
			ItemStack _hsiTP = new ItemStack(QuasaRexModItems.BULLET.get());
			_hsiTP.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_plr, _hsiTP);
		}
		// Level 3 refund roll, 1 in 5.
		if (((Mth.nextInt(RandomSource.create(), 1, 5)) == 1)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 3
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
								.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 3)
				&& entity instanceof Player _plr) {
			ItemStack _hsiTP = new ItemStack(QuasaRexModItems.BULLET.get());
			_hsiTP.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_plr, _hsiTP);
		}
		// Level 4 refund roll, 1 in 2.
		if (((Mth.nextInt(RandomSource.create(), 1, 2)) == 1)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 4
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
								.getEnchantmentLevel(QuasaRexModEnchantments.LUCKY_BULLETS.get())) == 4)
				&& entity instanceof Player _plr) {
			ItemStack _hsiTP = new ItemStack(QuasaRexModItems.BULLET.get());
			_hsiTP.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_plr, _hsiTP);
		}
		// Recoil Curse at exactly level 1 hurts the wielder on a 1 in 3 roll; any living entity
		// qualifies, not only players.
		if (((Mth.nextInt(RandomSource.create(), 1, 3)) == 1)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get())) == 1
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
								.getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get())) == 1)
				&& entity instanceof LivingEntity _entity) {
			// The hit deals 1 point of generic-type damage through a source built with no causing
			// or direct entity, with an overridden death message under the recoil translation key.
			_entity.hurt(new DamageSource(_entity.level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)) {
				@Override
				public Component getLocalizedDeathMessage(LivingEntity _msgEntity) {
					String translationKey = "death.attack.recoil";
					// Since this source has neither a causing nor a direct entity, this branch is
					// taken: the ".player" key names the victim's kill-credit entity when there is
					// one, otherwise the plain key names only the victim.
					if (this.getEntity() == null && this.getDirectEntity() == null) {
						return _msgEntity.getKillCredit() != null ? Component.translatable(translationKey + ".player", _msgEntity.getDisplayName(), _msgEntity.getKillCredit().getDisplayName()) : Component.translatable(translationKey, _msgEntity.getDisplayName());
					} else {
						// For a source that does carry an entity, the causing entity is named,
						// falling back to the direct one, and the ".item" key adds the attacker's
						// main-hand item when it has a custom name.
						Component _component = this.getEntity() == null ? this.getDirectEntity().getDisplayName() : this.getEntity().getDisplayName();
						ItemStack _stack = ItemStack.EMPTY;
						if (this.getEntity() instanceof LivingEntity _livAttacker)
							_stack = _livAttacker.getMainHandItem();
						return !_stack.isEmpty() && _stack.hasCustomHoverName() ? Component.translatable(translationKey + ".item", _msgEntity.getDisplayName(), _component, _stack.getDisplayName()) : Component.translatable(translationKey, _msgEntity.getDisplayName(), _component);
					}
				}
			}, 1);
		}
	}
}
