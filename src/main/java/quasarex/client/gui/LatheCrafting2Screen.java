/*
 * Provides the screen for LatheCrafting2Menu: a 176 by 166 panel with one slot overlay, two labels
 * and eight 16-pixel image buttons. When pressed, each button sends a LatheCrafting2ButtonMessage
 * with its own id from 0 to 7 plus the menu's x, y, z to the server. It also calls
 * handleButtonAction locally with the same values. The buttons are created in m_7856_ once the
 * superclass has run, placed relative to f_97735_/f_97736_, recorded in the guistate map shared
 * with the menu, and then registered through m_142416_.
 */
package quasarex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import quasarex.QuasaRexMod;
import quasarex.network.LatheCrafting2ButtonMessage;
import quasarex.world.inventory.LatheCrafting2Menu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LatheCrafting2Screen extends AbstractContainerScreen<LatheCrafting2Menu> {
	/**
	 * The field holds LatheCrafting2Menu's static map itself, not a copy, so all screens of this
	 * kind and the menu class see the same entries.
	 */
	private final static HashMap<String, Object> guistate = LatheCrafting2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_wswitch1;
	ImageButton imagebutton_engine1;
	ImageButton imagebutton_chassis1;
	ImageButton imagebutton_rovershell1;
	ImageButton imagebutton_wheel1;
	ImageButton imagebutton_vantageshell1;
	ImageButton imagebutton_tractorshell1;
	ImageButton imagebutton_vanshell1;

	public LatheCrafting2Screen(LatheCrafting2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values are reused as both the drawn size and the texture size of the background
		// blit in m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("lijms_expanse:textures/screens/lathe_crafting_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is on only while the background and the overlay are drawn, with the tint forced
		// to full white so neither image is coloured. It is turned off at the end of the method.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The overlay is drawn after the background so it lands on top, at 16 right and 17 down
		// from the panel corner. It is drawn at its full 16 by 16 texture size.
		guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/drillslot.png"), this.f_97735_ + 16, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 stops here with true and never reaches the superclass; all other keys are passed
		// on unchanged.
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
		// Unlike every blit in m_7286_, these label coordinates carry no f_97735_/f_97736_ offset.
		// Both labels use the same colour constant and pass false as the last argument.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.lijms_expanse.lathe_crafting_2.label_fabrication_lathe"), 42, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.lijms_expanse.lathe_crafting_2.label_inventory"), 8, 72, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// This runs first so the button coordinates below are computed from the f_97735_/f_97736_
		// values the superclass has left.
		super.m_7856_();
		// The buttons sit on an 18-pixel grid, 16 wide plus a 2-pixel gap, with columns at 42, 60,
		// 78, 96 and 114 and rows at 25 and 43 (25 + 18). This one is at (78, 43). Each atlas is
		// 16 by 32: two 16-pixel frames, with the 16 offset selecting the second.
		this.imagebutton_wswitch1 = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 43, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_wswitch1.png"), 16, 32, e -> {
			// Ids do not follow grid order, since id 0 is this bottom-row button and id 1 is the
			// top-left one. The id, not the position, is what tells the message which button was
			// pressed.
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCrafting2ButtonMessage(0, x, y, z));
			LatheCrafting2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Keys are "button:" followed by the field name; a repeated m_7856_ overwrites them, so
		// only the newest button objects stay in the shared map.
		guistate.put("button:imagebutton_wswitch1", imagebutton_wswitch1);
		this.m_142416_(imagebutton_wswitch1);
		// Top-left cell (42, 25), id 1.
		this.imagebutton_engine1 = new ImageButton(this.f_97735_ + 42, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_engine1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCrafting2ButtonMessage(1, x, y, z));
			LatheCrafting2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_engine1", imagebutton_engine1);
		this.m_142416_(imagebutton_engine1);
		this.imagebutton_chassis1 = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_chassis1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCrafting2ButtonMessage(2, x, y, z));
			LatheCrafting2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_chassis1", imagebutton_chassis1);
		this.m_142416_(imagebutton_chassis1);
		this.imagebutton_rovershell1 = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 43, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_rovershell1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCrafting2ButtonMessage(3, x, y, z));
			LatheCrafting2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_rovershell1", imagebutton_rovershell1);
		this.m_142416_(imagebutton_rovershell1);
		this.imagebutton_wheel1 = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_wheel1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCrafting2ButtonMessage(4, x, y, z));
			LatheCrafting2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_wheel1", imagebutton_wheel1);
		this.m_142416_(imagebutton_wheel1);
		// The rightmost column at 114 ends at 130, well inside the 176-pixel panel.
		this.imagebutton_vantageshell1 = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_vantageshell1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCrafting2ButtonMessage(5, x, y, z));
			LatheCrafting2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_vantageshell1", imagebutton_vantageshell1);
		this.m_142416_(imagebutton_vantageshell1);
		this.imagebutton_tractorshell1 = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_tractorshell1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCrafting2ButtonMessage(6, x, y, z));
			LatheCrafting2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_tractorshell1", imagebutton_tractorshell1);
		this.m_142416_(imagebutton_tractorshell1);
		// This is the last of the eight, id 7, in the bottom-left cell (42, 43). Cells (96, 43)
		// and (114, 43) stay empty, so the bottom row holds three buttons against five in the top
		// row.
		this.imagebutton_vanshell1 = new ImageButton(this.f_97735_ + 42, this.f_97736_ + 43, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_vanshell1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCrafting2ButtonMessage(7, x, y, z));
			LatheCrafting2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_vanshell1", imagebutton_vanshell1);
		this.m_142416_(imagebutton_vanshell1);
	}
}
