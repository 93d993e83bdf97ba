// Stand-in for the game's net.minecraft.world.entity.ai.navigation.PathNavigation: heads straight for a place or an entity.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob f_26494_;
	private Vec3 wanted;
	private Entity following;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speedModifier) {
		this.wanted = new Vec3(x, y, z);
		this.following = null;
		this.speedModifier = speedModifier;
		return true;
	}

	public boolean m_5624_(Entity entity, double speedModifier) {
		this.following = entity;
		this.wanted = entity.m_20182_();
		this.speedModifier = speedModifier;
		return true;
	}

	public boolean m_26571_() {
		return wanted == null;
	}

	public void m_26573_() {
		wanted = null;
		following = null;
	}

	/** Hands the next point to the move control until it is within a block. */
	public void m_7638_() {
		if (following != null)
			wanted = following.m_20182_();
		if (wanted == null)
			return;
		if (f_26494_.m_20182_().m_82554_(wanted) < 1) {
			m_26573_();
			return;
		}
		f_26494_.m_21566_().m_6849_(wanted.x, wanted.y, wanted.z, speedModifier);
	}
}
