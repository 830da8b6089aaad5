// Stand-in of the game's GameRules (stubs/, README): boolean rules, registered with their defaults, a value each per world.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRules {
	private static final Map<String, Boolean> DEFAULTS = new LinkedHashMap<>();
	public final Map<String, Boolean> values = new LinkedHashMap<>(DEFAULTS);

	public static Key<BooleanValue> m_46189_(String id, Category category, BooleanValue type) {
		// A repeated id overwrites the default here, unlike the game, which throws on duplicate
		// registration.
		DEFAULTS.put(id, type.value);
		return new Key<>(id);
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return values.get(key.id());
	}

	public void set(String id, boolean value) {
		if (values.replace(id, value) == null)
			throw new IllegalArgumentException("No game rule " + id);
	}

	public enum Category {
		UPDATES
	}

	public record Key<T>(String id) {
	}

	public static class BooleanValue {
		private final boolean value;

		private BooleanValue(boolean value) {
			this.value = value;
		}

		public static BooleanValue m_46250_(boolean value) {
			return new BooleanValue(value);
		}
	}
}
