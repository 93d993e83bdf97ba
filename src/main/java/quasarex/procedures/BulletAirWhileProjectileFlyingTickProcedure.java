/*
 * On each flying tick, turns off the projectile's gravity and queues a task, run 600 later through
 * the mod's work queue, that removes the projectile on the server side.
 */
package quasarex.procedures;

import quasarex.QuasaRexMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BulletAirWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		QuasaRexMod.queueServerWork(600, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
