/*
 * Declares the mod's blocks as deferred registry entries under the lijms_expanse namespace. Each
 * field pairs a registry path with a lambda that constructs one block class; the lambda runs only
 * when Forge fires block registration for REGISTRY, so no block object exists when this class is
 * first loaded. Other code reads a block through its RegistryObject, and QuasaRexModBlockEntities
 * reads six of them inside its own suppliers.
 */
package quasarex.init;

import quasarex.block.AmmoPressBlock;
import quasarex.block.AmmoPressOpenBlock;
import quasarex.block.AssemblyTableBlock;
import quasarex.block.BlackstoneGunBlock;
import quasarex.block.BlackstoneGunChargedBlock;
import quasarex.block.Cheese1Block;
import quasarex.block.Cheese2Block;
import quasarex.block.Cheese3Block;
import quasarex.block.Cheese4Block;
import quasarex.block.Cheese5Block;
import quasarex.block.Cheese6Block;
import quasarex.block.Cheese7Block;
import quasarex.block.Cheese8Block;
import quasarex.block.Cheese9Block;
import quasarex.block.CheeseMouldBlock;
import quasarex.block.CheeseMouldHardCheeseBlock;
import quasarex.block.CheeseMouldMilkBlock;
import quasarex.block.CheeseMouldSoftCheeseBlock;
import quasarex.block.EngineBlock;
import quasarex.block.FabricationSteelBlockBlock;
import quasarex.block.LatheBlock;
import quasarex.block.RelicSandBlock;
import quasarex.block.Resonator1Block;
import quasarex.block.Resonator2Block;
import quasarex.block.Resonator3Block;
import quasarex.block.WheelBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuasaRexModBlocks {
	/**
	 * Every string passed to register becomes the path after this namespace, so LATHE's full id is
	 * lijms_expanse:lathe; a path may appear only once in this register, as DeferredRegister
	 * rejects duplicate names.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "lijms_expanse");
	/**
	 * Fields hold RegistryObject handles rather than blocks; until registration has run, get() on
	 * them has no block to return.
	 */
	public static final RegistryObject<Block> BLACKSTONE_GUN = REGISTRY.register("blackstone_gun", () -> new BlackstoneGunBlock());
	/**
	 * LATHE, AMMO_PRESS, ASSEMBLY_TABLE, AMMO_PRESS_OPEN, BLACKSTONE_GUN and
	 * BLACKSTONE_GUN_CHARGED are also used by QuasaRexModBlockEntities. Removing any of them
	 * breaks that class.
	 */
	public static final RegistryObject<Block> LATHE = REGISTRY.register("lathe", () -> new LatheBlock());
	public static final RegistryObject<Block> AMMO_PRESS = REGISTRY.register("ammo_press", () -> new AmmoPressBlock());
	public static final RegistryObject<Block> FABRICATION_STEEL_BLOCK = REGISTRY.register("fabrication_steel_block", () -> new FabricationSteelBlockBlock());
	public static final RegistryObject<Block> ASSEMBLY_TABLE = REGISTRY.register("assembly_table", () -> new AssemblyTableBlock());
	public static final RegistryObject<Block> ENGINE = REGISTRY.register("engine", () -> new EngineBlock());
	public static final RegistryObject<Block> WHEEL = REGISTRY.register("wheel", () -> new WheelBlock());
	public static final RegistryObject<Block> CHEESE_MOULD = REGISTRY.register("cheese_mould", () -> new CheeseMouldBlock());
	/**
	 * The numbered cheese entries CHEESE_1 to CHEESE_9 each have their own class and path, so
	 * changing one of them means changing that class alone; CHEESE_1 stands apart from the others
	 * in the list but registers the same way.
	 */
	public static final RegistryObject<Block> CHEESE_1 = REGISTRY.register("cheese_1", () -> new Cheese1Block());
	public static final RegistryObject<Block> RESONATOR_1 = REGISTRY.register("resonator_1", () -> new Resonator1Block());
	/**
	 * AMMO_PRESS_OPEN and BLACKSTONE_GUN_CHARGED use separate classes from AMMO_PRESS and
	 * BLACKSTONE_GUN, and each gets its own block entity type in QuasaRexModBlockEntities.
	 */
	public static final RegistryObject<Block> AMMO_PRESS_OPEN = REGISTRY.register("ammo_press_open", () -> new AmmoPressOpenBlock());
	public static final RegistryObject<Block> BLACKSTONE_GUN_CHARGED = REGISTRY.register("blackstone_gun_charged", () -> new BlackstoneGunChargedBlock());
	public static final RegistryObject<Block> RELIC_SAND = REGISTRY.register("relic_sand", () -> new RelicSandBlock());
	public static final RegistryObject<Block> CHEESE_2 = REGISTRY.register("cheese_2", () -> new Cheese2Block());
	public static final RegistryObject<Block> CHEESE_3 = REGISTRY.register("cheese_3", () -> new Cheese3Block());
	public static final RegistryObject<Block> CHEESE_4 = REGISTRY.register("cheese_4", () -> new Cheese4Block());
	public static final RegistryObject<Block> CHEESE_5 = REGISTRY.register("cheese_5", () -> new Cheese5Block());
	public static final RegistryObject<Block> CHEESE_6 = REGISTRY.register("cheese_6", () -> new Cheese6Block());
	public static final RegistryObject<Block> CHEESE_7 = REGISTRY.register("cheese_7", () -> new Cheese7Block());
	public static final RegistryObject<Block> CHEESE_8 = REGISTRY.register("cheese_8", () -> new Cheese8Block());
	public static final RegistryObject<Block> CHEESE_9 = REGISTRY.register("cheese_9", () -> new Cheese9Block());
	/**
	 * The three cheese mould variants register like CHEESE_MOULD but with their own paths and
	 * classes.
	 */
	public static final RegistryObject<Block> CHEESE_MOULD_MILK = REGISTRY.register("cheese_mould_milk", () -> new CheeseMouldMilkBlock());
	public static final RegistryObject<Block> CHEESE_MOULD_SOFT_CHEESE = REGISTRY.register("cheese_mould_soft_cheese", () -> new CheeseMouldSoftCheeseBlock());
	public static final RegistryObject<Block> CHEESE_MOULD_HARD_CHEESE = REGISTRY.register("cheese_mould_hard_cheese", () -> new CheeseMouldHardCheeseBlock());
	/**
	 * RESONATOR_2 and RESONATOR_3 follow RESONATOR_1 above with their own classes, each path
	 * ending in its number.
	 */
	public static final RegistryObject<Block> RESONATOR_2 = REGISTRY.register("resonator_2", () -> new Resonator2Block());
	public static final RegistryObject<Block> RESONATOR_3 = REGISTRY.register("resonator_3", () -> new Resonator3Block());
}
