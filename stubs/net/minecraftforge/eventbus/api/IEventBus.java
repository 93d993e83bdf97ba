// Stand-in for the loader's net.minecraftforge.eventbus.api.IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
	void register(Object target);

	/** Hands the event to every listener whose parameter type it is, in the order they came. */
	boolean post(Event event);
}
