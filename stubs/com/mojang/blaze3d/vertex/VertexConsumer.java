// Stand-in for the game's com.mojang.blaze3d.vertex.VertexConsumer: where a model's vertices go; nothing is drawn here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
