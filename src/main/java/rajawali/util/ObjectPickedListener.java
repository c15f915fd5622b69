package rajawali.util;

import rajawali.h_2;

public interface ObjectPickedListener {
	
	/**
	 * Receives an entry from ColorPicker's list, and only for an in-range index.
	 */
	public void onObjectPicked(h_2 obj);
}
