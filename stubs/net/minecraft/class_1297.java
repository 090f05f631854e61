// Stand-in for the game's Entity: a type at a position.
package net.minecraft;

public class class_1297 {
	final class_1299 type;
	final double x, y, z;
	final boolean submerged;

	public class_1297(class_1299 type, double[] pos, boolean submerged) {
		this.type = type;
		this.x = pos[0];
		this.y = pos[1];
		this.z = pos[2];
		this.submerged = submerged;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public boolean method_5869() {
		return submerged;
	}

	public class_1299 method_5864() {
		return type;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public class_238 method_5829() {
		return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}
}
