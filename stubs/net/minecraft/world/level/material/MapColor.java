// Stand-in for the game's net.minecraft.world.level.material.MapColor: a block's colour on maps.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283808_ = new MapColor(0);
	public static final MapColor f_283825_ = new MapColor(0x8f7748);
	public final int f_283871_;

	private MapColor(int col) {
		this.f_283871_ = col;
	}
}
