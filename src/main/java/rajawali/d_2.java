package rajawali;

import android.opengl.Matrix;

// The 2D camera: an orthographic view one unit wide and high, whatever the viewport.
public class d_2 extends c_2 {
	@Override
	public void a(int width, int height) {
		Matrix.orthoM(a, 0, -0.5f, 0.5f, -0.5f, 0.5f, 1, 20);
	}
}
