// Stand-in for the game's net.minecraft.world.entity.player.Abilities: what a game mode lets a player do.
package net.minecraft.world.entity.player;

public class Abilities {
	// Creative: builds and uses without spending items
	public boolean f_35937_;
}
