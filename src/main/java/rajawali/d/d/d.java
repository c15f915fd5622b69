package rajawali.d.d;

// Texture settings: filtering and wrapping.
public class d {
	public static enum a {
		LINEAR
	}

	public static enum d_2 {
		CLAMP
	}
}
