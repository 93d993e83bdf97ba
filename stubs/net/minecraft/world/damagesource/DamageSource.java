// Stand-in for the game's net.minecraft.world.damagesource.DamageSource: a type of damage and who dealt it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	/** The entity answerable for the damage, such as an arrow's shooter. */
	public Entity m_7639_() {
		return causingEntity;
	}

	public Entity getEntity() {
		return m_7639_();
	}

	/** The entity that struck, such as the arrow itself. */
	public Entity m_7640_() {
		return directEntity;
	}

	public Entity getDirectEntity() {
		return m_7640_();
	}

	public Component m_6157_(LivingEntity dying) {
		return Component.m_237110_("death.attack." + type.m_203334_().f_268677_(), dying.m_5446_());
	}

	public Component getLocalizedDeathMessage(LivingEntity dying) {
		return m_6157_(dying);
	}
}
