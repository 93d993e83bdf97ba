// Stand-in for the game's net.minecraft.world.item.CreativeModeTabs: the game's own tabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256731_ = register("spawn_eggs");

	/**
	 * Only a title here; the game's tab also has an icon and spawn eggs.
	 */
	private static ResourceKey<CreativeModeTab> register(String id) {
		((ForgeRegistry<CreativeModeTab>) BuiltInRegistries.f_279662_).register(new ResourceLocation(id),
				CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup." + id)).m_257652_());
		return ResourceKey.create(Registries.f_279569_, new ResourceLocation(id));
	}
}
