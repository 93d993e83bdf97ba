// Stand-in for the game's net.minecraft.world.entity.ai.control.MoveControl: turns the mob toward the wanted place and walks.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_, f_24976_, f_24977_, f_24978_;
	protected boolean wanted;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	public void m_6849_(double x, double y, double z, double speedModifier) {
		this.f_24975_ = x;
		this.f_24976_ = y;
		this.f_24977_ = z;
		this.f_24978_ = speedModifier;
		this.wanted = true;
	}

	/** Faces the wanted place and walks at its speed modifier times its movement speed; with nothing wanted, stands. */
	public void m_8126_() {
		if (!wanted) {
			f_24974_.f_20902_ = 0;
			return;
		}
		wanted = false;
		double dx = f_24975_ - f_24974_.m_20185_(), dz = f_24977_ - f_24974_.m_20189_();
		f_24974_.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
		f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
	}
}
