// Stand-in for the game's Registry: entries by key, in the order they were registered. A registry
// with a factory makes an entry for any id that is asked for, as a scenario names blocks and so on.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class class_2378<T> {
	public static final class_2348<class_2248> field_11146 = new class_2348<>(id -> new class_2248());
	public static final class_2348<class_1299> field_11145 = new class_2348<>(id -> new class_1299());
	public static final class_2378<class_3195> field_16644 = new class_2378<>(id -> new class_3195());
	public static final class_2348<class_1792> field_11142 = new class_2348<>(null);
	public static final class_2378<class_3414> field_11156 = new class_2378<>(class_3414::new);
	final Map<class_5321<T>, T> entries = new LinkedHashMap<>();
	final Function<class_2960, T> factory;

	class_2378(Function<class_2960, T> factory) {
		this.factory = factory;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.entries.put(new class_5321<>(id), entry);
		return entry;
	}

	public Set<Map.Entry<class_5321<T>, T>> method_29722() {
		return entries.entrySet();
	}

	public class_2960 method_10221(Object entry) {
		for (Map.Entry<class_5321<T>, T> e : entries.entrySet()) {
			if (e.getValue() == entry) {
				return e.getKey().method_29177();
			}
		}
		return null;
	}

	public T get(String name) {
		class_2960 id = new class_2960(name);
		T entry = entries.get(new class_5321<T>(id));
		return entry == null && factory != null ? method_10230(this, id, factory.apply(id)) : entry;
	}
}
