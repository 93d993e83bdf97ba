// Stand-in for the game's net.minecraft.client.gui.components.ImageButton: a button drawn as a picture cut from its texture.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	private final int x, y, width, height, u, v, textureWidth, textureHeight;
	private final ResourceLocation texture;

	/** vHovered is how far down the texture the hovered picture lies; no mouse hovers here. */
	public ImageButton(int x, int y, int width, int height, int u, int v, int vHovered, ResourceLocation texture, int textureWidth, int textureHeight, Button.OnPress onPress) {
		super(onPress);
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.u = u;
		this.v = v;
		this.texture = texture;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.m_280163_(texture, x, y, u, v, width, height, textureWidth, textureHeight);
	}
}
