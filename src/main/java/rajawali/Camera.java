package rajawali;

import android.opengl.Matrix;

// The camera: a view matrix looking down -Z from z = 4, and a projection set from the viewport.
public class Camera {
	protected final float[] projection = new float[16];
	private final float[] view = new float[16];
	private final float[] modelView = new float[16];
	private final float[] mvp = new float[16];

	public Camera() {
		// Eye at z = 4 on the Z axis, looking at the origin with +Y up.
		Matrix.setLookAtM(view, 0, 0, 0, 4, 0, 0, 0, 0, 1, 0);
	}

	public void setProjection(int width, int height) {
		// Near 1, far 20: with the eye at z = 4, only points 1 to 20 units ahead are drawn.
		Matrix.perspectiveM(projection, 0, 45, (float) width / height, 1, 20);
	}

	// Projection × view × model.
	public float[] getMVPMatrix(float[] model) {
		Matrix.multiplyMM(modelView, 0, view, 0, model, 0);
		Matrix.multiplyMM(mvp, 0, projection, 0, modelView, 0);
		// The same array is returned every call and is overwritten by the next call.
		return mvp;
	}
}
