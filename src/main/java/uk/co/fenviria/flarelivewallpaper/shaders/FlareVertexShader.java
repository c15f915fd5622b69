/*
 * Keeps the flare's tunable values as fields, filled by setters that turn integer settings into
 * shader units, and uploads them as uniforms. The constructor loads the GLSL source from a raw
 * resource. setLocations must run for a program before applyParams, since the location fields
 * start at 0. Setters can run at any time; new values reach the GPU on the next applyParams.
 */
package uk.co.fenviria.flarelivewallpaper.shaders;

import android.opengl.GLES20;
import android.util.Log;

import rajawali.materials.shaders.VertexShader;
import rajawali.util.RawResourceLoader;
import uk.co.fenviria.flarelivewallpaper.R;

public class FlareVertexShader extends VertexShader {

	private int curvatureLocation;
	private int densityLocation;
	private int gammaLocation;
	private int timeScalarLocation;
	private int rayBrightnessLocation;
	private int centreBrightnessLocation;
	private int brightnessLocation;
	private int rgbLocation;
	private int noiseTypeLocation;

	private float curvature;
	private float speed;
	private float density;
	private float gamma;
	private float rayBrightness;
	private float centreBrightness;
	private float brightness;

	private float[] color;
	private int noiseType;

	public FlareVertexShader() {
		initialize();
	}

	@Override
	public void initialize() {
		source = RawResourceLoader.load(R.raw.vertex_shader);
		color = new float[3];
	}

	public void setColor(float red, float green, float blue) {
		// Maps 0 to 255 onto 0 to 1; for example, 64 gives 64 / 255, about 0.251.
		color[0] = red / 255.0f;
		color[1] = green / 255.0f;
		color[2] = blue / 255.0f;
		Log.d("FlareVertexShader", String.format("setColor %s %s %s", color[0], color[1],color[2]));
	}

	@Override
	public void setLocations(int programHandle) {
		super.setLocations(programHandle);
		curvatureLocation = getUniformLocation(programHandle, "uCurvature");
		densityLocation = getUniformLocation(programHandle, "uDensity");
		rgbLocation = getUniformLocation(programHandle, "uRGB");
		rayBrightnessLocation = getUniformLocation(programHandle, "uRayBrightness");
		// The uniform names must match the GLSL source exactly; this field uploads to
		// uSpotBrightness.
		centreBrightnessLocation = getUniformLocation(programHandle, "uSpotBrightness");
		brightnessLocation = getUniformLocation(programHandle, "uBrightness");
		noiseTypeLocation = getUniformLocation(programHandle, "uNoiseType");
		gammaLocation = getUniformLocation(programHandle, "uGamma");
		timeScalarLocation = getUniformLocation(programHandle, "uTimeScalar");
		Log.d("FlareVertexShader", String.format("%s %s %s %s %s %s %s %s %s", curvatureLocation, densityLocation, rgbLocation, rayBrightnessLocation, noiseTypeLocation, centreBrightnessLocation, gammaLocation, brightnessLocation, timeScalarLocation));
	}

	@Override
	public void applyParams() {
		super.applyParams();
		// Noise type is sent as an integer uniform, while all the other scalars go as floats.
		GLES20.glUniform1i(noiseTypeLocation, noiseType);
		GLES20.glUniform1f(curvatureLocation, curvature);
		GLES20.glUniform1f(densityLocation, density);
		GLES20.glUniform1f(gammaLocation, gamma);
		GLES20.glUniform1f(timeScalarLocation, speed);
		GLES20.glUniform1f(rayBrightnessLocation, rayBrightness);
		GLES20.glUniform1f(centreBrightnessLocation, centreBrightness);
		GLES20.glUniform1f(brightnessLocation, brightness);
		GLES20.glUniform3fv(rgbLocation, 1, color, 0);
	}

	public void setSceneBrightness(int brightness) {
		// Halves the setting: the default 3 becomes 1.5.
		this.brightness = brightness/2.0f;
	}

	public void setCentreBrightness(int cBrightness) {
		// Centres the setting on 50: the default 80 gives 15.0, and values below 50 turn negative.
		this.centreBrightness = (cBrightness-50)/2.0f;
	}        

	public void setCurvature(int curvature) {
		// Adding 0.01 keeps the value above zero: 0 becomes 0.01 and 15 becomes 15.01.
		this.curvature = curvature + 0.01f;
	}

	public void setDensity(int density) {
		this.density =  density + 0.01f;
	}

	public void setGamma(int gamma) {
		// Inverts the setting around 20: the default 4 gives (16 / 2) * 1.25 = 10.0, 20 gives 0,
		// and values above 20 go negative.
		this.gamma = ((20-gamma)/2.0f) * 1.25f;
	}

	public void setRayBrightness(int brightness) {
		// Scales by four: the default 10 becomes 40.0.
		this.rayBrightness = brightness * 4.0f;
	}

	public void setNoiseType(int pNoiseType) {
		this.noiseType = pNoiseType;
	}

	public void setSpeed(int speed) {
		// A slightly steeper-than-linear curve uploaded as uTimeScalar: the default 4 gives 4 to
		// the power 1.177, about 5.11, divided by 100, about 0.051; a setting of 0 gives 0.
		this.speed = (float)(Math.pow(speed,1.177))/100.0f;
		Log.d("FlareVertexShader", String.format("Setting speed %s %s", speed, this.speed));
	}
}
