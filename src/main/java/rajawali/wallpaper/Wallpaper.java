package rajawali.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import rajawali.renderer.RajawaliRenderer;

// A wallpaper service whose engines show a renderer through a GLSurfaceView on the engine's surface.
public abstract class Wallpaper extends WallpaperService {

	public class WallpaperEngine extends Engine {
		private final RajawaliRenderer a;
		private c b;

		// The view draws on the engine's surface, and its GL thread ends with the engine.
		private class c extends GLSurfaceView {
			c() {
				super(Wallpaper.this);
			}

			@Override
			public SurfaceHolder getHolder() {
				return WallpaperEngine.this.getSurfaceHolder();
			}

			void a() {
				onDetachedFromWindow();
			}
		}

		public WallpaperEngine(SharedPreferences preferences, Context context, RajawaliRenderer renderer, boolean flag) {
			a = renderer;
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			b = new c();
			b.setEGLContextClientVersion(2);
			b.setRenderer(a);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible)
				b.onResume();
			else
				b.onPause();
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			b.a();
		}
	}
}
