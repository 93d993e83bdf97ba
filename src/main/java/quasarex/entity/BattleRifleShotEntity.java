package quasarex.entity;

import quasarex.init.QuasaRexModEntities;
import quasarex.init.QuasaRexModItems;
import quasarex.procedures.BulletAirWhileProjectileFlyingTickProcedure;
import quasarex.procedures.GunEnchantsEntityProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A gun's shot. Every tick in flight runs the bullet procedure, which keeps it from falling;
 * a hit on an entity runs the gun enchantments with the target and the shooter.
 */
public class BattleRifleShotEntity extends AbstractArrow {
	public BattleRifleShotEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(QuasaRexModEntities.BATTLE_RIFLE_SHOT.get(), world);
	}

	public BattleRifleShotEntity(EntityType<? extends BattleRifleShotEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	// A player picks up the ammo its gun spends
	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(QuasaRexModItems.BULLET.get());
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		GunEnchantsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this.m_19749_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		BulletAirWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		// Done once it lies in the ground
		if (this.f_36703_)
			this.m_146870_();
	}

	public static BattleRifleShotEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		BattleRifleShotEntity entityarrow = new BattleRifleShotEntity(QuasaRexModEntities.BATTLE_RIFLE_SHOT.get(), world);
		// From the shooter's eyes, along its look
		entityarrow.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
		entityarrow.m_6686_(entity.m_20154_().x, entity.m_20154_().y, entity.m_20154_().z, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		entityarrow.m_5602_(entity);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static BattleRifleShotEntity shoot(LivingEntity entity, LivingEntity target) {
		BattleRifleShotEntity entityarrow = new BattleRifleShotEntity(QuasaRexModEntities.BATTLE_RIFLE_SHOT.get(), entity.m_9236_());
		// Aimed at the target's middle from the shooter's eyes
		entityarrow.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
		double dx = target.m_20185_() - entity.m_20185_();
		double dy = target.m_20186_() + target.m_20192_() * 0.5 - entityarrow.m_20186_();
		double dz = target.m_20189_() - entity.m_20189_();
		entityarrow.m_6686_(dx, dy, dz, 2f, 12f);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(5);
		entityarrow.m_36735_(1);
		entityarrow.m_5602_(entity);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
