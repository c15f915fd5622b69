package rajawali.scenegraph;

import java.util.Collection;

import rajawali.Camera;
import rajawali.math.Vector3;

/**
 * Every method takes objects of type SceneGraphObject, which declares no members of its own.
 */
public interface SceneGraph {
	
	/**
	 * NONE and OCTREE are the only kinds declared.
	 */
	public static enum Type {
		NONE,
		OCTREE
	}
	
	public void a(final SceneGraphObject object);
	public void b(final SceneGraphObject object);
	public void a(final Collection<SceneGraphObject> objectList);
	public void c(final SceneGraphObject object);
	public void a(final Camera frustum, final Vector3 position, final Vector3 euler, final Vector3 scale);
}
