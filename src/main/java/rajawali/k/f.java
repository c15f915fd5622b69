package rajawali.k;

import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

public class f {
	private static GL10 b = null;
	private static boolean a = true;

	public static final void a(String message) {
		// Debug messages are dropped when they are null or when a is false.
		if (message == null || !a)
			return;
		Log.d("Rajawali", message);
	}

	public static final void a(GL10 pGl) {
		f.b = pGl;
	}

	public static final void b(String pErrorText) {
		Log.e("Rajawali", pErrorText);
	}

	public static final void c(String pInfoText) {
		Log.i("Rajawali", pInfoText);
	}

}
