// Stand-in for the game's net.minecraft.world.entity.npc.Villager.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * The game's Villager is concrete and extends AbstractVillager.
 */
public abstract class Villager extends PathfinderMob {
	protected Villager(EntityType<? extends Villager> type, Level level) {
		super(type, level);
	}
}
