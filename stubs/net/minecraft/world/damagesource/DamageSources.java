// Stand-in for the game's net.minecraft.world.damagesource.DamageSources: the sources the host deals damage with.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
	public DamageSource source(ResourceKey<DamageType> type, Entity direct, Entity causing) {
		// Looks the type up in one shared registry access, where the game's DamageSources takes
		// its registry access when it is made.
		return new DamageSource(RegistryAccess.INSTANCE.m_175515_(Registries.f_268580_).m_246971_(type), direct, causing);
	}

	public DamageSource arrow(Entity arrow, Entity shooter) {
		return source(DamageTypes.f_268739_, arrow, shooter);
	}

	public DamageSource mobAttack(LivingEntity attacker) {
		return source(DamageTypes.f_268464_, attacker, attacker);
	}
}
