package rajawali.d.c;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

// A vertex shader: feeds the aPosition attribute and the uMVPMatrix uniform.
public abstract class e extends a {
	private int h, i;
	private float[] j;
	private FloatBuffer k;

	@Override
	public void a(int program) {
		h = GLES20.glGetAttribLocation(program, "aPosition");
		i = a(program, "uMVPMatrix");
	}

	public void a(float[] mvpMatrix, FloatBuffer vertices) {
		j = mvpMatrix;
		k = vertices;
	}

	@Override
	public void b() {
		GLES20.glUniformMatrix4fv(i, 1, false, j, 0);
		GLES20.glEnableVertexAttribArray(h);
		GLES20.glVertexAttribPointer(h, 3, GLES20.GL_FLOAT, false, 0, k);
	}
}
