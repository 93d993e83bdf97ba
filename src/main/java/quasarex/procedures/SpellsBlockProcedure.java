/*
 * Applies an enchantment effect at a block position for an entity, reading the two stacks a
 * LivingEntity gives through m_21205_ and m_21206_. After a world event for the block, one if/else
 * chain runs over BOMBONOMICON, ARCANE_COMBUSTION and BREWING_TEMPEST levels. So at most one
 * effect fires per call: an explosion, particles, lightning bolts, or replacing the block and
 * spawning an entity.
 */
package quasarex.procedures;

import quasarex.init.QuasaRexModEnchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class SpellsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Runs for every non-null entity, whatever its enchantments. It reads the block state
		// before the ARCANE_COMBUSTION level 1 branch below can replace it.
		world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y, z))));
		/*--------------ENCHANTMENTOS---------------------------------------------------------------------*/
		if ((entity instanceof LivingEntity _l0 ? _l0.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BOMBONOMICON.get()) == 1 || (entity instanceof LivingEntity _l1 ? _l1.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BOMBONOMICON.get()) == 1) {
			if (world instanceof Level _level) {
				// Explosions happen only where m_5776_ is false, with a null first argument,
				// ExplosionInteraction.NONE and power 1, 3 or 5 for levels 1, 2 and 3.
				if (!_level.m_5776_())
					_level.m_254849_(null, x, y, z, 1, Level.ExplosionInteraction.NONE);
			}
		} else {
			if ((entity instanceof LivingEntity _l2 ? _l2.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BOMBONOMICON.get()) == 2 || (entity instanceof LivingEntity _l3 ? _l3.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BOMBONOMICON.get()) == 2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_254849_(null, x, y, z, 3, Level.ExplosionInteraction.NONE);
				}
			} else {
				if ((entity instanceof LivingEntity _l4 ? _l4.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BOMBONOMICON.get()) == 3 || (entity instanceof LivingEntity _l5 ? _l5.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BOMBONOMICON.get()) == 3) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_254849_(null, x, y, z, 5, Level.ExplosionInteraction.NONE);
					}
				} else {
					// From here on, order sets precedence: ARCANE_COMBUSTION 2, then
					// BREWING_TEMPEST 1, 2 and 3, then ARCANE_COMBUSTION 1. For example, with
					// BREWING_TEMPEST 1 in one hand and ARCANE_COMBUSTION 1 in the other, only the
					// lightning branch is tried.
					if ((entity instanceof LivingEntity _l6 ? _l6.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.ARCANE_COMBUSTION.get()) == 2 || (entity instanceof LivingEntity _l7 ? _l7.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.ARCANE_COMBUSTION.get()) == 2) {
						// In this procedure ARCANE_COMBUSTION 2 only emits particles, with
						// arguments 10, 2, 1, 1 and 0.1, and only on a ServerLevel.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 10, 2, 1, 1, 0.1);
					} else if ((entity instanceof LivingEntity _l8 ? _l8.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BREWING_TEMPEST.get()) == 1 || (entity instanceof LivingEntity _l9 ? _l9.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BREWING_TEMPEST.get()) == 1) {
						// Either m_6533_ holds with a Mth.m_216271_ draw between 1 and 5 equal to
						// 1, or m_6534_ holds with a draw between 1 and 2. The second side is
						// checked only when the first is false, and each draw uses a fresh
						// RandomSource.m_216327_.
						if ((world.m_6106_().m_6533_() && Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) || (world.m_6106_().m_6534_() && Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1)) {
							if (world instanceof ServerLevel _level) {
								// Each bolt is a new entity, placed at Vec3.m_82539_ of the block
								// position before m_7967_ adds it.
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if ((entity instanceof LivingEntity _l10 ? _l10.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BREWING_TEMPEST.get()) == 2 || (entity instanceof LivingEntity _l11 ? _l11.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BREWING_TEMPEST.get()) == 2) {
						// Level 2 narrows the bounds to 1 to 3 and 1 to 1, and adds three bolts
						// when the condition is met.
						if ((world.m_6106_().m_6533_() && Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1) || (world.m_6106_().m_6534_() && Mth.m_216271_(RandomSource.m_216327_(), 1, 1) == 1)) {
							if (world instanceof ServerLevel _level) {
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
								_level.m_7967_(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
								_level.m_7967_(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if ((entity instanceof LivingEntity _l12 ? _l12.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BREWING_TEMPEST.get()) == 3 || (entity instanceof LivingEntity _l13 ? _l13.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BREWING_TEMPEST.get()) == 3) {
						// Level 3 always adds three bolts on a ServerLevel, with no condition.
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
							_level.m_7967_(entityToSpawn);
						}
					} else if ((entity instanceof LivingEntity _l14 ? _l14.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.ARCANE_COMBUSTION.get()) == 1 || (entity instanceof LivingEntity _l15 ? _l15.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.ARCANE_COMBUSTION.get()) == 1) {
						// The state must equal the default state of Blocks.f_50077_ by identity,
						// so any other state of that block does nothing.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z)) == Blocks.f_50077_.m_49966_()) {
							// Replacement with flag 3 happens on any LevelAccessor and before the
							// spawn, even when the spawn below is skipped.
							world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
							if (world instanceof ServerLevel _level) {
								// m_262496_ may return null, so m_20334_(0, 0, 0) is applied only
								// to an entity that was actually spawned.
								Entity entityToSpawn = EntityType.f_20515_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
						}
					}
				}
			}
		}
	}
}
