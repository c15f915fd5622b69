package rajawali.d;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import rajawali.d.c.c;
import rajawali.d.c.e;

// A material: the program linked from a vertex and a fragment shader, and the draw with it.
public class b_2 {
	private e a;
	private c b;
	private int d;

	public b_2() {
	}

	public b_2(e vertexShader, c fragmentShader) {
		a = vertexShader;
		b = fragmentShader;
	}

	// Forgets the program, which belonged to a lost GL context: the next draw compiles anew.
	void a() {
		d = 0;
	}

	public void a(float[] mvpMatrix, FloatBuffer vertices, ShortBuffer indices) {
		if (d == 0) {
			if (a.g)
				a.a();
			if (b.g)
				b.a();
			d = GLES20.glCreateProgram();
			GLES20.glAttachShader(d, a(GLES20.GL_VERTEX_SHADER, a.f));
			GLES20.glAttachShader(d, a(GLES20.GL_FRAGMENT_SHADER, b.f));
			GLES20.glLinkProgram(d);
			int[] linked = new int[1];
			GLES20.glGetProgramiv(d, GLES20.GL_LINK_STATUS, linked, 0);
			if (linked[0] == 0)
				rajawali.util.Logger.error("Could not link program: " + GLES20.glGetProgramInfoLog(d));
			a.a(d);
			b.a(d);
		}
		GLES20.glUseProgram(d);
		a.a(mvpMatrix, vertices);
		a.b();
		b.b();
		GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.capacity(), GLES20.GL_UNSIGNED_SHORT, indices);
	}

	private static int a(int type, String source) {
		int shader = GLES20.glCreateShader(type);
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		return shader;
	}
}
