/*
 * An arrow-based projectile that leaves no pickup, runs a magic procedure at its position on every
 * tick, and removes itself once it is stuck in the ground. The static shoot method spawns one at a
 * shooter aimed toward a target and sets it silent, with fixed damage and knockback.
 */
package quasarex.entity;

import quasarex.init.QuasaRexModEntities;
import quasarex.procedures.MagicFlyingProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The wizard guardian's shot: in flight it runs the magic procedure.
 */
public class WizardShotEntity extends AbstractArrow {
	public WizardShotEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(QuasaRexModEntities.WIZARD_SHOT.get(), world);
	}

	public WizardShotEntity(EntityType<? extends WizardShotEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	// A spell leaves nothing to pick up
	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		// The parent tick moves the shot first, so the procedure sees this tick's position.
		super.m_8119_();
		MagicFlyingProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// Done once it lies in the ground
		if (this.f_36703_)
			this.m_146870_();
	}

	public static WizardShotEntity shoot(LivingEntity entity, LivingEntity target) {
		WizardShotEntity entityarrow = new WizardShotEntity(QuasaRexModEntities.WIZARD_SHOT.get(), entity.m_9236_());
		// Aimed at the target's middle from the shooter's eyes
		entityarrow.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
		double dx = target.m_20185_() - entity.m_20185_();
		// Worked: the shot starts at y 65.52 (eye 65.62 less 0.1); a target at y 64 with eye
		// height 1.62 is aimed at 64.81, so dy is -0.71.
		double dy = target.m_20186_() + target.m_20192_() * 0.5 - entityarrow.m_20186_();
		double dz = target.m_20189_() - entity.m_20189_();
		// Launch speed 2 with an inaccuracy of 12 to spread the aim; after that the shot is made
		// silent, given base damage 5 and knockback 1, and the shooter is set as its owner.
		entityarrow.m_6686_(dx, dy, dz, 2f, 12f);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(5);
		entityarrow.m_36735_(1);
		entityarrow.m_5602_(entity);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
