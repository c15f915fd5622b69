package rajawali;

import android.opengl.Matrix;

// The camera: a view matrix looking down -Z from z = 4, and a projection set from the viewport.
public class c_2 {
	protected final float[] a = new float[16];
	private final float[] b = new float[16];
	private final float[] c = new float[16];
	private final float[] d = new float[16];

	public c_2() {
		Matrix.setLookAtM(b, 0, 0, 0, 4, 0, 0, 0, 0, 1, 0);
	}

	public void a(int width, int height) {
		Matrix.perspectiveM(a, 0, 45, (float) width / height, 1, 20);
	}

	// Projection × view × model.
	public float[] a(float[] model) {
		Matrix.multiplyMM(c, 0, b, 0, model, 0);
		Matrix.multiplyMM(d, 0, a, 0, c, 0);
		return d;
	}
}
