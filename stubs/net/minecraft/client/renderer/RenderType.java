// Stand-in for the game's net.minecraft.client.renderer.RenderType: how vertices are drawn (shader, texture, blending); nothing is drawn here, so it holds nothing.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	/** An entity's texture, its clear pixels cut out. */
	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType();
	}
}
