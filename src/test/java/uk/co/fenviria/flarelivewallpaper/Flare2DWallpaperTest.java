/*
 * Checks that the service's engine is a Wallpaper.WallpaperEngine whose GLSurfaceView draws on the
 * engine's own surface holder with a Flare2DRenderer. It then runs the engine through visibility
 * changes and destruction.
 */
package uk.co.fenviria.flarelivewallpaper;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import rajawali.wallpaper.Wallpaper;

@RunWith(RobolectricTestRunner.class)
public class Flare2DWallpaperTest {
	@Test
	public void theEngineRunsTheRendererOnItsOwnSurface() {
		WallpaperService.Engine engine = Robolectric.setupService(Flare2DWallpaper.class).onCreateEngine();
		assertTrue(engine instanceof Wallpaper.WallpaperEngine);

		engine.onCreate(engine.getSurfaceHolder());
		// view and mRenderer are private, so they are read by reflection.
		GLSurfaceView view = ReflectionHelpers.getField(engine, "view");
		assertSame(engine.getSurfaceHolder(), view.getHolder());
		assertTrue(ReflectionHelpers.getField(view, "mRenderer") instanceof Flare2DRenderer);

		engine.onVisibilityChanged(true);
		engine.onVisibilityChanged(false);
		engine.onDestroy();
	}
}
