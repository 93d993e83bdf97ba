/*
 * Registers the seven menu types of the lijms_expanse namespace through a deferred register, each
 * built from its menu class's constructor.
 */
package quasarex.init;

import quasarex.world.inventory.AmmoCraftingMenu;
import quasarex.world.inventory.LatheCrafting2Menu;
import quasarex.world.inventory.LatheCraftingMenu;
import quasarex.world.inventory.ManufacturingTableGUIMenu;
import quasarex.world.inventory.RoverTrunkMenu;
import quasarex.world.inventory.VanTrunkMenu;
import quasarex.world.inventory.VantageTrunkMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuasaRexModMenus {
	/**
	 * Entries only exist once this register is attached to the mod event bus, and it must stay
	 * above the fields that call it.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "lijms_expanse");
	/**
	 * IForgeMenuType.create wraps a factory taking a window id, the player inventory and a network
	 * buffer, so each referenced menu constructor must keep that shape. The buffer carries
	 * whatever extra data the server writes when it opens the menu.
	 */
	public static final RegistryObject<MenuType<LatheCraftingMenu>> LATHE_CRAFTING = REGISTRY.register("lathe_crafting", () -> IForgeMenuType.create(LatheCraftingMenu::new));
	public static final RegistryObject<MenuType<AmmoCraftingMenu>> AMMO_CRAFTING = REGISTRY.register("ammo_crafting", () -> IForgeMenuType.create(AmmoCraftingMenu::new));
	public static final RegistryObject<MenuType<RoverTrunkMenu>> ROVER_TRUNK = REGISTRY.register("rover_trunk", () -> IForgeMenuType.create(RoverTrunkMenu::new));
	public static final RegistryObject<MenuType<LatheCrafting2Menu>> LATHE_CRAFTING_2 = REGISTRY.register("lathe_crafting_2", () -> IForgeMenuType.create(LatheCrafting2Menu::new));
	public static final RegistryObject<MenuType<VantageTrunkMenu>> VANTAGE_TRUNK = REGISTRY.register("vantage_trunk", () -> IForgeMenuType.create(VantageTrunkMenu::new));
	public static final RegistryObject<MenuType<ManufacturingTableGUIMenu>> MANUFACTURING_TABLE_GUI = REGISTRY.register("manufacturing_table_gui", () -> IForgeMenuType.create(ManufacturingTableGUIMenu::new));
	public static final RegistryObject<MenuType<VanTrunkMenu>> VAN_TRUNK = REGISTRY.register("van_trunk", () -> IForgeMenuType.create(VanTrunkMenu::new));
}
