// Stand-in for the game's net.minecraft.network.protocol.Packet: a message to the other side.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
