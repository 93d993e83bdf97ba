/*
 * Applies enchantment effects at a hit entity's position, reading the enchantments from
 * sourceentity's two stacks (m_21205_ and m_21206_) and acting on entity and the given
 * coordinates. A sound plays first, then BOMBONOMICON levels 1 to 3 pick at most one explosion.
 * ARCANE_COMBUSTION level 1 and each BREWING_TEMPEST level are separate if statements, so several
 * effects can fire in one call.
 */
package quasarex.procedures;

import quasarex.init.QuasaRexModEnchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SpellsEntityProcedure {
	/**
	 * Both entities must be non-null, otherwise the call ends before the sound. A non-LivingEntity
	 * sourceentity is read as ItemStack.f_41583_ in every check.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The same "block.enchantment_table.use" sound from ForgeRegistries.SOUND_EVENTS is used
		// both ways, with arguments 0.08 and 1. It goes through m_5594_ with a null first argument
		// when m_5776_ is false, and through m_7785_ when it is true.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.NEUTRAL, 0.08f, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.NEUTRAL,
						0.08f, 1, false);
			}
		}
		/*--------------ENCHANTMENTOS---------------------------------------------------------------------*/
		if ((sourceentity instanceof LivingEntity _l0 ? _l0.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BOMBONOMICON.get()) == 1
				|| (sourceentity instanceof LivingEntity _l1 ? _l1.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BOMBONOMICON.get()) == 1) {
			// Only this chain is exclusive: level 1 gives power 1, level 2 power 3 and level 3
			// power 5, each only where m_5776_ is false and with ExplosionInteraction.NONE.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_254849_(null, x, y, z, 1, Level.ExplosionInteraction.NONE);
			}
		} else {
			if ((sourceentity instanceof LivingEntity _l2 ? _l2.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BOMBONOMICON.get()) == 2
					|| (sourceentity instanceof LivingEntity _l3 ? _l3.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BOMBONOMICON.get()) == 2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_254849_(null, x, y, z, 3, Level.ExplosionInteraction.NONE);
				}
			} else {
				if ((sourceentity instanceof LivingEntity _l4 ? _l4.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BOMBONOMICON.get()) == 3
						|| (sourceentity instanceof LivingEntity _l5 ? _l5.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BOMBONOMICON.get()) == 3) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_254849_(null, x, y, z, 5, Level.ExplosionInteraction.NONE);
					}
				}
			}
		}
		// This is an independent check, so it also runs after an explosion. entity gets
		// m_20254_(10) on any level type, while the particles need a ServerLevel.
		if ((sourceentity instanceof LivingEntity _l6 ? _l6.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.ARCANE_COMBUSTION.get()) == 1
				|| (sourceentity instanceof LivingEntity _l7 ? _l7.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.ARCANE_COMBUSTION.get()) == 1) {
			entity.m_20254_(10);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 10, 2, 1, 1, 0.1);
		}
		// The lightning rule is the same as in SpellsBlockProcedure: m_6533_ with a draw from 1 to
		// 5 equal to 1, or m_6534_ with a draw from 1 to 2, each with its own
		// RandomSource.m_216327_.
		if ((sourceentity instanceof LivingEntity _l8 ? _l8.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BREWING_TEMPEST.get()) == 1
				|| (sourceentity instanceof LivingEntity _l9 ? _l9.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BREWING_TEMPEST.get()) == 1) {
			if ((world.m_6106_().m_6533_() && Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) || (world.m_6106_().m_6534_() && Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1)) {
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// The tempest checks are not else-linked, so one stack at level 1 and the other at level 2
		// run both blocks, which can add four bolts in one call.
		if ((sourceentity instanceof LivingEntity _l10 ? _l10.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BREWING_TEMPEST.get()) == 2
				|| (sourceentity instanceof LivingEntity _l11 ? _l11.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BREWING_TEMPEST.get()) == 2) {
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
		}
		// Level 3 adds three separate bolts at the block position with no condition, whenever the
		// world is a ServerLevel.
		if ((sourceentity instanceof LivingEntity _l12 ? _l12.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BREWING_TEMPEST.get()) == 3
				|| (sourceentity instanceof LivingEntity _l13 ? _l13.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(QuasaRexModEnchantments.BREWING_TEMPEST.get()) == 3) {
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
	}
}
