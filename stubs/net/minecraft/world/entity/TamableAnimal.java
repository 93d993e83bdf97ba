// Stand-in for the game's net.minecraft.world.entity.TamableAnimal.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * The game's TamableAnimal extends Animal rather than PathfinderMob.
 */
public abstract class TamableAnimal extends PathfinderMob {
	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}
}
