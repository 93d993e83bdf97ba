// Stand-in for the game's net.minecraft.core.particles.ParticleTypes: the particles the mod sends.
package net.minecraft.core.particles;

/**
 * Never registered, unlike the game's; each holds just a name.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123760_ = new SimpleParticleType("enchant");
	public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
	public static final SimpleParticleType SMOKE = f_123762_;
	public static final SimpleParticleType f_123809_ = new SimpleParticleType("witch");
	public static final SimpleParticleType f_175830_ = new SimpleParticleType("electric_spark");
	public static final SimpleParticleType f_175834_ = new SimpleParticleType("small_flame");
}
