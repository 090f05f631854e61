// Stand-in: the game's Box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public class_238 method_1014(double value) {
		return new class_238(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value);
	}

	boolean contains(double[] pos) {
		// Inclusive at both ends here; the game's Box excludes its max edges.
		return pos[0] >= minX && pos[0] <= maxX && pos[1] >= minY && pos[1] <= maxY && pos[2] >= minZ && pos[2] <= maxZ;
	}
}
