// Stand-in for the game's net.minecraft.world.level.Explosion: the stand-in does not blast, it keeps a record of where and how strong.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public record Explosion(Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
}
