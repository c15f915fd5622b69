/*
 * Sends the user to the system's live wallpaper screens and then closes at once. If no activity
 * resolves the chooser intent, it only shows a toast naming the app. Below Jelly Bean it opens the
 * general chooser with the same toast. From Jelly Bean on, it asks the system to change the live
 * wallpaper to this package's Flare2DWallpaper. finish runs after every branch, so the activity
 * never stays on screen.
 */
package uk.co.fenviria.flarelivewallpaper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

public class PreviewActivity extends Activity {
	
	private boolean hasWallpaperChooser() {
		Intent intent = new Intent(
				WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

		return intent.resolveActivity(getPackageManager()) != null;
	}

	private void openWallpaperChooser() {
		Toast.makeText(getApplicationContext(), getToastText(), Toast.LENGTH_LONG).show();
		Intent intent = new Intent();
		intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		startActivity(intent);
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void changeLiveWallpaper() {
		String packageName = getPackageName();
		// The class name is built from the package name, so it resolves only while the service
		// class sits directly in that package.
		String wallpaperName = packageName + ".Flare2DWallpaper";
		ComponentName componentName = new ComponentName(packageName, wallpaperName);
		Intent intent = new Intent();
		intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
		componentName);
		startActivity(intent);
	}
	
	public String getToastText() { 
		Resources resources = getResources();
		// Joins prefix, app name and suffix with no added spaces, so any spacing must be inside
		// the string resources.
		return resources.getString(R.string.picker_toast_prefix) + 
		resources.getString(R.string.app_name) + 
		resources.getString(R.string.picker_toast_suffix);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if(!hasWallpaperChooser()) {
			Toast.makeText(getApplicationContext(), getToastText(), Toast.LENGTH_LONG).show();
		} else {
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				openWallpaperChooser();
			} else {
				changeLiveWallpaper();
			}
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
