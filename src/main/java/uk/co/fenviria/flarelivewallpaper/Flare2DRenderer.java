/*
 * Draws a flare effect on one finely divided plane seen through a 2D camera, using a custom vertex
 * and fragment shader pair. The constructor creates both shaders and registers for preference
 * changes. initScene builds the plane with a material that joins the two shaders. onSurfaceChanged
 * passes the pixel size to the background shader and copies every stored setting into the flare
 * shader. Each frame advances a time value that the background shader uploads, and stats are
 * logged at most every three seconds.
 */
package uk.co.fenviria.flarelivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

import rajawali.Camera2D;
import rajawali.Object3D;
import rajawali.math.axis.Axes.Axis;
import rajawali.materials.Material;
import rajawali.primitives.Plane;
import rajawali.renderer.RajawaliRenderer;

import uk.co.fenviria.flarelivewallpaper.shaders.BackgroundFragmentShader;
import uk.co.fenviria.flarelivewallpaper.shaders.FlareVertexShader;

public class Flare2DRenderer extends RajawaliRenderer implements SharedPreferences.OnSharedPreferenceChangeListener {

	private Object3D plane;
	private BackgroundFragmentShader backgroundShader;
	private FlareVertexShader flareShader;
	private SharedPreferences preferences;
	private Resources resources;
	private float time;
	private Material material;

	/**
	 * Starts at 0, so the first logStats call logs at once, because the current time in
	 * milliseconds is far above 3000.
	 */
	long lastFpsTime;
	long  currentTime;



	public Flare2DRenderer(Context context) {
		super(context);
		getScene().switchCamera(new Camera2D(), 0);
		// Building the shaders loads their source through RawResourceLoader, whose static context
		// must already be set and alive.
		backgroundShader = new BackgroundFragmentShader();
		flareShader = new FlareVertexShader();
		
		backgroundShader.setNeedsBuild(false);
		flareShader.setNeedsBuild(false);		

		resources = getContext().getResources();
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// The listener is registered on the default shared preferences, which is the same store
		// applyPreferences reads.
		preferences.registerOnSharedPreferenceChangeListener(this);	

	}
	
	private void logStats() {
		currentTime = System.currentTimeMillis();
		// Throttles logging: with lastFpsTime at 10000, nothing is logged until currentTime
		// reaches 13000.
		if(currentTime >= (lastFpsTime + 3000)) {
			lastFpsTime = currentTime;
			Log.d("Flare2DRenderer", String.format("FPS : %s ", fps));
			// The defaults repeat those in applyPreferences, so change both together; Luminosty
			// prints the ray brightness key and Stability prints the gamma key.
			Log.d("Flare2DRenderer", String.format("Red Green Blue : %s %s %s/Brightness %s Centre  %s\nCurvature %s Density %s Luminosty %s, Stability %s", preferences.getInt(resources.getString(R.string.preferences_red_key),255), preferences.getInt(resources.getString(R.string.preferences_green_key),64), preferences.getInt(resources.getString(R.string.preferences_blue_key),6), preferences.getInt(resources.getString(R.string.preferences_scenebrightness_key),3), preferences.getInt(resources.getString(R.string.preferences_centrebrightness_key),80), preferences.getInt(resources.getString(R.string.preferences_curvature_key),15), preferences.getInt(resources.getString(R.string.preferences_density_key),4), preferences.getInt(resources.getString(R.string.preferences_raybrightness_key),10), preferences.getInt(resources.getString(R.string.preferences_gamma_key),4)));
		}
	}

	/**
	 * Reads each setting with a fallback default and hands it to the flare shader, which does the
	 * scaling; with the defaults 255, 64 and 6, the colour becomes about 1.0, 0.251 and 0.024.
	 */
	private void applyPreferences() {
		int red = preferences.getInt(resources.getString(R.string.preferences_red_key),255);
		int green = preferences.getInt(resources.getString(R.string.preferences_green_key),64);
		int blue = preferences.getInt(resources.getString(R.string.preferences_blue_key),6);
		flareShader.setColor(red, green, blue);
		flareShader.setSceneBrightness(preferences.getInt(resources.getString(R.string.preferences_scenebrightness_key),3));
		flareShader.setCentreBrightness(preferences.getInt(resources.getString(R.string.preferences_centrebrightness_key),80));
		flareShader.setSpeed(preferences.getInt(resources.getString(R.string.preferences_speed_key),4));
		flareShader.setCurvature(preferences.getInt(resources.getString(R.string.preferences_curvature_key),15));
		flareShader.setDensity(preferences.getInt(resources.getString(R.string.preferences_density_key),4));
		flareShader.setRayBrightness(preferences.getInt(resources.getString(R.string.preferences_raybrightness_key),10));
		flareShader.setGamma(preferences.getInt(resources.getString(R.string.preferences_gamma_key),4));
		// The noise setting is stored as a string and parsed, so a non-numeric stored value throws
		// NumberFormatException here.
		flareShader.setNoiseType(Integer.parseInt(preferences.getString(resources.getString(R.string.preferences_noise_key),"1")));
	}

	@Override
	public void initScene() {

		super.initScene();

		// The flare is worked out in the vertex shader, so the 201 by 201 segment count sets how
		// finely it is sampled across the plane.
		plane = new Plane(1.0f, 1.0f, 201, 201, Axis.Z);
		material = new Material(flareShader,backgroundShader);
		plane.setMaterial(material);
		plane.setRotZ(180.0);
		getScene().addChild(plane);
	}

	@Override
	public void onDrawFrame(GL10 glUnused) {
		super.onDrawFrame(glUnused);

		// Time grows a fixed 0.05 per frame rather than by wall clock, so at 60 frames per second
		// it rises 3.0 each second.
		time += 0.05f;

		backgroundShader.setTime(time);

		logStats();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Only logs: changed values reach the shaders on the next onSurfaceChanged, when
		// applyPreferences runs again.
		Log.d("Flare2DRenderer", "Renderer Preference changed : " + key);
	}
	@Override
	public void onSurfaceChanged(GL10 unused, int width, int height) {
		super.onSurfaceChanged(unused, width, height);

		Log.d("Flare2DRenderer", "onSurfaceChanged " + width + ", " + height);

		backgroundShader.setResolution(width,height);
		applyPreferences();
	}
}
