// Stand-in: the game's Registry; a factory makes entries for the ids a scenario names.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public class class_2378<T> {
	public static final class_2348<class_2248> field_11146 = new class_2348<>(class_2248::new);
	public static final class_2348<class_1299> field_11145 = new class_2348<>(class_1299::new);
	public static final class_2378<class_3195> field_16644 = new class_2378<>(class_3195::new);
	public static final class_2348<class_1792> field_11142 = new class_2348<>(null);
	public static final class_2378<class_3414> field_11156 = new class_2378<>(null);
	final Map<class_5321<T>, T> entries = new LinkedHashMap<>();
	final Supplier<T> factory;

	class_2378(Supplier<T> factory) { this.factory = factory; }

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.entries.put(new class_5321<>(id), entry);
		return entry;
	}

	public Set<Map.Entry<class_5321<T>, T>> method_29722() { return entries.entrySet(); }

	public class_2960 method_10221(Object entry) {
		return entries.entrySet().stream().filter(e -> e.getValue() == entry).findFirst().map(e -> e.getKey().method_29177()).orElse(null);
	}

	public T get(String name) {
		class_2960 id = new class_2960(name);
		T entry = entries.get(new class_5321<T>(id));
		// Unknown ids get a fresh entry from the factory here; the game's lookup gives null, or
		// the default entry in a defaulted registry.
		return entry == null && factory != null ? method_10230(this, id, factory.get()) : entry;
	}
}
