package rajawali.d.c;

import android.opengl.GLES20;

// A shader: its GLSL source, whether it is built again before compiling, and its uniforms.
public abstract class a {
	public String f;
	public boolean g = true;

	// Fills f with the source.
	public abstract void a();

	public void a(boolean needsBuild) {
		g = needsBuild;
	}

	// Looks up the locations in a linked program.
	public void a(int program) {
	}

	// Uploads the values.
	public void b() {
	}

	public int a(int program, String name) {
		return GLES20.glGetUniformLocation(program, name);
	}
}
