/*
 * Calls m_20242_(true) on the entity and spawns two five-particle bursts at x, y, z on a
 * ServerLevel. It then queues work with a delay of 600, which calls m_146870_ on the same captured
 * entity if its level's m_5776_() is false.
 */
package quasarex.procedures;

import quasarex.QuasaRexMod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MagicFlyingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175830_, x, y, z, 5, 0.1, 0.1, 0.1, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123809_, x, y, z, 5, 0.2, 0.2, 0.2, 0.025);
		QuasaRexMod.queueServerWork(600, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
