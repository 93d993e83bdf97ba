// Stand-in for the game's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal: targets the nearest living entity of a class in follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final Mob f_26135_;
	protected final Class<T> f_26050_;
	private LivingEntity target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this.f_26135_ = mob;
		this.f_26050_ = targetType;
	}

	private double range() {
		return f_26135_.m_21133_(Attributes.f_22277_);
	}

	private boolean attackable(LivingEntity entity) {
		return entity != f_26135_ && entity.m_6084_() && !(entity instanceof Player player && (player.m_7500_() || player.m_5833_()));
	}

	@Override
	public boolean m_8036_() {
		// The game searches only four blocks above and below, at random intervals, and honours
		// mustSee and mustReach, which are ignored here.
		target = f_26135_.m_9236_().m_6443_(f_26050_, f_26135_.m_20191_().m_82400_(range()), this::attackable).stream()
				.min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
		return target != null;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity current = f_26135_.m_5448_();
		return current != null && attackable(current) && f_26135_.m_20280_(current) <= range() * range();
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(target);
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
	}
}
