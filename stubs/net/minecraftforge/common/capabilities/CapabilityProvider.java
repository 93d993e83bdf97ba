// Stand-in for the loader's net.minecraftforge.common.capabilities.CapabilityProvider: what entities and block entities expose.
package net.minecraftforge.common.capabilities;

import net.minecraft.core.Direction;
import net.minecraftforge.common.util.LazyOptional;

public abstract class CapabilityProvider<B> {
	/** Nothing, unless a subclass exposes the capability. */
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return LazyOptional.empty();
	}
}
