package rajawali.util;

import rajawali.Object3D;

/**
 * Called on whatever thread runs ColorPicker.pickObject.
 */
public interface ObjectPickedListener {
	
	/**
	 * Receives an entry from ColorPicker's list, and only for an in-range index.
	 */
	public void onObjectPicked(Object3D obj);
}
