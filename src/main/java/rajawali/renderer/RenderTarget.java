/*
 * An immutable record of an off-screen target's name, size, offset, depth-buffer and mipmap flags,
 * GL texture target, bitmap config, filtering and wrapping. It has no getters, so the values are
 * only held.
 */
package rajawali.renderer;

import android.graphics.Bitmap;

import rajawali.materials.textures.TextureSettings;

// A render target: where and how a pass draws off screen.
public class RenderTarget {
	private final String name;
	private final int width, height, offsetX, offsetY, target;
	private final boolean depthBuffer, mipmaps;
	private final Bitmap.Config config;
	private final TextureSettings.FilterType filter;
	private final TextureSettings.WrapType wrap;

	public RenderTarget(String name, int width, int height, int offsetX, int offsetY, boolean depthBuffer, boolean mipmaps,
			int target, Bitmap.Config config, TextureSettings.FilterType filter, TextureSettings.WrapType wrap) {
		this.name = name;
		this.width = width;
		this.height = height;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.depthBuffer = depthBuffer;
		this.mipmaps = mipmaps;
		this.target = target;
		this.config = config;
		this.filter = filter;
		this.wrap = wrap;
	}
}
