/*
 * Client screen for the manufacturing table menu. It takes the block coordinates and player from
 * the menu and paints a 176 by 175 panel with slot backgrounds and a vehicle preview. It also adds
 * three image buttons. The preview is a frame plus one overlay for each of four vehicle procedures
 * that returns true for the player. Each button sends its id, 0, 1 or 2, with the stored
 * coordinates to the server, then runs the same handler on the client. Each created button is also
 * stored in a static map shared with the menu class.
 */
package quasarex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import quasarex.QuasaRexMod;
import quasarex.network.ManufacturingTableGUIButtonMessage;
import quasarex.procedures.IfRoverProcedure;
import quasarex.procedures.IfTractorProcedure;
import quasarex.procedures.IfVanProcedure;
import quasarex.procedures.IfVantageProcedure;
import quasarex.world.inventory.ManufacturingTableGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ManufacturingTableGUIScreen extends AbstractContainerScreen<ManufacturingTableGUIMenu> {
	/**
	 * Static and taken from the menu class, so every open instance of this screen and the menu
	 * share one map, and entries put here outlive a single screen.
	 */
	private final static HashMap<String, Object> guistate = ManufacturingTableGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied once from the menu; every button message carries them so the
	 * handler can locate the table.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_bluebutton1;
	ImageButton imagebutton_greenbutton1;
	ImageButton imagebutton_redbutton1;

	public ManufacturingTableGUIScreen(ManufacturingTableGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ are reused in m_7286_ as both the drawn size and the texture size
		// of the background, so these two values set its full 176 by 175 extent.
		this.f_97726_ = 176;
		this.f_97727_ = 175;
	}

	private static final ResourceLocation texture = new ResourceLocation("lijms_expanse:textures/screens/manufacturing_table_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn in three layers: m_280273_ first, then the parent pass, then m_280072_ with the
		// mouse position. Later draws cover earlier ones, so changing this order would hide parts
		// of the screen.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Tint is reset to opaque white and standard blending is enabled so textures with
		// transparency blend correctly. Blending is switched off again at the end so later draws
		// do not inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Slot backgrounds are 16 by 16 and offset from the panel origin f_97735_, f_97736_. Four
		// wheel slots come first, then the chassis at (7, 39) and the engine at (43, 39). With an
		// origin of (100, 40), this first wheel lands at (116, 97).
		guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/wheelslot.png"), this.f_97735_ + 16, this.f_97736_ + 57, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/wheelslot.png"), this.f_97735_ + 34, this.f_97736_ + 21, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/wheelslot.png"), this.f_97735_ + 34, this.f_97736_ + 57, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/wheelslot.png"), this.f_97735_ + 16, this.f_97736_ + 21, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/chassisslot.png"), this.f_97735_ + 7, this.f_97736_ + 39, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/engineslot.png"), this.f_97735_ + 43, this.f_97736_ + 39, 0, 0, 16, 16, 16, 16);
		// Empty 54 by 54 preview frame; every overlay below reuses its exact position and size.
		guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/vehdisplay.png"), this.f_97735_ + 114, this.f_97736_ + 20, 0, 0, 54, 54, 54, 54);
		// The four checks are independent, so several overlays can be drawn. They are drawn in the
		// order rover, vantage, tractor, van, so the last true one ends up on top. If none is
		// true, only the empty frame shows.
		if ((IfRoverProcedure.execute(entity))) {
			guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/roverdisp.png"), this.f_97735_ + 114, this.f_97736_ + 20, 0, 0, 54, 54, 54, 54);
		}
		if ((IfVantageProcedure.execute(entity))) {
			guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/vantagedisp.png"), this.f_97735_ + 114, this.f_97736_ + 20, 0, 0, 54, 54, 54, 54);
		}
		if ((IfTractorProcedure.execute(entity))) {
			guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/tractordisp.png"), this.f_97735_ + 114, this.f_97736_ + 20, 0, 0, 54, 54, 54, 54);
		}
		if ((IfVanProcedure.execute(entity))) {
			guiGraphics.m_280163_(new ResourceLocation("lijms_expanse:textures/screens/vandisp.png"), this.f_97735_ + 114, this.f_97736_ + 20, 0, 0, 54, 54, 54, 54);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here by calling m_6915_ on the client's f_91074_ and returning
		// true, so the parent never receives it. Every other key goes to the parent handler.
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
		// Label positions carry no f_97735_ offset, unlike the background draws. Both labels use
		// the same packed color and no shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.lijms_expanse.manufacturing_table_gui.label_assembly_table"), 29, 6, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.lijms_expanse.manufacturing_table_gui.label_inventory"), 8, 82, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Positions are computed from the panel origin after super.m_7856_(). Each button is 16 by
		// 16 on a 16 by 32 sheet whose second state sits 16 pixels below the first.
		imagebutton_bluebutton1 = new ImageButton(this.f_97735_ + 69, this.f_97736_ + 47, 16, 16, 0, 0, 16,
				new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_bluebutton1.png"), 16, 32, e -> {
					// Sends id 0 with the table coordinates to the server, then runs the same
					// action locally right away. Blue is id 0, green 1 and red 2.
					QuasaRexMod.PACKET_HANDLER.sendToServer(new ManufacturingTableGUIButtonMessage(0, x, y, z));
					ManufacturingTableGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each time this method runs, the new button replaces the entry under this key in the
		// shared static map.
		guistate.put("button:imagebutton_bluebutton1", imagebutton_bluebutton1);
		this.m_142416_(imagebutton_bluebutton1);
		imagebutton_greenbutton1 = new ImageButton(this.f_97735_ + 69, this.f_97736_ + 29, 16, 16, 0, 0, 16,
				new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_greenbutton1.png"), 16, 32, e -> {
					QuasaRexMod.PACKET_HANDLER.sendToServer(new ManufacturingTableGUIButtonMessage(1, x, y, z));
					ManufacturingTableGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_greenbutton1", imagebutton_greenbutton1);
		this.m_142416_(imagebutton_greenbutton1);
		imagebutton_redbutton1 = new ImageButton(this.f_97735_ + 87, this.f_97736_ + 29, 16, 16, 0, 0, 16,
				new ResourceLocation("lijms_expanse:textures/screens/atlas/imagebutton_redbutton1.png"), 16, 32, e -> {
					QuasaRexMod.PACKET_HANDLER.sendToServer(new ManufacturingTableGUIButtonMessage(2, x, y, z));
					ManufacturingTableGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_redbutton1", imagebutton_redbutton1);
		this.m_142416_(imagebutton_redbutton1);
	}
}
