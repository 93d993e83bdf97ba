// Stand-in for the game's net.minecraft.world.DifficultyInstance: how hard the game is where a mob spawns.
package net.minecraft.world;

public class DifficultyInstance {
}
