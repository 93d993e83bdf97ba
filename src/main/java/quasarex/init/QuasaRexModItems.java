/*
 * Declares the items of the lijms_expanse namespace as deferred registry entries and, on the
 * client, attaches model-property functions to eleven of them. Most items get their own Item
 * subclass. Block items go through the block helper, so each listed block gets a matching
 * inventory item. Spawn eggs wrap entity handles from QuasaRexModEntities. The static fields only
 * hold handles. The real objects are built when the deferred register fires on the mod event bus,
 * and clientLoad later queues the twelve property registrations that need those built items.
 */
package quasarex.init;

import quasarex.item.AdvancedFiringMechanismItem;
import quasarex.item.AndesiteBladeItem;
import quasarex.item.BallisticBladeItem;
import quasarex.item.BattleRifleItem;
import quasarex.item.BellRoundItem;
import quasarex.item.BulletItem;
import quasarex.item.BulletSplitterItem;
import quasarex.item.CarKeysItem;
import quasarex.item.ChamberItem;
import quasarex.item.FabricationSteelCubeItem;
import quasarex.item.FabricationSteelScrapItem;
import quasarex.item.FiringMechanismItem;
import quasarex.item.FlintlockCleanItem;
import quasarex.item.FlintlockRelicItem;
import quasarex.item.FullyAutoMechanismItem;
import quasarex.item.GunBarrelItem;
import quasarex.item.HeavyRevolverItem;
import quasarex.item.LPistolItem;
import quasarex.item.LatheDrillBitItem;
import quasarex.item.MagazineItem;
import quasarex.item.ManaCrystalItem;
import quasarex.item.PastizzItem;
import quasarex.item.PistolItem;
import quasarex.item.RevolverItem;
import quasarex.item.Rifle2Item;
import quasarex.item.Rifle3Item;
import quasarex.item.RoverShellItem;
import quasarex.item.SemiAutoMechanismItem;
import quasarex.item.Shotgun2Item;
import quasarex.item.ShotgunItem;
import quasarex.item.SoftCheeseItem;
import quasarex.item.SpellTomeItem;
import quasarex.item.SteelHelmetItem;
import quasarex.item.ThrowingStarItem;
import quasarex.item.TomePropItem;
import quasarex.item.TractorShellItem;
import quasarex.item.VanShellItem;
import quasarex.item.VantageShellItem;
import quasarex.item.VehicleChassisItem;
import quasarex.item.WaterCooledGunBarrelItem;
import quasarex.item.WizardCloakItem;
import quasarex.procedures.BallisticBladePropertyValueProviderProcedure;
import quasarex.procedures.BattleRifle2PropertyValueProviderProcedure;
import quasarex.procedures.BattleRifle3PropertyValueProviderProcedure;
import quasarex.procedures.BattleRiflePropertyValueProviderProcedure;
import quasarex.procedures.BladeAmmoPropertyValueProviderProcedure;
import quasarex.procedures.FlintlockPropertyValueProviderProcedure;
import quasarex.procedures.HeavyRevolverPropertyValueProviderProcedure;
import quasarex.procedures.LPistolPropertyValueProviderProcedure;
import quasarex.procedures.PistolPropertyValueProviderProcedure;
import quasarex.procedures.RevolverPropertyValueProviderProcedure;
import quasarex.procedures.Shotgun2PropertyValueProviderProcedure;
import quasarex.procedures.ShotgunPropertyValueProviderProcedure;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The subscriber is bound to the mod bus and the client dist only, so clientLoad never runs on a
 * dedicated server; the registration fields are plain statics and still load on both sides.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class QuasaRexModItems {
	// The namespace string must match the one used by the resource locations in clientLoad. This
	// field must stay declared above every entry, because static initialisers run top to bottom
	// and the block helper reads it; declared lower, it would still be null when the first
	// register call runs.
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "lijms_expanse");
	// Each register call stores a supplier and returns a handle, so LPistolItem is only
	// constructed when the item registry event fires. Calling get() on any of these handles before
	// then throws, and registering the same name twice on this register is rejected.
	public static final RegistryObject<Item> L_PISTOL = REGISTRY.register("l_pistol", () -> new LPistolItem());
	public static final RegistryObject<Item> PISTOL = REGISTRY.register("pistol", () -> new PistolItem());
	public static final RegistryObject<Item> REVOLVER = REGISTRY.register("revolver", () -> new RevolverItem());
	public static final RegistryObject<Item> HEAVY_REVOLVER = REGISTRY.register("heavy_revolver", () -> new HeavyRevolverItem());
	public static final RegistryObject<Item> SHOTGUN = REGISTRY.register("shotgun", () -> new ShotgunItem());
	public static final RegistryObject<Item> SHOTGUN_2 = REGISTRY.register("shotgun_2", () -> new Shotgun2Item());
	public static final RegistryObject<Item> BATTLE_RIFLE = REGISTRY.register("battle_rifle", () -> new BattleRifleItem());
	public static final RegistryObject<Item> RIFLE_2 = REGISTRY.register("rifle_2", () -> new Rifle2Item());
	public static final RegistryObject<Item> FLINTLOCK_RELIC = REGISTRY.register("flintlock_relic", () -> new FlintlockRelicItem());
	public static final RegistryObject<Item> FLINTLOCK_CLEAN = REGISTRY.register("flintlock_clean", () -> new FlintlockCleanItem());
	public static final RegistryObject<Item> RIFLE_3 = REGISTRY.register("rifle_3", () -> new Rifle3Item());
	public static final RegistryObject<Item> BULLET = REGISTRY.register("bullet", () -> new BulletItem());
	public static final RegistryObject<Item> BALLISTIC_BLADE = REGISTRY.register("ballistic_blade", () -> new BallisticBladeItem());
	public static final RegistryObject<Item> ANDESITE_BLADE = REGISTRY.register("andesite_blade", () -> new AndesiteBladeItem());
	public static final RegistryObject<Item> THROWING_STAR = REGISTRY.register("throwing_star", () -> new ThrowingStarItem());
	public static final RegistryObject<Item> LATHE_DRILL_BIT = REGISTRY.register("lathe_drill_bit", () -> new LatheDrillBitItem());
	public static final RegistryObject<Item> FABRICATION_STEEL_CUBE = REGISTRY.register("fabrication_steel_cube", () -> new FabricationSteelCubeItem());
	public static final RegistryObject<Item> FABRICATION_STEEL_SCRAP = REGISTRY.register("fabrication_steel_scrap", () -> new FabricationSteelScrapItem());
	public static final RegistryObject<Item> GUN_BARREL = REGISTRY.register("gun_barrel", () -> new GunBarrelItem());
	public static final RegistryObject<Item> WATER_COOLED_GUN_BARREL = REGISTRY.register("water_cooled_gun_barrel", () -> new WaterCooledGunBarrelItem());
	public static final RegistryObject<Item> CHAMBER = REGISTRY.register("chamber", () -> new ChamberItem());
	public static final RegistryObject<Item> MAGAZINE = REGISTRY.register("magazine", () -> new MagazineItem());
	public static final RegistryObject<Item> SEMI_AUTO_MECHANISM = REGISTRY.register("semi_auto_mechanism", () -> new SemiAutoMechanismItem());
	public static final RegistryObject<Item> FIRING_MECHANISM = REGISTRY.register("firing_mechanism", () -> new FiringMechanismItem());
	public static final RegistryObject<Item> ADVANCED_FIRING_MECHANISM = REGISTRY.register("advanced_firing_mechanism", () -> new AdvancedFiringMechanismItem());
	public static final RegistryObject<Item> FULLY_AUTO_MECHANISM = REGISTRY.register("fully_auto_mechanism", () -> new FullyAutoMechanismItem());
	public static final RegistryObject<Item> BULLET_SPLITTER = REGISTRY.register("bullet_splitter", () -> new BulletSplitterItem());
	public static final RegistryObject<Item> STEEL_HELMET_HELMET = REGISTRY.register("steel_helmet_helmet", () -> new SteelHelmetItem.Helmet());
	// Block items are named from their block's id through the helper below, so renaming the block
	// in QuasaRexModBlocks also renames this item.
	public static final RegistryObject<Item> BLACKSTONE_GUN = block(QuasaRexModBlocks.BLACKSTONE_GUN);
	public static final RegistryObject<Item> BELL_ROUND = REGISTRY.register("bell_round", () -> new BellRoundItem());
	public static final RegistryObject<Item> LATHE = block(QuasaRexModBlocks.LATHE);
	public static final RegistryObject<Item> AMMO_PRESS = block(QuasaRexModBlocks.AMMO_PRESS);
	public static final RegistryObject<Item> FABRICATION_STEEL_BLOCK = block(QuasaRexModBlocks.FABRICATION_STEEL_BLOCK);
	public static final RegistryObject<Item> ASSEMBLY_TABLE = block(QuasaRexModBlocks.ASSEMBLY_TABLE);
	public static final RegistryObject<Item> ENGINE = block(QuasaRexModBlocks.ENGINE);
	public static final RegistryObject<Item> WHEEL = block(QuasaRexModBlocks.WHEEL);
	public static final RegistryObject<Item> VEHICLE_CHASSIS = REGISTRY.register("vehicle_chassis", () -> new VehicleChassisItem());
	public static final RegistryObject<Item> ROVER_SHELL = REGISTRY.register("rover_shell", () -> new RoverShellItem());
	public static final RegistryObject<Item> VANTAGE_SHELL = REGISTRY.register("vantage_shell", () -> new VantageShellItem());
	public static final RegistryObject<Item> TRACTOR_SHELL = REGISTRY.register("tractor_shell", () -> new TractorShellItem());
	public static final RegistryObject<Item> VAN_SHELL = REGISTRY.register("van_shell", () -> new VanShellItem());
	public static final RegistryObject<Item> CAR_KEYS = REGISTRY.register("car_keys", () -> new CarKeysItem());
	public static final RegistryObject<Item> CHEESE_MOULD = block(QuasaRexModBlocks.CHEESE_MOULD);
	public static final RegistryObject<Item> SOFT_CHEESE = REGISTRY.register("soft_cheese", () -> new SoftCheeseItem());
	public static final RegistryObject<Item> PASTIZZ = REGISTRY.register("pastizz", () -> new PastizzItem());
	public static final RegistryObject<Item> CHEESE_1 = block(QuasaRexModBlocks.CHEESE_1);
	public static final RegistryObject<Item> RESONATOR_1 = block(QuasaRexModBlocks.RESONATOR_1);
	public static final RegistryObject<Item> MANA_CRYSTAL = REGISTRY.register("mana_crystal", () -> new ManaCrystalItem());
	public static final RegistryObject<Item> WIZARD_CLOAK_CHESTPLATE = REGISTRY.register("wizard_cloak_chestplate", () -> new WizardCloakItem.Chestplate());
	public static final RegistryObject<Item> SPELL_TOME = REGISTRY.register("spell_tome", () -> new SpellTomeItem());
	// Each egg receives the entity handle itself rather than its value, which lets the egg be
	// built even if the entity type is resolved later; the two integers are passed as
	// ForgeSpawnEggItem's two colour arguments.
	public static final RegistryObject<Item> PIGLIN_GUNNER_GUARDIAN_SPAWN_EGG = REGISTRY.register("piglin_gunner_guardian_spawn_egg", () -> new ForgeSpawnEggItem(QuasaRexModEntities.PIGLIN_GUNNER_GUARDIAN, -11334128, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> ARMORED_PIG_SPAWN_EGG = REGISTRY.register("armored_pig_spawn_egg", () -> new ForgeSpawnEggItem(QuasaRexModEntities.ARMORED_PIG, -11334128, -10066330, new Item.Properties()));
	public static final RegistryObject<Item> WIZARD_GUARDIAN_SPAWN_EGG = REGISTRY.register("wizard_guardian_spawn_egg", () -> new ForgeSpawnEggItem(QuasaRexModEntities.WIZARD_GUARDIAN, -14272673, -14525236, new Item.Properties()));
	public static final RegistryObject<Item> TOME_2_SPAWN_EGG = REGISTRY.register("tome_2_spawn_egg", () -> new ForgeSpawnEggItem(QuasaRexModEntities.TOME_2, -10798020, -1910332, new Item.Properties()));
	// These block variants are registered like any other block, so each one also gets its own
	// inventory item.
	public static final RegistryObject<Item> AMMO_PRESS_OPEN = block(QuasaRexModBlocks.AMMO_PRESS_OPEN);
	public static final RegistryObject<Item> BLACKSTONE_GUN_CHARGED = block(QuasaRexModBlocks.BLACKSTONE_GUN_CHARGED);
	public static final RegistryObject<Item> RELIC_SAND = block(QuasaRexModBlocks.RELIC_SAND);
	// CHEESE_1 through CHEESE_9 each get a separate item, one per block.
	public static final RegistryObject<Item> CHEESE_2 = block(QuasaRexModBlocks.CHEESE_2);
	public static final RegistryObject<Item> CHEESE_3 = block(QuasaRexModBlocks.CHEESE_3);
	public static final RegistryObject<Item> CHEESE_4 = block(QuasaRexModBlocks.CHEESE_4);
	public static final RegistryObject<Item> CHEESE_5 = block(QuasaRexModBlocks.CHEESE_5);
	public static final RegistryObject<Item> CHEESE_6 = block(QuasaRexModBlocks.CHEESE_6);
	public static final RegistryObject<Item> CHEESE_7 = block(QuasaRexModBlocks.CHEESE_7);
	public static final RegistryObject<Item> CHEESE_8 = block(QuasaRexModBlocks.CHEESE_8);
	public static final RegistryObject<Item> CHEESE_9 = block(QuasaRexModBlocks.CHEESE_9);
	public static final RegistryObject<Item> CHEESE_MOULD_MILK = block(QuasaRexModBlocks.CHEESE_MOULD_MILK);
	public static final RegistryObject<Item> CHEESE_MOULD_SOFT_CHEESE = block(QuasaRexModBlocks.CHEESE_MOULD_SOFT_CHEESE);
	public static final RegistryObject<Item> CHEESE_MOULD_HARD_CHEESE = block(QuasaRexModBlocks.CHEESE_MOULD_HARD_CHEESE);
	public static final RegistryObject<Item> TOME_PROP = REGISTRY.register("tome_prop", () -> new TomePropItem());
	public static final RegistryObject<Item> RESONATOR_2 = block(QuasaRexModBlocks.RESONATOR_2);
	public static final RegistryObject<Item> RESONATOR_3 = block(QuasaRexModBlocks.RESONATOR_3);

	// Builds a BlockItem for a block handle, named from the block's id via m_135815_. block.get()
	// sits inside the supplier, so the block is only looked up when item registration runs, after
	// Forge has registered blocks. Calling get() outside the supplier, during class
	// initialisation, would fail because the block does not exist yet.
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves the body onto the main client thread after parallel mod setup, because
		// ItemProperties writes to a shared map. The get() calls on the item handles succeed here
		// because registration has finished before client setup.
		event.enqueueWork(() -> {
			// Each property id names a value that item model overrides can test, and the lambda
			// narrows the procedure's result to a float. The entity argument can be null, for
			// example when the stack renders as a dropped item. It is passed through unchanged, so
			// the procedure decides what a null holder yields.
			ItemProperties.register(L_PISTOL.get(), new ResourceLocation("lijms_expanse:l_pistol_cooldownstate"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) LPistolPropertyValueProviderProcedure.execute(entity, itemStackToRender);
			});
			ItemProperties.register(PISTOL.get(), new ResourceLocation("lijms_expanse:pistol_cooldownstate"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) PistolPropertyValueProviderProcedure.execute(entity, itemStackToRender);
			});
			ItemProperties.register(REVOLVER.get(), new ResourceLocation("lijms_expanse:revolver_cooldownstate"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) RevolverPropertyValueProviderProcedure.execute(entity, itemStackToRender);
			});
			ItemProperties.register(HEAVY_REVOLVER.get(), new ResourceLocation("lijms_expanse:heavy_revolver_cooldownstate"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) HeavyRevolverPropertyValueProviderProcedure.execute(entity, itemStackToRender);
			});
			ItemProperties.register(SHOTGUN.get(), new ResourceLocation("lijms_expanse:shotgun_cooldownstate"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) ShotgunPropertyValueProviderProcedure.execute(entity, itemStackToRender);
			});
			ItemProperties.register(SHOTGUN_2.get(), new ResourceLocation("lijms_expanse:shotgun_2_cooldownstate"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) Shotgun2PropertyValueProviderProcedure.execute(entity, itemStackToRender);
			});
			ItemProperties.register(BATTLE_RIFLE.get(), new ResourceLocation("lijms_expanse:battle_rifle_cooldownstate"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) BattleRiflePropertyValueProviderProcedure.execute(entity, itemStackToRender);
			});
			// RIFLE_2 reads BattleRifle2PropertyValueProviderProcedure and RIFLE_3 reads the
			// BattleRifle3 one, so item field names and procedure names do not line up one to one.
			ItemProperties.register(RIFLE_2.get(), new ResourceLocation("lijms_expanse:rifle_2_cooldownstate"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) BattleRifle2PropertyValueProviderProcedure.execute(entity, itemStackToRender);
			});
			// Only FLINTLOCK_CLEAN gets a property; FLINTLOCK_RELIC has none registered here.
			ItemProperties.register(FLINTLOCK_CLEAN.get(), new ResourceLocation("lijms_expanse:flintlock_clean_cooldownstate"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) FlintlockPropertyValueProviderProcedure.execute(entity, itemStackToRender);
			});
			ItemProperties.register(RIFLE_3.get(), new ResourceLocation("lijms_expanse:rifle_3_cooldownstate"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) BattleRifle3PropertyValueProviderProcedure.execute(entity, itemStackToRender);
			});
			// Model overrides must spell this id exactly as written, cooldwonstate, to read the
			// value.
			ItemProperties.register(BALLISTIC_BLADE.get(), new ResourceLocation("lijms_expanse:ballistic_blade_cooldwonstate"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) BallisticBladePropertyValueProviderProcedure.execute(entity, itemStackToRender);
			});
			// The same item carries a second, independent property. Unlike every other provider
			// here, BladeAmmoPropertyValueProviderProcedure is given only the entity, not the
			// stack, so its value depends on the holder and not on this stack.
			ItemProperties.register(BALLISTIC_BLADE.get(), new ResourceLocation("lijms_expanse:ballistic_blade_bladeammo"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) BladeAmmoPropertyValueProviderProcedure.execute(entity);
			});
		});
	}
}
