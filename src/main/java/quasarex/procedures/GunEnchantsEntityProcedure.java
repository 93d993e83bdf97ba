/*
 * Applies a gun hit's effects: plays the gunshothit sound at x, y, z, then reacts to the
 * CREEPER_ROUNDS, BLAZES_BREATH and STORMCALLER levels found on either stack sourceentity holds
 * through m_21205_ or m_21206_. Each level is matched by exact equality, so any level that no
 * branch tests does nothing.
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

public class GunEnchantsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are required: entity takes the fire effect and sourceentity supplies the
		// enchanted stacks.
		if (entity == null || sourceentity == null)
			return;
		if (world instanceof Level _level) {
			// The same sound plays on both sides of the m_5776_ test, through m_5594_ with a null
			// first argument or through m_7785_, with identical 0.08f and 1 arguments.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunshothit"))), SoundSource.NEUTRAL, 0.08f,
						1);
			} else {
				_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunshothit"))),
						SoundSource.NEUTRAL, 0.08f, 1, false);
			}
		}
		// A non-living sourceentity reads ItemStack.f_41583_ for both hands. Level 1 is tested
		// first and level 2 sits in an else-if, so a main hand at 2 with an off hand at 1 gets the
		// argument-1 explosion, not the argument-3 one; both use ExplosionInteraction.NONE.
		if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.CREEPER_ROUNDS.get())) == 1)
				|| (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.CREEPER_ROUNDS.get())) == 1)) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_254849_(null, x, y, z, 1, Level.ExplosionInteraction.NONE);
				}
			}
		} else if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.CREEPER_ROUNDS.get())) == 2)
				|| (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.CREEPER_ROUNDS.get())) == 2)) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_254849_(null, x, y, z, 3, Level.ExplosionInteraction.NONE);
				}
			}
		}
		// Only level 1 acts; entity gets m_20254_(10) on any level, while the particles are sent
		// only when world is a ServerLevel.
		if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.BLAZES_BREATH.get())) == 1)
				|| (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.BLAZES_BREATH.get())) == 1)) {
			entity.m_20254_(10);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 10, 2, 1, 1, 0.1);
		}
		if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.STORMCALLER.get())) == 1)
				|| (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).getEnchantmentLevel((QuasaRexModEnchantments.STORMCALLER.get())) == 1)) {
			// If the m_6533_ side fails, including a lost 1-to-20 draw, Java still evaluates the
			// m_6534_ side with its own 1-to-10 draw, so with both flags true a hit gets two
			// separate chances.
			if ((world.m_6106_().m_6533_() && Mth.m_216271_(RandomSource.m_216327_(), 1, 20) == 1) || (world.m_6106_().m_6534_() && Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1)) {
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
