package rajawali.materials.shaders;

import android.opengl.GLES20;

// A shader: its GLSL source, whether it is built again before compiling, and its uniforms.
public abstract class Shader {
	public String source;
	/**
	 * While true, Material calls initialize before each compile, including after a context loss.
	 */
	public boolean needsBuild = true;

	// Fills source.
	public abstract void initialize();

	public void setNeedsBuild(boolean needsBuild) {
		this.needsBuild = needsBuild;
	}

	// Looks up the locations in a linked program.
	public void setLocations(int program) {
	}

	// Uploads the values.
	public void applyParams() {
	}

	public int getUniformLocation(int program, String name) {
		return GLES20.glGetUniformLocation(program, name);
	}
}
