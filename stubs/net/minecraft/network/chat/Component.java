// Stand-in for the game's net.minecraft.network.chat.Component: text, plain or by translation key.
package net.minecraft.network.chat;

import java.util.Arrays;

public interface Component {
	/** The text as shown: the plain text, or a key with no translations loaded. */
	String getString();

	static Component m_237113_(String text) {
		return () -> text;
	}

	static Component m_237115_(String key) {
		return () -> key;
	}

	static Component translatable(String key, Object... args) {
		return m_237110_(key, args);
	}

	static Component m_237110_(String key, Object... args) {
		return () -> key + Arrays.toString(Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray());
	}
}
