/*
 * Finds the aPosition attribute and the uMVPMatrix uniform after each link and keeps the matrix
 * and vertices handed in by setInputs. applyParams uploads them, so setInputs must come before
 * applyParams on each draw.
 */
package rajawali.materials.shaders;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

// A vertex shader: feeds the aPosition attribute and the uMVPMatrix uniform.
public abstract class VertexShader extends Shader {
	private int positionHandle, mvpMatrixHandle;
	private float[] mvpMatrix;
	private FloatBuffer vertices;

	@Override
	public void setLocations(int program) {
		positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
		mvpMatrixHandle = getUniformLocation(program, "uMVPMatrix");
	}

	public void setInputs(float[] mvpMatrix, FloatBuffer vertices) {
		this.mvpMatrix = mvpMatrix;
		this.vertices = vertices;
	}

	@Override
	public void applyParams() {
		GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
		GLES20.glEnableVertexAttribArray(positionHandle);
		// Three floats per vertex, tightly packed.
		GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertices);
	}
}
