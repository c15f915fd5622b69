package rajawali.materials.textures;

// Texture settings: filtering and wrapping.
public class TextureSettings {
	/**
	 * LINEAR is the only filter.
	 */
	public static enum FilterType {
		LINEAR
	}

	/**
	 * CLAMP is the only wrap mode.
	 */
	public static enum WrapType {
		CLAMP
	}
}
