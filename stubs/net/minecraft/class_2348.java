// Stand-in: the game's DefaultedRegistry.
package net.minecraft;

import java.util.function.Supplier;

public class class_2348<T> extends class_2378<T> {
	class_2348(Supplier<T> factory) {
		super(factory);
	}
}
