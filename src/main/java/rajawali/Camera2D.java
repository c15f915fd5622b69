package rajawali;

import android.opengl.Matrix;

// The 2D camera: an orthographic view one unit wide and high, whatever the viewport.
public class Camera2D extends Camera {
	@Override
	public void setProjection(int width, int height) {
		// Width and height are ignored, so a non-square viewport stretches the view.
		Matrix.orthoM(projection, 0, -0.5f, 0.5f, -0.5f, 0.5f, 1, 20);
	}
}
