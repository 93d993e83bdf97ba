// Stand-in for the game's net.minecraft.core.Registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/**
 * Only holder lookup by key exists here.
 */
public interface Registry<T> {
	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return m_246971_(key);
	}
}
