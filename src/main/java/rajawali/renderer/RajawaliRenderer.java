/*
 * Drives a Scene from GLSurfaceView's callbacks. The first onSurfaceCreated runs initScene, and
 * later ones only reset every registered material so its shaders compile again in the new context.
 * onSurfaceChanged records the viewport and resets the camera projection, and onDrawFrame clears
 * the buffers and renders the scene.
 */
package rajawali.renderer;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.scene.Scene;

// The renderer: sets its scene up on the first surface, draws it each frame and counts the frames per second.
public class RajawaliRenderer implements GLSurfaceView.Renderer {
	protected double fps;
	private final Context context;
	private final Scene scene = new Scene();
	private final ArrayList<RenderTarget> renderTargets = new ArrayList<RenderTarget>();
	/**
	 * This flag outlives surface loss, so a recreated surface never reruns initScene.
	 */
	private boolean sceneInitialized;
	private int viewportWidth, viewportHeight, frameCount;
	private long fpsStartTime;

	public RajawaliRenderer(Context context) {
		this.context = context;
		rajawali.util.RawResourceLoader.context = new WeakReference<Context>(context);
	}

	public Scene getScene() {
		return scene;
	}

	public Context getContext() {
		return context;
	}

	public int getViewportWidth() {
		return viewportWidth;
	}

	public int getViewportHeight() {
		return viewportHeight;
	}

	public void addRenderTarget(RenderTarget target) {
		renderTargets.add(target);
	}

	// Sets the scene up; runs on the first surface only.
	public void initScene() {
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		if (sceneInitialized) {
			rajawali.materials.MaterialManager.getInstance().reload();
		} else {
			sceneInitialized = true;
			initScene();
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		viewportWidth = width;
		viewportHeight = height;
		GLES20.glViewport(0, 0, width, height);
		// Needs a camera already set on the scene through switchCamera, for example in initScene.
		scene.updateProjection(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		scene.render();
		frameCount++;
		long now = System.currentTimeMillis();
		// fps is the frame count over the elapsed window; for example, 61 frames in 1017 ms gives
		// about 60.0. The first window only starts the clock, because fpsStartTime is still 0.
		if (now - fpsStartTime >= 1000) {
			if (fpsStartTime > 0)
				fps = frameCount * 1000.0 / (now - fpsStartTime);
			fpsStartTime = now;
			frameCount = 0;
		}
	}
}
