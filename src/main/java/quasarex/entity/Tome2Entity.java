/*
 * A monster whose custom behaviour is a particle effect. On every base tick, after the superclass
 * work, it passes its level and current coordinates to the particle procedure. Its attribute set
 * comes from createAttributes.
 */
package quasarex.entity;

import quasarex.init.QuasaRexModEntities;
import quasarex.procedures.Tome2ParticlesProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A flying tome that trails particles as it ticks.
 */
public class Tome2Entity extends Monster {
	public Tome2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(QuasaRexModEntities.TOME_2.get(), world);
	}

	public Tome2Entity(EntityType<Tome2Entity> type, Level world) {
		super(type, world);
		// Both settings come after the superclass constructor, so they replace whatever it set.
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The particles go at the tome's position as read once the superclass tick has finished.
		Tome2ParticlesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	public static void init() {
	}

	/**
	 * Starts from Mob's base attributes and overrides two of them; the vehicle classes here use
	 * the same 0.3, but 20 in place of 10.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
