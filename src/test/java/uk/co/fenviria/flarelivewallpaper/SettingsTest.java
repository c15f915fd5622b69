/*
 * Stores one set of preference values, draws a frame, and checks the uniforms Flare2DRenderer
 * derives from them. A second test checks that RawResourceLoader caches a successful read and
 * tries again after a failed one.
 */
package uk.co.fenviria.flarelivewallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static uk.co.fenviria.flarelivewallpaper.RecordingGLES20.last;

import android.content.Context;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rajawali.util.RawResourceLoader;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class SettingsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void theSettingsAreUploadedAsTheShadersMapThem() {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putInt(context.getString(R.string.preferences_red_key), 51)
				.putInt(context.getString(R.string.preferences_green_key), 102)
				.putInt(context.getString(R.string.preferences_blue_key), 204)
				.putInt(context.getString(R.string.preferences_scenebrightness_key), 5)
				.putInt(context.getString(R.string.preferences_centrebrightness_key), 60)
				.putInt(context.getString(R.string.preferences_speed_key), 10)
				.putInt(context.getString(R.string.preferences_curvature_key), 7)
				.putInt(context.getString(R.string.preferences_density_key), 9)
				.putInt(context.getString(R.string.preferences_raybrightness_key), 3)
				.putInt(context.getString(R.string.preferences_gamma_key), 12)
				.putString(context.getString(R.string.preferences_noise_key), "0").commit();
		Flare2DRenderer renderer = new Flare2DRenderer(context);
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, 480, 800);
		renderer.onDrawFrame(null);

		// Colour channels are divided by 255, so 51, 102 and 204 become 0.2, 0.4 and 0.8.
		assertArrayEquals(new float[] { 0.2f, 0.4f, 0.8f }, (float[]) last("uRGB"), 1e-6f);
		// Scene brightness 5 becomes 2.5, centre brightness 60 becomes 5, ray brightness 3 becomes
		// 12 and gamma 12 becomes 5.
		assertEquals(2.5f, last("uBrightness"));
		assertEquals(5f, last("uSpotBrightness"));
		// Speed 10 maps to 10^1.177 / 100, about 0.150.
		assertEquals((float) Math.pow(10, 1.177) / 100, (float) last("uTimeScalar"), 1e-6f);
		// Curvature 7 and density 9 each gain 0.01, becoming 7.01 and 9.01.
		assertEquals(7.01f, last("uCurvature"));
		assertEquals(9.01f, last("uDensity"));
		assertEquals(12f, last("uRayBrightness"));
		assertEquals(5f, last("uGamma"));
		// The noise setting is stored as the string "0" and uploaded as the int 0.
		assertEquals(0, last("uNoiseType"));
	}

	@Test
	public void aRawReadIsCachedAndAFailedOneIsTriedAgain() {
		// An empty weak reference means there is no context, so the load returns null.
		RawResourceLoader.context = new WeakReference<Context>(null);
		assertNull(RawResourceLoader.load(R.xml.wallpaper));
		RawResourceLoader.context = new WeakReference<Context>(context);
		String text = RawResourceLoader.load(R.xml.wallpaper);
		assertNotNull(text);
		RawResourceLoader.context = new WeakReference<Context>(null);
		// With the context gone again, the same String instance comes back, so the successful read
		// was cached.
		assertSame(text, RawResourceLoader.load(R.xml.wallpaper));
	}
}
