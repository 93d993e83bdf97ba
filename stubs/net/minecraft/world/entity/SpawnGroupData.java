// Stand-in for the game's net.minecraft.world.entity.SpawnGroupData: what mobs spawned together share.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
