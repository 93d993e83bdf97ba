/*
 * Defines one creative tab, lijms_armory, through a deferred register, and also adds four spawn
 * eggs to an existing tab when that tab's contents are built. The new tab takes its title from a
 * translation key and uses a pistol stack as its icon. Its contents come from a lambda that lists
 * mod items, and the items of mod blocks, in a fixed order. Both paths read QuasaRexModItems and
 * QuasaRexModBlocks through get(), so those entries must already be registered when the lambdas
 * run.
 */
package quasarex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only bus = MOD is given, with no Dist, so the handler below is subscribed on both the client and
 * the server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuasaRexModTabs {
	/**
	 * This register uses the same lijms_expanse namespace as the mod's other registers, so the
	 * tab's id becomes lijms_expanse:lijms_armory.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "lijms_expanse");
	public static final RegistryObject<CreativeModeTab> LIJMS_ARMORY = REGISTRY.register("lijms_armory",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.lijms_expanse.lijms_armory")).m_257737_(() -> new ItemStack(QuasaRexModItems.PISTOL.get())).m_257501_((parameters, tabData) -> {
				// Each entry is handed to tabData in the order written, so moving a line moves
				// that item's place in the sequence, and an item listed twice would be passed
				// twice.
				tabData.m_246326_(QuasaRexModItems.L_PISTOL.get());
				tabData.m_246326_(QuasaRexModItems.PISTOL.get());
				tabData.m_246326_(QuasaRexModItems.REVOLVER.get());
				tabData.m_246326_(QuasaRexModItems.HEAVY_REVOLVER.get());
				tabData.m_246326_(QuasaRexModItems.SHOTGUN.get());
				tabData.m_246326_(QuasaRexModItems.SHOTGUN_2.get());
				tabData.m_246326_(QuasaRexModItems.BATTLE_RIFLE.get());
				tabData.m_246326_(QuasaRexModItems.RIFLE_2.get());
				tabData.m_246326_(QuasaRexModItems.FLINTLOCK_RELIC.get());
				tabData.m_246326_(QuasaRexModItems.FLINTLOCK_CLEAN.get());
				tabData.m_246326_(QuasaRexModItems.RIFLE_3.get());
				tabData.m_246326_(QuasaRexModItems.BULLET.get());
				tabData.m_246326_(QuasaRexModItems.BALLISTIC_BLADE.get());
				tabData.m_246326_(QuasaRexModItems.ANDESITE_BLADE.get());
				tabData.m_246326_(QuasaRexModItems.THROWING_STAR.get());
				tabData.m_246326_(QuasaRexModItems.LATHE_DRILL_BIT.get());
				tabData.m_246326_(QuasaRexModItems.FABRICATION_STEEL_CUBE.get());
				tabData.m_246326_(QuasaRexModItems.FABRICATION_STEEL_SCRAP.get());
				tabData.m_246326_(QuasaRexModItems.GUN_BARREL.get());
				tabData.m_246326_(QuasaRexModItems.WATER_COOLED_GUN_BARREL.get());
				tabData.m_246326_(QuasaRexModItems.CHAMBER.get());
				tabData.m_246326_(QuasaRexModItems.MAGAZINE.get());
				tabData.m_246326_(QuasaRexModItems.SEMI_AUTO_MECHANISM.get());
				tabData.m_246326_(QuasaRexModItems.FIRING_MECHANISM.get());
				tabData.m_246326_(QuasaRexModItems.ADVANCED_FIRING_MECHANISM.get());
				tabData.m_246326_(QuasaRexModItems.FULLY_AUTO_MECHANISM.get());
				tabData.m_246326_(QuasaRexModItems.BULLET_SPLITTER.get());
				tabData.m_246326_(QuasaRexModItems.STEEL_HELMET_HELMET.get());
				// Block entries are added as their item through m_5456_(), while item entries are
				// passed directly.
				tabData.m_246326_(QuasaRexModBlocks.BLACKSTONE_GUN.get().m_5456_());
				tabData.m_246326_(QuasaRexModItems.BELL_ROUND.get());
				tabData.m_246326_(QuasaRexModBlocks.LATHE.get().m_5456_());
				tabData.m_246326_(QuasaRexModBlocks.AMMO_PRESS.get().m_5456_());
				tabData.m_246326_(QuasaRexModBlocks.FABRICATION_STEEL_BLOCK.get().m_5456_());
				tabData.m_246326_(QuasaRexModBlocks.ASSEMBLY_TABLE.get().m_5456_());
				tabData.m_246326_(QuasaRexModBlocks.ENGINE.get().m_5456_());
				tabData.m_246326_(QuasaRexModBlocks.WHEEL.get().m_5456_());
				tabData.m_246326_(QuasaRexModItems.VEHICLE_CHASSIS.get());
				tabData.m_246326_(QuasaRexModItems.ROVER_SHELL.get());
				tabData.m_246326_(QuasaRexModItems.VANTAGE_SHELL.get());
				tabData.m_246326_(QuasaRexModItems.TRACTOR_SHELL.get());
				tabData.m_246326_(QuasaRexModItems.VAN_SHELL.get());
				tabData.m_246326_(QuasaRexModItems.CAR_KEYS.get());
				tabData.m_246326_(QuasaRexModBlocks.CHEESE_MOULD.get().m_5456_());
				tabData.m_246326_(QuasaRexModItems.SOFT_CHEESE.get());
				tabData.m_246326_(QuasaRexModItems.PASTIZZ.get());
				tabData.m_246326_(QuasaRexModBlocks.CHEESE_1.get().m_5456_());
				tabData.m_246326_(QuasaRexModBlocks.RESONATOR_1.get().m_5456_());
				tabData.m_246326_(QuasaRexModItems.MANA_CRYSTAL.get());
				tabData.m_246326_(QuasaRexModItems.WIZARD_CLOAK_CHESTPLATE.get());
				tabData.m_246326_(QuasaRexModItems.SPELL_TOME.get());
			}).m_257652_());

	/**
	 * The parameter is the event itself. Forge fires this event once for each tab being built, and
	 * the key check below limits the additions to a single existing tab.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The key is compared with ==, so the spawn eggs are added only when the event's key is
		// the CreativeModeTabs.f_256731_ constant; for any other tab this handler adds nothing.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(QuasaRexModItems.PIGLIN_GUNNER_GUARDIAN_SPAWN_EGG.get());
			tabData.m_246326_(QuasaRexModItems.ARMORED_PIG_SPAWN_EGG.get());
			tabData.m_246326_(QuasaRexModItems.WIZARD_GUARDIAN_SPAWN_EGG.get());
			tabData.m_246326_(QuasaRexModItems.TOME_2_SPAWN_EGG.get());
		}
	}

}
