package rajawali.h;

import android.graphics.Bitmap;

// A render target: where and how a pass draws off screen.
public class e {
	private final String a;
	private final int b, c, d, f, i;
	private final boolean g, h;
	private final Bitmap.Config j;
	private final rajawali.d.d.d.a k;
	private final rajawali.d.d.d.d_2 l;

	public e(String name, int width, int height, int offsetX, int offsetY, boolean depthBuffer, boolean mipmaps,
			int target, Bitmap.Config config, rajawali.d.d.d.a filter, rajawali.d.d.d.d_2 wrap) {
		a = name;
		b = width;
		c = height;
		d = offsetX;
		f = offsetY;
		g = depthBuffer;
		h = mipmaps;
		i = target;
		j = config;
		k = filter;
		l = wrap;
	}
}
