package rajawali.i;

import java.util.ArrayList;

import rajawali.c_2;
import rajawali.h_2;

// The scene: its cameras, the one in use, and the objects drawn with it.
public class a {
	private final ArrayList<c_2> a = new ArrayList<c_2>();
	private final ArrayList<h_2> b = new ArrayList<h_2>();
	private c_2 c;

	public void b(c_2 camera, int index) {
		while (a.size() <= index)
			a.add(camera);
		a.set(index, camera);
		c = camera;
	}

	public void a(h_2 object) {
		b.add(object);
	}

	public void a(int width, int height) {
		c.a(width, height);
	}

	public void a() {
		for (h_2 object : b)
			object.a(c);
	}
}
