package rajawali.k;

import rajawali.h_2;

public interface e {
	
	/**
	 * Receives an entry from c's list, and only for an in-range index.
	 */
	public void a(h_2 obj);
}
