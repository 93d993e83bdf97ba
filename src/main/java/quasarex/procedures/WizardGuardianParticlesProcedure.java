/*
 * Queues the same deferred particle task as Tome2ParticlesProcedure, with 20 and run only on a
 * ServerLevel. The difference is that it passes 10 instead of 5 as the first number after the
 * coordinates.
 */
package quasarex.procedures;

import quasarex.QuasaRexMod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class WizardGuardianParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		QuasaRexMod.queueServerWork(20, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123809_, x, y, z, 10, 1, 1, 1, 0.025);
		});
	}
}
