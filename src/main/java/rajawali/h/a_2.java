package rajawali.h;

// A task run with the frames, known by its kind.
public abstract class a_2 {
	public static enum b {
		COLOR_PICKER
	}

	public abstract b j();
}
