/*
 * Replaces GLES20 calls with static recorders for shader sources, link count, uniform values keyed
 * by uniform name, and index counts per draw. Uniform names get locations in the order they are
 * first looked up, so a location is the name's position in that list. All state is static and
 * shared across tests, and reset clears all of it except the name list, which keeps locations
 * stable.
 */
package uk.co.fenviria.flarelivewallpaper;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

// Test-only: records the shader sources, links, uniform uploads (by name) and draws that reach GLES20.
@Implements(GLES20.class)
public class RecordingGLES20 extends ShadowGLES20 {
	static final List<String> sources = new ArrayList<>();
	static final Map<String, List<Object>> uniforms = new HashMap<>();
	static final List<Integer> drawnIndices = new ArrayList<>();
	static int links;
	private static final List<String> locations = new ArrayList<>();

	static void reset() {
		sources.clear();
		uniforms.clear();
		drawnIndices.clear();
		links = 0;
	}

	static Object last(String name) {
		List<Object> values = uniforms.get(name);
		return values.get(values.size() - 1);
	}

	private static void upload(int location, Object value) {
		// A location not handed out by glGetUniformLocation, such as -1, makes locations.get
		// throw.
		uniforms.computeIfAbsent(locations.get(location), name -> new ArrayList<>()).add(value);
	}

	@Implementation
	protected static void glShaderSource(int shader, String source) {
		sources.add(source);
	}

	@Implementation
	protected static void glLinkProgram(int program) {
		links++;
	}

	@Implementation
	protected static int glGetUniformLocation(int program, String name) {
		if (!locations.contains(name))
			locations.add(name);
		return locations.indexOf(name);
	}

	@Implementation
	protected static void glUniform1f(int location, float x) {
		upload(location, x);
	}

	@Implementation
	protected static void glUniform1i(int location, int x) {
		upload(location, x);
	}

	@Implementation
	protected static void glUniform2fv(int location, int count, float[] v, int offset) {
		// The array is cloned so that later writes to the caller's array do not alter the record.
		upload(location, v.clone());
	}

	@Implementation
	protected static void glUniform3fv(int location, int count, float[] v, int offset) {
		upload(location, v.clone());
	}

	@Implementation
	protected static void glDrawElements(int mode, int count, int type, Buffer indices) {
		drawnIndices.add(count);
	}
}
