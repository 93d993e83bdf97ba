// Stand-in for the game's net.minecraft.world.entity.LightningBolt: a bolt where it struck; it does no harm here.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}
}
