// Stand-in for the game's net.minecraft.client.multiplayer.ClientLevel: the client's copy of a level, which the one shared world never needs.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public abstract class ClientLevel extends Level {
}
