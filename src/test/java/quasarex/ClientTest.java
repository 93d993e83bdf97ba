/*
 * Checks client setup after StandInLauncher.load(): a screen factory for each registered menu
 * type, a renderer for each of the 32 lijms_expanse entity types, 12 model layers in that
 * namespace, and two models that bake and animate. The other two tests each build a fresh world.
 * One reads the pistol's cooldown item property as a cooldown starts and runs out. The other opens
 * the lathe screen by using the lathe, draws it into a GuiGraphics whose drawn list records each
 * draw, and closes it with key 256, GLFW's escape.
 */
package quasarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import quasarex.client.gui.LatheCraftingScreen;
import quasarex.client.model.ModelTome2;
import quasarex.client.model.ModelWizardJacket;
import quasarex.init.QuasaRexModBlocks;
import quasarex.init.QuasaRexModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ClientTest {
	@Test
	void clientSetupRegistersScreensRenderersAndLayers() {
		StandInLauncher.load();
		// Covers every registered menu type, not just the mod's, and names the failing key in the
		// message.
		for (MenuType<?> menu : ForgeRegistries.MENU_TYPES.getValues())
			assertNotNull(MenuScreens.getScreenFactory(menu), ForgeRegistries.MENU_TYPES.getKey(menu).toString());
		// The same 32 entity types that ContentTest counts under this namespace.
		List<EntityType<?>> types = ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals("lijms_expanse")).toList();
		assertEquals(32, types.size());
		for (EntityType<?> type : types)
			assertNotNull(Minecraft.m_91087_().getEntityRenderDispatcher().renderers.get(type), ForgeRegistries.ENTITY_TYPES.getKey(type).toString());
		EntityModelSet models = Minecraft.m_91087_().getEntityModels();
		assertEquals(12, models.layers().stream().filter(l -> l.model().m_135827_().equals("lijms_expanse")).count());
		// the renderers baked the other eleven; no renderer draws the jacket
		assertNotNull(new ModelWizardJacket<>(models.bakeLayer(ModelWizardJacket.LAYER_LOCATION)).bb_main);
		// the tome's wings flap as a mirrored pair while it moves
		ModelTome2<?> tome = new ModelTome2<>(models.bakeLayer(ModelTome2.LAYER_LOCATION));
		// The entity argument is null, so the wings must move from the numbers passed alone.
		tome.m_6973_(null, 2, 1, 0, 0, 0);
		assertEquals(-tome.rightwing.f_104205_, tome.leftwing.f_104205_, 1e-6);
	}

	@Test
	void gunPropertyIsOneWhileTheGunCoolsDown() {
		StandIn world = new StandIn();
		Item pistol = QuasaRexModItems.PISTOL.get();
		ItemStack stack = new ItemStack(pistol);
		// One stack reads 0, then 1 once the player's m_36335_ has a three-tick entry for the
		// pistol, then 0 after three ticks, so the value follows the player's cooldown and not the
		// stack.
		ClampedItemPropertyFunction cooling = ItemProperties.m_117829_(pistol, new ResourceLocation("lijms_expanse:pistol_cooldownstate"));
		assertEquals(0, cooling.m_141951_(stack, null, world.player, 0));
		world.player.m_36335_().m_41524_(pistol, 3);
		assertEquals(1, cooling.m_141951_(stack, null, world.player, 0));
		world.tick(3);
		assertEquals(0, cooling.m_141951_(stack, null, world.player, 0));
	}

	@Test
	void screenOpensDrawsAndClosesOnEscape() {
		StandIn world = new StandIn();
		BlockPos pos = new BlockPos(0, 0, 0);
		world.level.m_7731_(pos, QuasaRexModBlocks.LATHE.get().m_49966_(), 3);
		world.player.f_8941_.useItemOn(world.player, world.level, ItemStack.f_41583_, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 1, 0.5), Direction.UP, pos, false));
		Screen screen = assertInstanceOf(LatheCraftingScreen.class, Minecraft.m_91087_().f_91080_);
		assertEquals(10, screen.m_6702_().size());
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		// the panel under the buttons, the labels on top
		assertEquals(14, graphics.drawn.size());
		assertEquals("lijms_expanse:textures/screens/lathe_crafting.png", graphics.drawn.get(0));
		// With 14 records, the texture at index 0 and the two labels at 12 and 13, the other
		// eleven draws fall at indices 1 to 11.
		assertEquals(List.of("gui.lijms_expanse.lathe_crafting.label_fabrication_lathe", "gui.lijms_expanse.lathe_crafting.label_inventory"), graphics.drawn.subList(12, 14));
		screen.m_7933_(256, 0, 0);
		// After escape the player's f_36096_ is again the very object in f_36095_, and Minecraft
		// holds no screen.
		assertSame(world.player.f_36095_, world.player.f_36096_);
		assertNull(Minecraft.m_91087_().f_91080_);
	}
}
