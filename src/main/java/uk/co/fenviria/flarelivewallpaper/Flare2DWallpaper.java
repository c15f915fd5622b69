/*
 * Live wallpaper service whose onCreateEngine builds a new Flare2DRenderer and wraps it in a
 * WallpaperEngine, passing a private preferences file.
 */
package uk.co.fenviria.flarelivewallpaper;

import android.content.Context;
import android.service.wallpaper.WallpaperService;

import rajawali.wallpaper.Wallpaper;

public class Flare2DWallpaper extends Wallpaper {
	
	private Flare2DRenderer renderer;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		renderer = new Flare2DRenderer(this);
		// The renderer itself reads the default shared preferences, not the file named here.
		return new WallpaperEngine(getSharedPreferences("rajawalisharedprefs",
				Context.MODE_PRIVATE), getBaseContext(), renderer, false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
}
