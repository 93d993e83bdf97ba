/*
 * Emits the same particle burst as the guardian spawn procedure; a level that isn't a server level
 * gets nothing.
 */
package quasarex.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class WizardOnHitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Ten particles at the wizard, sent at once.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123809_, x, y, z, 10, 1, 1, 1, 0.025);
	}
}
