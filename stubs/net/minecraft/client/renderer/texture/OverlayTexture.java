// Stand-in for the game's net.minecraft.client.renderer.texture.OverlayTexture: the tint laid over a hurt or flashing entity.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	// No overlay: u 0 and v 10, packed as v << 16 | u
	public static final int f_118083_ = 10 << 16;
}
