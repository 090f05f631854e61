// Stand-in for the game's DefaultedRegistry.
package net.minecraft;

import java.util.function.Function;

public class class_2348<T> extends class_2378<T> {
	class_2348(Function<class_2960, T> factory) {
		super(factory);
	}
}
