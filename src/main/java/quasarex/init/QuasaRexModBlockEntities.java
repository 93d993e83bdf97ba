/*
 * Registers block entity types under the same namespace as the blocks, each tied to one block from
 * QuasaRexModBlocks and to its block entity constructor. Every field goes through register, which
 * wraps the builder in a supplier handed to REGISTRY, so neither the block nor the type is touched
 * when this class loads.
 */
package quasarex.init;

import quasarex.block.entity.AmmoPressBlockEntity;
import quasarex.block.entity.AmmoPressOpenBlockEntity;
import quasarex.block.entity.AssemblyTableBlockEntity;
import quasarex.block.entity.BlackstoneGunBlockEntity;
import quasarex.block.entity.BlackstoneGunChargedBlockEntity;
import quasarex.block.entity.LatheBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuasaRexModBlockEntities {
	/**
	 * The namespace has to match the one in QuasaRexModBlocks so the types and their blocks
	 * share one mod id.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "lijms_expanse");
	/**
	 * Each registry path repeats the path of the block it is bound to, e.g. blackstone_gun with
	 * QuasaRexModBlocks.BLACKSTONE_GUN.
	 */
	public static final RegistryObject<BlockEntityType<?>> BLACKSTONE_GUN = register("blackstone_gun", QuasaRexModBlocks.BLACKSTONE_GUN, BlackstoneGunBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> LATHE = register("lathe", QuasaRexModBlocks.LATHE, LatheBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> AMMO_PRESS = register("ammo_press", QuasaRexModBlocks.AMMO_PRESS, AmmoPressBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ASSEMBLY_TABLE = register("assembly_table", QuasaRexModBlocks.ASSEMBLY_TABLE, AssemblyTableBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> AMMO_PRESS_OPEN = register("ammo_press_open", QuasaRexModBlocks.AMMO_PRESS_OPEN, AmmoPressOpenBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BLACKSTONE_GUN_CHARGED = register("blackstone_gun_charged", QuasaRexModBlocks.BLACKSTONE_GUN_CHARGED, BlackstoneGunChargedBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() sits inside the lambda so the block is read only when the deferred register
		// builds this entry, not when this class initializes.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
