// Stand-in for the game's net.minecraft.server.Bootstrap: registers the game's own content before any mod's.
package net.minecraft.server;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Bootstrap {
	// The game's sounds that the mod looks up by id
	private static final List<String> SOUNDS = List.of("block.amethyst_cluster.hit", "block.anvil.use", "block.enchantment_table.use", "block.end_portal.spawn");
	private static boolean done;

	public static synchronized void m_135870_() {
		if (done)
			return;
		done = true;
		Objects.requireNonNull(BuiltInRegistries.f_279662_);
		// Only these four sounds are registered; the game registers all of its own.
		for (String sound : SOUNDS)
			((ForgeRegistry<SoundEvent>) ForgeRegistries.SOUND_EVENTS).register(new ResourceLocation(sound), SoundEvent.m_262824_(new ResourceLocation(sound)));
		Objects.requireNonNull(SoundEvents.f_12383_);
		Objects.requireNonNull(Blocks.f_50016_);
		Objects.requireNonNull(Items.f_41852_);
		Objects.requireNonNull(EntityType.f_20532_);
		Objects.requireNonNull(DamageTypes.f_268433_);
		Objects.requireNonNull(CreativeModeTabs.f_256731_);
		// Only the player gets default attributes; the game's table covers every living type.
		DefaultAttributes.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
	}
}
