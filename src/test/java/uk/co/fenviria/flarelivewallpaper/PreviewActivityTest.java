/*
 * Checks PreviewActivity's three launch paths under Robolectric. With the live wallpaper chooser
 * resolvable, it asks for a preview of Flare2DWallpaper. Before Jelly Bean it shows a toast and
 * opens the chooser instead, and with no chooser it only shows the toast. Each path finishes the
 * activity.
 */
package uk.co.fenviria.flarelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

	/**
	 * Registers a resolvable activity for the live wallpaper chooser intent, so the package
	 * manager reports that a chooser exists.
	 */
	private static void addChooser() {
		ResolveInfo chooser = new ResolveInfo();
		chooser.activityInfo = new ActivityInfo();
		chooser.activityInfo.packageName = "picker";
		chooser.activityInfo.name = "picker.Chooser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), chooser);
	}

	/**
	 * Builds the expected toast from three string resources, the prefix, the app name and the
	 * suffix, with nothing between them.
	 */
	private static String toastText(Activity activity) {
		return activity.getString(R.string.picker_toast_prefix) + activity.getString(R.string.app_name)
				+ activity.getString(R.string.picker_toast_suffix);
	}

	@Test
	public void withAChooserItAsksThePickerToPreviewTheWallpaper() {
		addChooser();
		Activity activity = Robolectric.buildActivity(PreviewActivity.class).create().get();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
		// The component must name Flare2DWallpaper in the activity's own package.
		ComponentName wallpaper = started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(new ComponentName(activity, Flare2DWallpaper.class), wallpaper);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void beforeJellyBeanItShowsTheToastAndOpensTheChooser() {
		addChooser();
		// Lowers SDK_INT to API 15 so the activity takes its older path even with a chooser
		// present.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1);
		Activity activity = Robolectric.buildActivity(PreviewActivity.class).create().get();

		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
		assertEquals(toastText(activity), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutAChooserItOnlyShowsTheToast() {
		// No chooser is registered here, so no activity should start.
		Activity activity = Robolectric.buildActivity(PreviewActivity.class).create().get();

		assertEquals(toastText(activity), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}
}
