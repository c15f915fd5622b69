package rajawali.k;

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
public final class g {
	
	public static WeakReference<Context> a;
	
	@SuppressLint("UseSparseArrays")
	private final static HashMap<Integer, String> b = new HashMap<Integer, String>();

	public final static String a(int pResID) {

		// A result is cached per resource id only when the read succeeds, so failed reads are
		// retried on later calls.
		if (b.containsKey(pResID)) {
			return b.get(pResID);
		} else {
			final StringBuilder body = new StringBuilder();
			try {
				// Needs a to be set, with its context still alive, before the first uncached call.
				final Resources resources = a.get().getResources();
				final InputStream inputStream = resources.openRawResource(pResID);
				final InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
				String nextLine;

				while ((nextLine = bufferedReader.readLine()) != null) {
					// Every line gets a trailing newline, so any non-empty file ends with one.
					body.append(nextLine).append("\n");
				}
				b.put(pResID, body.toString());

				inputStreamReader.close();
				bufferedReader.close();
			} catch (Exception e) {
				f.b("Failed to read material: " + e.getMessage());
				e.printStackTrace();
			}
			// After a failed read nothing is cached, so this returns null.
			return b.get(pResID);
		}
	}
}
