/*
 * Builds the screen for LatheCraftingMenu: a 176 by 166 panel with a slot overlay, two labels and
 * ten 16-pixel image buttons that fill a two-row, five-column grid. Each button's press sends a
 * LatheCraftingButtonMessage holding its own id from 0 to 9 and the menu's x, y, z to the server.
 * The same values then go straight to handleButtonAction on the client. m_7856_ creates the
 * buttons after the superclass call, stores each one in the guistate map the screen shares with
 * LatheCraftingMenu, and registers it through m_142416_. All drawing and placement is offset from
 * f_97735_/f_97736_.
 */
package quasarex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import quasarex.QuasaRexMod;
import quasarex.network.LatheCraftingButtonMessage;
import quasarex.world.inventory.LatheCraftingMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LatheCraftingScreen extends AbstractContainerScreen<LatheCraftingMenu> {
	/**
	 * This refers to LatheCraftingMenu's static map, so entries written here are visible through
	 * the menu class and are shared across screen instances.
	 */
	private final static HashMap<String, Object> guistate = LatheCraftingMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_advancedfiringmechanismbutton1;
	ImageButton imagebutton_chamberbutton1;
	ImageButton imagebutton_firingmechanismbutton1;
	ImageButton imagebutton_gunbarrelbutton1;
	ImageButton imagebutton_semiautomaticmechanismbutton1;
	ImageButton imagebutton_bladebutton1;
	ImageButton imagebutton_magazinebutton1;
	ImageButton imagebutton_bulletsplitterbutton1;
	ImageButton imagebutton_starbutton1;
	ImageButton imagebutton_vswitch1;

	public LatheCraftingScreen(LatheCraftingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both numbers feed the background blit in m_7286_ as the on-screen size and the texture
		// size, so the background is drawn one-to-one.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("lijms_expanse:textures/screens/lathe_crafting.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Tint and blend are set before any blit so the overlay's transparent areas blend over the
		// background. disableBlend afterwards keeps later rendering unblended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The overlay is placed at (16, 17) from the panel corner and drawn after the background
		// so it covers it.
		guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/drillslot.png"), this.f_97735_ + 16, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// A press of key 256 is handled here and returns true, so the superclass never sees it;
		// any other key goes to super.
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
		// These coordinates are not shifted by f_97735_/f_97736_, while every blit in m_7286_ is.
		// Both labels share one colour constant and pass false as the final argument.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.lijms_expanse.lathe_crafting.label_fabrication_lathe"), 42, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.lijms_expanse.lathe_crafting.label_inventory"), 8, 72, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// This must come before the buttons because their positions are computed from
		// f_97735_/f_97736_ as the superclass leaves them.
		super.m_7856_();
		// Grid columns are 18 apart (16-pixel button + 2-pixel gap) at 42 to 114, and rows are at
		// 25 and 43. This button takes the top-right cell: x 114 to 130 and y 25 to 41. The 16 by
		// 32 atlas holds two stacked frames, and the 16 offset picks the lower one.
		this.imagebutton_advancedfiringmechanismbutton1 = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_advancedfiringmechanismbutton1.png"), 16, 32, e -> {
			// Only the id and the block position travel in the message, so distinct ids 0 to 9 are
			// what separate the ten buttons.
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCraftingButtonMessage(0, x, y, z));
			// The same id and position go to the handler directly, so this click's action also
			// runs on the client side.
			LatheCraftingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each key is "button:" plus the field name; put overwrites the entry on a later m_7856_,
		// so the map holds the current button objects.
		guistate.put("button:imagebutton_advancedfiringmechanismbutton1", imagebutton_advancedfiringmechanismbutton1);
		this.m_142416_(imagebutton_advancedfiringmechanismbutton1);
		// Id 1 sits in the top-left cell (42, 25); ids follow declaration order, not grid
		// position.
		this.imagebutton_chamberbutton1 = new ImageButton(this.f_97735_ + 42, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_chamberbutton1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCraftingButtonMessage(1, x, y, z));
			LatheCraftingButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_chamberbutton1", imagebutton_chamberbutton1);
		this.m_142416_(imagebutton_chamberbutton1);
		this.imagebutton_firingmechanismbutton1 = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_firingmechanismbutton1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCraftingButtonMessage(2, x, y, z));
			LatheCraftingButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_firingmechanismbutton1", imagebutton_firingmechanismbutton1);
		this.m_142416_(imagebutton_firingmechanismbutton1);
		this.imagebutton_gunbarrelbutton1 = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_gunbarrelbutton1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCraftingButtonMessage(3, x, y, z));
			LatheCraftingButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gunbarrelbutton1", imagebutton_gunbarrelbutton1);
		this.m_142416_(imagebutton_gunbarrelbutton1);
		this.imagebutton_semiautomaticmechanismbutton1 = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_semiautomaticmechanismbutton1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCraftingButtonMessage(4, x, y, z));
			LatheCraftingButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_semiautomaticmechanismbutton1", imagebutton_semiautomaticmechanismbutton1);
		this.m_142416_(imagebutton_semiautomaticmechanismbutton1);
		// Id 5 is the first button placed in the bottom row (96, 43), 18 below its top-row
		// neighbour at (96, 25).
		this.imagebutton_bladebutton1 = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 43, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_bladebutton1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCraftingButtonMessage(5, x, y, z));
			LatheCraftingButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_bladebutton1", imagebutton_bladebutton1);
		this.m_142416_(imagebutton_bladebutton1);
		this.imagebutton_magazinebutton1 = new ImageButton(this.f_97735_ + 42, this.f_97736_ + 43, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_magazinebutton1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCraftingButtonMessage(6, x, y, z));
			LatheCraftingButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_magazinebutton1", imagebutton_magazinebutton1);
		this.m_142416_(imagebutton_magazinebutton1);
		this.imagebutton_bulletsplitterbutton1 = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 43, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_bulletsplitterbutton1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCraftingButtonMessage(7, x, y, z));
			LatheCraftingButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_bulletsplitterbutton1", imagebutton_bulletsplitterbutton1);
		this.m_142416_(imagebutton_bulletsplitterbutton1);
		this.imagebutton_starbutton1 = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 43, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_starbutton1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCraftingButtonMessage(8, x, y, z));
			LatheCraftingButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_starbutton1", imagebutton_starbutton1);
		this.m_142416_(imagebutton_starbutton1);
		// Id 9 takes the last free cell, the middle of the bottom row (78, 43). With it, all ten
		// cells of the five-by-two grid hold exactly one button.
		this.imagebutton_vswitch1 = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 43, 16, 16, 0, 0, 16, new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_vswitch1.png"), 16, 32, e -> {
			QuasaRexMod.PACKET_HANDLER.sendToServer(new LatheCraftingButtonMessage(9, x, y, z));
			LatheCraftingButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_vswitch1", imagebutton_vswitch1);
		this.m_142416_(imagebutton_vswitch1);
	}
}
