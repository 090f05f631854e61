// Stand-in: the game's Entity, a type at a position.
package net.minecraft;

public class class_1297 {
	final class_1299 type;
	final double[] pos;
	final boolean submerged;

	public class_1297(class_1299 type, double[] pos, boolean submerged) {
		this.type = type;
		this.pos = pos;
		this.submerged = submerged;
	}

	public double method_23317() { return pos[0]; }
	public double method_23318() { return pos[1]; }
	public double method_23321() { return pos[2]; }
	public boolean method_5869() { return submerged; }
	public class_1299 method_5864() { return type; }
	public class_2338 method_24515() { return new class_2338((int) Math.floor(pos[0]), (int) Math.floor(pos[1]), (int) Math.floor(pos[2])); }
	/**
	 * A fixed 0.6 by 1.8 box for every type; the game sizes boxes by entity type.
	 */
	public class_238 method_5829() { return new class_238(pos[0] - 0.3, pos[1], pos[2] - 0.3, pos[0] + 0.3, pos[1] + 1.8, pos[2] + 0.3); }
}
