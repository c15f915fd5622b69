package rajawali.math.axis;

// Axes: a plane faces one of them.
public class Axes {
	/**
	 * Z is the only axis; Plane lays every vertex at z = 0.
	 */
	public static enum Axis {
		Z
	}
}
