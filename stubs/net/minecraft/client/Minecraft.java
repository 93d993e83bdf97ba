// Stand-in for the game's net.minecraft.client.Minecraft: the client, which here shares the server's one world and player.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	// The local player: whoever plays is also the server's player
	public Player f_91074_;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}
}
