// Stand-in for the game's net.minecraft.world.damagesource.DamageTypes: the damage types the mod and the host deal.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class DamageTypes {
	private static final ForgeRegistry<DamageType> REGISTRY = new ForgeRegistry<>("damage_type");
	public static final ResourceKey<DamageType> f_268433_ = register("generic");
	public static final ResourceKey<DamageType> GENERIC = f_268433_;
	public static final ResourceKey<DamageType> f_268739_ = register("arrow");
	public static final ResourceKey<DamageType> f_268464_ = register("mob_attack");

	private static ResourceKey<DamageType> register(String id) {
		// The id doubles as the message id here; the game's mob_attack type uses the message id
		// mob instead.
		REGISTRY.register(new ResourceLocation(id), new DamageType(id));
		return ResourceKey.create(Registries.f_268580_, new ResourceLocation(id));
	}
}
