// Stand-in for the game's net.minecraft.client.gui.Font: the font screens write their labels in.
package net.minecraft.client.gui;

public class Font {
}
