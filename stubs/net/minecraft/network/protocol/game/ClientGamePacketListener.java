// Stand-in for the game's net.minecraft.network.protocol.game.ClientGamePacketListener: the client end of play packets.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
