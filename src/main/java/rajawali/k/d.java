package rajawali.k;

public interface d {

	/**
	 * Called with the elapsed time as a double count of seconds.
	 */
	public void a(final double secondsElapsed);
}
