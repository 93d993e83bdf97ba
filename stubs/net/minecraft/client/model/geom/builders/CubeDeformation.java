// Stand-in for the game's net.minecraft.client.model.geom.builders.CubeDeformation: how far a box is grown on every side.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
