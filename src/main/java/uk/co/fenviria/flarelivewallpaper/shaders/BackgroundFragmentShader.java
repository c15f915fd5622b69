package uk.co.fenviria.flarelivewallpaper.shaders;

import android.opengl.GLES20;

import rajawali.materials.shaders.FragmentShader;
import rajawali.util.RawResourceLoader;
import uk.co.fenviria.flarelivewallpaper.R;

public class BackgroundFragmentShader extends FragmentShader {

	private float time;

	private int timeLocation;
	private int resolutionLocation;
	private float[] resolution;

	public BackgroundFragmentShader() {
		// Runs initialize() here so the source and the resolution array exist before setResolution is
		// called.
		initialize();
	}
	
	@Override
	public void initialize() {
		source = RawResourceLoader.load(R.raw.fragment_shader);
		resolution = new float[2];
	}

	public void setResolution(float width, float height) {
		resolution[0] = width;
		resolution[1] = height;
	}

	@Override
	public void setLocations(int programHandle) {
		super.setLocations(programHandle);
		// These locations must be looked up for each program before applyParams() uploads values to them.
		timeLocation = getUniformLocation(programHandle, "uTime");
		resolutionLocation = getUniformLocation(programHandle, "uResolution");
	}

	@Override
	public void applyParams() {
		super.applyParams();
        GLES20.glUniform1f(timeLocation, time);
        // Uploads one vec2 from resolution, starting at index 0.
        GLES20.glUniform2fv(resolutionLocation, 1, resolution, 0);
	}
		
	public void setTime(float time) {
		this.time = time;
	}
}
