// Stand-in for the loader's net.minecraftforge.common.capabilities.Capability: the key of a capability.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;

	public Capability(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
