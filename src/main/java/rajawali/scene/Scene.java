/*
 * Keeps a camera list and the active camera, and renders each child in insertion order with the
 * active camera.
 */
package rajawali.scene;

import java.util.ArrayList;

import rajawali.Camera;
import rajawali.Object3D;

// The scene: its cameras, the one in use, and the objects drawn with it.
public class Scene {
	private final ArrayList<Camera> cameras = new ArrayList<Camera>();
	private final ArrayList<Object3D> children = new ArrayList<Object3D>();
	private Camera camera;

	public void switchCamera(Camera camera, int index) {
		// Pads the list with the new camera up to index, so switching to index 2 on an empty list
		// fills slots 0 to 2 with it.
		while (cameras.size() <= index)
			cameras.add(camera);
		cameras.set(index, camera);
		this.camera = camera;
	}

	public void addChild(Object3D object) {
		children.add(object);
	}

	public void updateProjection(int width, int height) {
		camera.setProjection(width, height);
	}

	public void render() {
		for (Object3D object : children)
			object.render(camera);
	}
}
