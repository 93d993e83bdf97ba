// Stand-in for the game's net.minecraft.world.entity.MobType: which enchantments a mob is weak to.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
}
