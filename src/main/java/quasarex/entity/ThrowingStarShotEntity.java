/*
 * A throwing-star projectile with stock arrow behaviour, except that it removes itself once stuck
 * in the ground and gives a throwing star as its pickup item. The static shoot method fires one.
 * The packet constructor lets the client rebuild the entity from the Forge spawn packet built in
 * m_5654_.
 */
package quasarex.entity;

import quasarex.init.QuasaRexModEntities;
import quasarex.init.QuasaRexModItems;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A thrown star: a plain arrow.
 */
public class ThrowingStarShotEntity extends AbstractArrow {
	/**
	 * The spawn packet's contents are not read; only the registered type is looked up.
	 */
	public ThrowingStarShotEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(QuasaRexModEntities.THROWING_STAR_SHOT.get(), world);
	}

	public ThrowingStarShotEntity(EntityType<? extends ThrowingStarShotEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	// A player picks up the star itself
	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(QuasaRexModItems.THROWING_STAR.get());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Done once it lies in the ground
		if (this.f_36703_)
			this.m_146870_();
	}

	public static ThrowingStarShotEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		ThrowingStarShotEntity entityarrow = new ThrowingStarShotEntity(QuasaRexModEntities.THROWING_STAR_SHOT.get(), world);
		// From the shooter's eyes, along its look
		entityarrow.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
		// Zero inaccuracy keeps the star exactly on the look vector, and speed is power times 2,
		// so power 1.5 launches it at 3.
		entityarrow.m_6686_(entity.m_20154_().x, entity.m_20154_().y, entity.m_20154_().z, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		entityarrow.m_5602_(entity);
		// Added to the world last, after owner, damage and knockback are set, so it enters fully
		// configured.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
