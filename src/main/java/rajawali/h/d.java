package rajawali.h;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// The renderer: sets its scene up on the first surface, draws it each frame and counts the frames per second.
public class d implements GLSurfaceView.Renderer {
	protected double o;
	private final Context a;
	private final rajawali.i.a b = new rajawali.i.a();
	private final ArrayList<e> c = new ArrayList<e>();
	private boolean f;
	private int g, h, i;
	private long m;

	public d(Context context) {
		a = context;
		rajawali.util.RawResourceLoader.context = new WeakReference<Context>(context);
	}

	public rajawali.i.a a() {
		return b;
	}

	public Context j() {
		return a;
	}

	public int k() {
		return g;
	}

	public int l() {
		return h;
	}

	public void a(e target) {
		c.add(target);
	}

	// Sets the scene up; runs on the first surface only.
	public void e() {
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		if (f) {
			rajawali.d.c_2.a().b();
		} else {
			f = true;
			e();
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		g = width;
		h = height;
		GLES20.glViewport(0, 0, width, height);
		b.a(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		b.a();
		i++;
		long now = System.currentTimeMillis();
		if (now - m >= 1000) {
			if (m > 0)
				o = i * 1000.0 / (now - m);
			m = now;
			i = 0;
		}
	}
}
