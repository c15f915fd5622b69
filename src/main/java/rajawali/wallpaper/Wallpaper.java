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
		private final RajawaliRenderer renderer;
		private WallpaperSurfaceView view;

		// The view draws on the engine's surface, and its GL thread ends with the engine.
		private class WallpaperSurfaceView extends GLSurfaceView {
			WallpaperSurfaceView() {
				super(Wallpaper.this);
			}

			@Override
			public SurfaceHolder getHolder() {
				// Returns the engine's surface, so GL draws onto the wallpaper rather than onto a
				// window.
				return WallpaperEngine.this.getSurfaceHolder();
			}

			void detach() {
				// Stops the GL thread; called directly, since the view never joins a window.
				onDetachedFromWindow();
			}
		}

		public WallpaperEngine(SharedPreferences preferences, Context context, RajawaliRenderer renderer, boolean flag) {
			this.renderer = renderer;
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			view = new WallpaperSurfaceView();
			// GLES 2 must be chosen before setRenderer.
			view.setEGLContextClientVersion(2);
			view.setRenderer(renderer);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			// The GL thread pauses while the wallpaper is hidden.
			if (visible)
				view.onResume();
			else
				view.onPause();
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			view.detach();
		}
	}
}
