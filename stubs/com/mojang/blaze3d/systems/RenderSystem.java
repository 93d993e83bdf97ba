// Stand-in for the game's com.mojang.blaze3d.systems.RenderSystem: the graphics state draws run in; nothing is drawn here, so each call does nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
