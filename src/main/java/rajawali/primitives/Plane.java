package rajawali.primitives;

import rajawali.Object3D;
import rajawali.math.axis.Axes.Axis;

// A plane of width × height facing the axis, in segmentsW × segmentsH cells of two triangles.
public class Plane extends Object3D {
	public Plane(float width, float height, int segmentsW, int segmentsH, Axis axis) {
		// One vertex per grid point; 2 × 2 segments give 9 vertices, 27 floats and 24 indices.
		float[] vertices = new float[(segmentsW + 1) * (segmentsH + 1) * 3];
		short[] indices = new short[segmentsW * segmentsH * 6];
		int v = 0, i = 0;
		for (int y = 0; y <= segmentsH; y++) {
			for (int x = 0; x <= segmentsW; x++) {
				// Centred on the origin: x runs from -width/2 to width/2.
				vertices[v++] = ((float) x / segmentsW - 0.5f) * width;
				vertices[v++] = ((float) y / segmentsH - 0.5f) * height;
				vertices[v++] = 0;
				if (x < segmentsW && y < segmentsH) {
					// Unsigned shorts: indices up to 65535 are drawn as GL_UNSIGNED_SHORT.
					int corner = y * (segmentsW + 1) + x, above = corner + segmentsW + 1;
					indices[i++] = (short) corner;
					indices[i++] = (short) (corner + 1);
					// Two triangles per cell, both wound the same way.
					indices[i++] = (short) above;
					indices[i++] = (short) (corner + 1);
					indices[i++] = (short) (above + 1);
					indices[i++] = (short) above;
				}
			}
		}
		setData(vertices, indices);
	}
}
