/*
 * Draws the container screen for AmmoCraftingMenu and gives it one image button. Pressing the
 * button sends button id 0 with the menu's block position to the server and also runs the same
 * handler on the client. The constructor copies the world, position and player from the menu and
 * fixes the panel size. m_7286_ paints the background and three overlays at offsets from
 * f_97735_/f_97736_, m_280003_ adds two labels, and m_7856_ builds the button and stores it in the
 * map shared with the menu.
 */
package quasarex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import quasarex.QuasaRexMod;
import quasarex.network.AmmoCraftingButtonMessage;
import quasarex.world.inventory.AmmoCraftingMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AmmoCraftingScreen extends AbstractContainerScreen<AmmoCraftingMenu> {
	/**
	 * This is the same map object as AmmoCraftingMenu.guistate, so a button put here can be read
	 * through the menu class. Because it is static, every open instance of this screen writes to
	 * one map.
	 */
	private final static HashMap<String, Object> guistate = AmmoCraftingMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_piston1;

	public AmmoCraftingScreen(AmmoCraftingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 and 166 serve in m_7286_ as both the drawn size and the texture size of the
		// background, so the background image is expected to have exactly these dimensions.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("lijms_expanse:textures/screens/ammo_crafting.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The tint is reset to opaque white and blending is switched on so the transparent pixels
		// of the overlays let the background show through. Blending is switched off again after
		// the last overlay so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/bulletgui.png"), this.f_97735_ + 6, this.f_97736_ + 31, 0, 0, 32, 32, 32, 32);

		guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/ingot_slot.png"), this.f_97735_ + 42, this.f_97736_ + 53, 0, 0, 18, 16, 18, 16);

		guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/gunpowder_slot.png"), this.f_97735_ + 43, this.f_97736_ + 26, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is consumed here and returns true without reaching the superclass; every other
		// key falls through to it.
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
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.lijms_expanse.ammo_crafting.label_fabrication_lathe"), 42, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.lijms_expanse.ammo_crafting.label_inventory"), 8, 72, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 36 by 25 and its atlas is 36 by 50, which is two frames stacked (2 × 25).
		// The 25 offset points at the lower frame. The position is computed after the super call,
		// so it uses whatever f_97735_/f_97736_ hold at that point.
		this.imagebutton_piston1 = new ImageButton(this.f_97735_ + 69, this.f_97736_ + 34, 36, 25, 0, 0, 25, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_piston1.png"), 36, 50, e -> {
			// The message carries only id 0 and x, y, z; the direct handleButtonAction call on the
			// next line runs the same action for this click on the client side.
			QuasaRexMod.PACKET_HANDLER.sendToServer(new AmmoCraftingButtonMessage(0, x, y, z));
			AmmoCraftingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// put replaces any earlier entry under this key, so the map keeps only the button from the
		// latest m_7856_ call.
		guistate.put("button:imagebutton_piston1", imagebutton_piston1);
		this.m_142416_(imagebutton_piston1);
	}
}
