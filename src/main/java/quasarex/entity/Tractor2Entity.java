/*
 * A rideable tractor: an interaction puts the player in its seat. Whenever a living passenger is
 * aboard, travel takes that passenger's facing and input, moving at the 0.3 speed attribute from
 * createAttributes. Spawn finalisation runs the shared tractor spawn procedure, and the mob
 * refuses distance despawning.
 */
package quasarex.entity;

import javax.annotation.Nullable;

import quasarex.init.QuasaRexModEntities;
import quasarex.procedures.TractorOnInitialEntitySpawnProcedure;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A tractor that a player rides and steers; a tractor keeps a Plow value from its first spawn.
 */
public class Tractor2Entity extends PathfinderMob {
	public Tractor2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(QuasaRexModEntities.TRACTOR_2.get(), world);
	}

	public Tractor2Entity(EntityType<Tractor2Entity> type, Level world) {
		super(type, world);
		// These run after the superclass constructor, so their settings win over its defaults,
		// whichever constructor was used.
		m_274367_(1f);
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Answers false whatever the distance, so the tractor stays when every player has left the
		// area.
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass finishes spawn setup first, so the procedure sees a complete tractor; its
		// group data passes back unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		TractorOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Whatever the superclass returns is ignored: the player mounts and SUCCESS is returned on
		// either side.
		super.m_6071_(sourceentity, hand);
		sourceentity.m_20329_(this);
		return InteractionResult.SUCCESS;
	}

	// With a rider, it turns as the rider looks and moves as the rider's input points.
	@Override
	public void m_7023_(Vec3 dir) {
		// Only passenger 0 can steer. An empty passenger list leaves entity null, which fails the
		// instanceof check that follows.
		Entity entity = this.m_20197_().isEmpty() ? null : this.m_20197_().get(0);
		if (this.m_20160_() && entity instanceof LivingEntity passenger) {
			this.m_146922_(entity.m_146908_());
			// Nothing else sets a ridden mob's speed, so it takes its movement speed here
			this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
			// The input values fill x and z while y stays 0, so riding can't lift or lower the
			// tractor by input. Returning here avoids a second travel with dir.
			super.m_7023_(new Vec3(passenger.f_20900_, 0, passenger.f_20902_));
			return;
		}
		super.m_7023_(dir);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		return builder;
	}
}
