/*
 * Spawns and drives a spell projectile built on the arrow base. shoot places it just below the
 * caster's eyes, aims it along the caster's look and adds it to the world. Each tick then runs the
 * flying procedure and removes the shot once it is stuck in the ground. Entity and block hits
 * first let the arrow logic act, then pass a position and the caster, taken from the shot's owner,
 * to the spell procedures.
 */
package quasarex.entity;

import quasarex.init.QuasaRexModEntities;
import quasarex.procedures.MagicFlyingProcedure;
import quasarex.procedures.SpellsBlockProcedure;
import quasarex.procedures.SpellsEntityProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The spell tome's magic shot. In flight it runs the magic procedure; a hit on an entity or a
 * block runs the spells with the caster.
 */
public class MagicShotEntity extends AbstractArrow {
	public MagicShotEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is not read; the type always comes from the registry.
		super(QuasaRexModEntities.MAGIC_SHOT.get(), world);
	}

	public MagicShotEntity(EntityType<? extends MagicShotEntity> type, Level world) {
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
	protected void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Runs after the arrow's own hit handling; the caster passed here is the owner set in
		// shoot.
		SpellsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this.m_19749_());
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Block hits pass the struck block's integer coordinates, not the shot's own position.
		SpellsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		MagicFlyingProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// Done once it lies in the ground
		if (this.f_36703_)
			this.m_146870_();
	}

	public static MagicShotEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		MagicShotEntity entityarrow = new MagicShotEntity(QuasaRexModEntities.MAGIC_SHOT.get(), world);
		// From the shooter's eyes, along its look
		entityarrow.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
		// The look vector is scaled to power * 2 with no spread, so power 1.5 gives a speed of 3
		// blocks per tick.
		entityarrow.m_6686_(entity.m_20154_().x, entity.m_20154_().y, entity.m_20154_().z, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// Setting the owner is what lets both hit handlers hand the caster to the spells.
		entityarrow.m_5602_(entity);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
