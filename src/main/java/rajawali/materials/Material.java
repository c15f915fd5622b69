/*
 * Compiles and links the shader pair on the first render after construction or reset. On every
 * render it then binds the program, hands the MVP matrix and vertices to the vertex shader,
 * uploads both shaders' parameters and draws the indices as triangles. A program of 0 is the only
 * sign that the pair is not built, and MaterialManager.reload sets it back to 0 through reset
 * after a lost context.
 */
package rajawali.materials;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import rajawali.materials.shaders.FragmentShader;
import rajawali.materials.shaders.VertexShader;

// A material: the program linked from a vertex and a fragment shader, and the draw with it.
public class Material {
	private VertexShader vertexShader;
	private FragmentShader fragmentShader;
	private int program;

	public Material() {
	}

	public Material(VertexShader vertexShader, FragmentShader fragmentShader) {
		this.vertexShader = vertexShader;
		this.fragmentShader = fragmentShader;
	}

	// Forgets the program, which belonged to a lost GL context: the next draw compiles anew.
	void reset() {
		program = 0;
	}

	public void render(float[] mvpMatrix, FloatBuffer vertices, ShortBuffer indices) {
		if (program == 0) {
			// Only shaders still flagged needsBuild fill their source here.
			if (vertexShader.needsBuild)
				vertexShader.initialize();
			if (fragmentShader.needsBuild)
				fragmentShader.initialize();
			program = GLES20.glCreateProgram();
			GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, vertexShader.source));
			GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader.source));
			GLES20.glLinkProgram(program);
			int[] linked = new int[1];
			GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
			// A failed link is only logged; locations are still looked up and the draw goes ahead.
			if (linked[0] == 0)
				rajawali.util.Logger.error("Could not link program: " + GLES20.glGetProgramInfoLog(program));
			vertexShader.setLocations(program);
			fragmentShader.setLocations(program);
		}
		GLES20.glUseProgram(program);
		vertexShader.setInputs(mvpMatrix, vertices);
		vertexShader.applyParams();
		fragmentShader.applyParams();
		// The count is the index buffer's capacity, so every index is drawn.
		GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.capacity(), GLES20.GL_UNSIGNED_SHORT, indices);
	}

	private static int loadShader(int type, String source) {
		int shader = GLES20.glCreateShader(type);
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		return shader;
	}
}
