// Stand-in for the game's net.minecraft.world.entity.ai.goal.RangedAttackGoal: keeps near the target and attacks it at intervals.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob rangedAttackMob;
	private final double speedModifier;
	private final int attackInterval;
	private final float attackRadius;
	private LivingEntity target;
	private int attackTime = -1;

	public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackInterval, float attackRadius) {
		this.rangedAttackMob = mob;
		this.mob = (Mob) mob;
		this.speedModifier = speedModifier;
		this.attackInterval = attackInterval;
		this.attackRadius = attackRadius;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = mob.m_5448_();
		if (target == null || !target.m_6084_())
			return false;
		this.target = target;
		return true;
	}

	@Override
	public void m_8041_() {
		target = null;
		attackTime = -1;
	}

	/** Closes in while out of range; every interval, fires with a power that falls with distance. */
	@Override
	public void m_8037_() {
		double distance = Math.sqrt(mob.m_20280_(target));
		if (distance > attackRadius)
			mob.m_21573_().m_5624_(target, speedModifier);
		else
			mob.m_21573_().m_26573_();
		// Unlike the game, fires without checking line of sight and never turns the mob to look at
		// its target.
		if (--attackTime == 0) {
			float power = (float) Math.max(0.1, Math.min(1, distance / attackRadius));
			rangedAttackMob.m_6504_(target, power);
			attackTime = attackInterval;
		} else if (attackTime < 0) {
			attackTime = attackInterval;
		}
	}
}
