// Stand-in for the game's net.minecraft.world.entity.projectile.AbstractArrow: flies by its motion and hits what lies on its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2;
	private int knockback;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
	}

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void setBaseDamage(double baseDamage) {
		m_36781_(baseDamage);
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void setKnockback(int knockback) {
		m_36735_(knockback);
	}

	/** Moves by its motion, hitting the first entity or block on the way; it falls and slows unless it has no gravity. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_)
			return;
		Vec3 start = m_20182_();
		Vec3 motion = m_20184_();
		HitResult hit = findHit(start, motion);
		if (hit != null) {
			m_6532_(hit);
			return;
		}
		m_20219_(start.m_82549_(motion));
		motion = motion.m_82490_(0.99);
		m_20256_(m_20068_() ? motion : motion.m_82549_(new Vec3(0, -0.05, 0)));
	}

	private HitResult findHit(Vec3 start, Vec3 motion) {
		int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.25));
		for (int i = 1; i <= steps; i++) {
			Vec3 point = start.m_82549_(motion.m_82490_((double) i / steps));
			for (Entity entity : m_9236_().m_6443_(Entity.class, m_20191_().m_82400_(motion.m_82553_() + 2), e -> e != this && e != m_19749_() && !(e instanceof Projectile)))
				if (entity.m_20191_().m_82400_(0.3).m_82390_(point))
					return new EntityHitResult(entity);
			BlockPos pos = BlockPos.m_274561_(point.x, point.y, point.z);
			if (!m_9236_().m_8055_(pos).m_60795_())
				return new BlockHitResult(point, net.minecraft.core.Direction.UP, pos, false);
		}
		return null;
	}

	/** Deals its speed times its base damage; a blow that lands ends the arrow, one that does not turns it back. */
	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		int damage = (int) Math.ceil(m_20184_().m_82553_() * baseDamage);
		if (target.m_6469_(m_9236_().m_269111_().arrow(this, m_19749_() == null ? this : m_19749_()), damage)) {
			if (target instanceof LivingEntity living) {
				if (knockback > 0)
					living.m_20256_(living.m_20184_().m_82549_(m_20184_().m_82541_().m_82490_(knockback * 0.6)));
				m_7761_(living);
			}
			m_146870_();
		} else {
			m_20256_(m_20184_().m_82490_(-0.1));
		}
	}

	/** It sticks where it hit. */
	@Override
	protected void m_8060_(BlockHitResult result) {
		m_20219_(result.m_82450_());
		m_20256_(Vec3.f_82478_);
		f_36703_ = true;
	}

	protected void m_7761_(LivingEntity target) {
	}

	/** What a player picks up from the arrow lying in the ground. */
	protected abstract ItemStack m_7941_();
}
