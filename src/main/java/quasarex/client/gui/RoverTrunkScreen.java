/*
 * Client screen for the rover trunk menu. It copies the coordinates and player from the menu,
 * paints one 176 by 166 texture behind the slots and writes two translated labels. It adds no
 * widgets of its own, so only the parent class's handling of the menu supplies the interactive
 * content.
 */
package quasarex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import quasarex.world.inventory.RoverTrunkMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RoverTrunkScreen extends AbstractContainerScreen<RoverTrunkMenu> {
	/**
	 * Static map taken from the menu class, so it is shared by every instance of this screen and
	 * its menu.
	 */
	private final static HashMap<String, Object> guistate = RoverTrunkMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public RoverTrunkScreen(RoverTrunkMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The width and height set here double as the drawn size and texture size in m_7286_, so
		// they fix the full 176 by 166 background.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("lijms_expanse:textures/screens/rover_trunk.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ paints first, then the parent pass, then m_280072_ at the mouse position; each
		// later layer covers the earlier ones.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to white and enables blending only for the background draw, then
		// disables it so later rendering starts without blending.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed by calling m_6915_ on the client's f_91074_ and returning true;
		// other keys fall through to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both labels share one packed color and no shadow, at coordinates without the f_97735_
		// offset used for the background.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.lijms_expanse.rover_trunk.label_rover_trunk"), 6, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.lijms_expanse.rover_trunk.label_inventory"), 8, 72, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
