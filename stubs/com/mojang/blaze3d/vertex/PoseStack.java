// Stand-in for the game's com.mojang.blaze3d.vertex.PoseStack: the transforms a model is drawn under; nothing is drawn here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
