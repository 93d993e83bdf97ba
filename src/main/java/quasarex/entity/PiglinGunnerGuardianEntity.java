/*
 * Defines a hostile skeleton-based mob that targets players and fires battle rifle shots at them.
 * registerGoals adds a player-targeting goal and a ranged attack goal on top of the inherited
 * ones, and each ranged attack hands the target to BattleRifleShotEntity.shoot.
 */
package quasarex.entity;

import quasarex.init.QuasaRexModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A hostile piglin that fires battle rifle shots at the players it targets.
 */
public class PiglinGunnerGuardianEntity extends AbstractSkeleton {
	public PiglinGunnerGuardianEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(QuasaRexModEntities.PIGLIN_GUNNER_GUARDIAN.get(), world);
	}

	public PiglinGunnerGuardianEntity(EntityType<PiglinGunnerGuardianEntity> type, Level world) {
		super(type, world);
		// Killing it grants 10 experience, and its AI stays on.
		f_21364_ = 10;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// A priority 1 target goal that needs neither line of sight nor a reachable path.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Moves at 1.25 times base speed and attacks every 20 ticks, within 10 blocks.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 10) {
			@Override
			public boolean m_8045_() {
				// Keeps running only while it could start, so losing the target ends it at once.
				return this.m_8036_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
	}

	@Override
	public void m_6504_(LivingEntity target, float power) {
		// Every ranged attack is a battle rifle shot, as the wizard's is its own shot.
		BattleRifleShotEntity.shoot(this, target);
	}

	// It steps as a skeleton does
	@Override
	protected SoundEvent m_7878_() {
		return SoundEvents.f_12383_;
	}

	public static void init() {
	}
}
