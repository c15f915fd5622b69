package rajawali.j;

import java.util.Collection;

import rajawali.Camera;

/**
 * Every method takes objects of type b, which declares no members of its own.
 */
public interface a {
	
	public static enum a_2 {
		NONE,
		OCTREE
	}
	
	public void a(final b object);
	public void b(final b object);
	public void a(final Collection<b> objectList);
	public void c(final b object);
	public void a(final Camera frustum, final rajawali.e.b position, final rajawali.e.b euler, final rajawali.e.b scale);
}
