// Stand-in: the game's BlockPos.
package net.minecraft;

import java.util.stream.IntStream;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public static Iterable<class_2338> method_10094(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		// An eager list of new positions; the game's iterates lazily, reusing one mutable
		// position.
		return IntStream.rangeClosed(minX, maxX).boxed().flatMap(x -> IntStream.rangeClosed(minY, maxY).boxed()
			.flatMap(y -> IntStream.rangeClosed(minZ, maxZ).mapToObj(z -> new class_2338(x, y, z)))).toList();
	}
}
