// Stand-in for the game's net.minecraft.core.registries.BuiltInRegistries: the game's registries that the loader does not wrap.
package net.minecraft.core.registries;

import java.util.Objects;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class BuiltInRegistries {
	static {
		// The wrapped registries come first, and register first
		Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS);
	}

	public static final Registry<CreativeModeTab> f_279662_ = new ForgeRegistry<>("creative_mode_tab");
}
