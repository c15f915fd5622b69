/*
 * A callback that receives a count of elapsed seconds as a double.
 */
package rajawali.util;

public interface ElapsedTimeListener {

	public void onElapsedTime(final double secondsElapsed);
}
