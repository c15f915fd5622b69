package rajawali.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 
 * Loads an resource file that is in the raw folder from resources as a single
 * String! Keep in mind that that the whole file will be loaded into memory.
 * It's not good practice to do this for e.g. video or big meshes.
 * 
 */
public final class RawResourceLoader {
	
	/**
	 * Set by RajawaliRenderer's constructor.
	 */
	public static WeakReference<Context> context;
	
	@SuppressLint("UseSparseArrays")
	private final static HashMap<Integer, String> cache = new HashMap<Integer, String>();

	/**
	 * Returns the text with each line ending in "\n", whatever line endings the file used, or null
	 * if the read fails.
	 */
	public final static String load(int pResID) {

		// A result is cached per resource id only when the read succeeds, so failed reads are
		// retried on later calls.
		if (cache.containsKey(pResID)) {
			return cache.get(pResID);
		} else {
			final StringBuilder body = new StringBuilder();
			try {
				// Needs context to be set, and still alive, before the first uncached call.
				final Resources resources = context.get().getResources();
				final InputStream inputStream = resources.openRawResource(pResID);
				final InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
				String nextLine;

				while ((nextLine = bufferedReader.readLine()) != null) {
					// Every line gets a trailing newline, so any non-empty file ends with one.
					body.append(nextLine).append("\n");
				}
				cache.put(pResID, body.toString());

				inputStreamReader.close();
				bufferedReader.close();
			} catch (Exception e) {
				// Any exception, including one from a null or cleared context, is logged and
				// swallowed.
				Logger.error("Failed to read material: " + e.getMessage());
				e.printStackTrace();
			}
			// After a failed read nothing is cached, so this returns null.
			return cache.get(pResID);
		}
	}
}
