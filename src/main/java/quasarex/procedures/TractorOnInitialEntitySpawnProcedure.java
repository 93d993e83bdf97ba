/*
 * Writes a persistent-data entry "Plow" of 0 on a non-null entity through m_128347_.
 */
package quasarex.procedures;

import net.minecraft.world.entity.Entity;

public class TractorOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("Plow", 0);
	}
}
