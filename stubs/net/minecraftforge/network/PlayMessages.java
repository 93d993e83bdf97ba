// Stand-in for the loader's net.minecraftforge.network.PlayMessages: the loader's own play packets.
package net.minecraftforge.network;

public class PlayMessages {
	/** Tells the client to spawn an entity of a mod's type. */
	public static class SpawnEntity {
	}
}
