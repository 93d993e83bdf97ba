// Stand-in for the game's net.minecraft.world.entity.ai.control.FlyingMoveControl: moves up or down toward the wanted place as well.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class FlyingMoveControl extends MoveControl {
	private final boolean hoversInPlace;

	public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
		this.hoversInPlace = hoversInPlace;
	}

	@Override
	public void m_8126_() {
		boolean moving = wanted;
		double dy = f_24976_ - f_24974_.m_20186_();
		super.m_8126_();
		f_24974_.m_20242_(hoversInPlace || moving);
		f_24974_.f_20901_ = !moving || Math.abs(dy) < 0.5 ? 0 : (float) (Math.signum(dy) * f_24978_);
	}
}
