package rajawali.util;

import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

public class Logger {
	private static GL10 gl = null;
	/**
	 * On by default; only debug checks it, while error and info always log.
	 */
	private static boolean debugEnabled = true;

	public static final void debug(String message) {
		// Debug messages are dropped when they are null or when debugEnabled is false.
		if (message == null || !debugEnabled)
			return;
		// All three levels share the tag "Rajawali".
		Log.d("Rajawali", message);
	}

	public static final void setGL(GL10 pGl) {
		Logger.gl = pGl;
	}

	public static final void error(String pErrorText) {
		Log.e("Rajawali", pErrorText);
	}

	public static final void info(String pInfoText) {
		Log.i("Rajawali", pInfoText);
	}

}
