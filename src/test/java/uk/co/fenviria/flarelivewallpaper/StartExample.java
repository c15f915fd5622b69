package uk.co.fenviria.flarelivewallpaper;

import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

// Starts the program as the device would: the launcher, the wallpaper and its engine on a surface,
// then the GL thread's calls, which Robolectric's GLSurfaceView never makes. Run as the README says.
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() {
		Robolectric.buildActivity(PreviewActivity.class).create();
		Flare2DWallpaper wallpaper = Robolectric.setupService(Flare2DWallpaper.class);
		WallpaperService.Engine engine = wallpaper.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);

		// Read by field name through reflection, so renaming the renderer field breaks this test
		// only when it runs.
		Flare2DRenderer renderer = ReflectionHelpers.getField(wallpaper, "renderer");
		// The GL thread's order is kept: created, then changed, then drawn, each passed null GL
		// objects.
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, 1080, 1920);
		for (int frame = 0; frame < 3; frame++)
			renderer.onDrawFrame(null);
		engine.onDestroy();
	}
}
