package rajawali.e.a;

// Axes: a plane faces one of them.
public class a {
	public static enum a_2 {
		Z
	}
}
