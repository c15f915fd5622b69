package rajawali.renderer;

// A task run with the frames, known by its kind.
public abstract class FrameTask {
	/**
	 * COLOR_PICKER is the only kind; ColorPicker reports it.
	 */
	public static enum Type {
		COLOR_PICKER
	}

	public abstract Type getFrameTaskType();
}
