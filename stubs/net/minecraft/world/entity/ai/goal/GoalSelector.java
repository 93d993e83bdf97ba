// Stand-in for the game's net.minecraft.world.entity.ai.goal.GoalSelector: starts, ticks and stops a mob's goals.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	/** Goals run in the order added; the priority only orders them in the game, and is kept out here. */
	public void m_25352_(int priority, Goal goal) {
		goals.add(goal);
	}

	public void m_25373_() {
		for (Goal goal : goals) {
			if (running.contains(goal)) {
				if (!goal.m_8045_()) {
					goal.m_8041_();
					running.remove(goal);
					continue;
				}
			} else if (goal.m_8036_()) {
				goal.m_8056_();
				running.add(goal);
			} else {
				continue;
			}
			goal.m_8037_();
		}
	}
}
