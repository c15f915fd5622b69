package uk.co.fenviria.flarelivewallpaper.shaders;

import android.opengl.GLES20;

import uk.co.fenviria.flarelivewallpaper.R;

public class BackgroundFragmentShader extends rajawali.d.c.c {

	private float time;

	private int timeLocation;
	private int resolutionLocation;
	private float[] resolution;

	public BackgroundFragmentShader() {
		// Runs a() here so the source and the resolution array exist before setResolution is
		// called.
		a();
	}
	
	@Override
	public void a() {
		f = rajawali.util.RawResourceLoader.load(R.raw.fragment_shader);
		resolution = new float[2];
	}

	public void setResolution(float width, float height) {
		resolution[0] = width;
		resolution[1] = height;
	}

	@Override
	public void a(int programHandle) {
		super.a(programHandle);
		// These locations must be looked up for each program before b() uploads values to them.
		timeLocation = a(programHandle, "uTime");
		resolutionLocation = a(programHandle, "uResolution");
	}

	@Override
	public void b() {
		super.b();
        GLES20.glUniform1f(timeLocation, time);
        // Uploads one vec2 from resolution, starting at index 0.
        GLES20.glUniform2fv(resolutionLocation, 1, resolution, 0);
	}
		
	public void setTime(float time) {
		this.time = time;
	}
}
