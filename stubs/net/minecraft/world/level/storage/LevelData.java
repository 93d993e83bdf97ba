// Stand-in for the game's net.minecraft.world.level.storage.LevelData: the level's weather.
package net.minecraft.world.level.storage;

public interface LevelData {
	boolean m_6533_();

	boolean m_6534_();
}
