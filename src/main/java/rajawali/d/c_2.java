package rajawali.d;

import java.util.ArrayList;

// The material manager: knows every material, so that all compile again in a new GL context.
public class c_2 {
	private static final c_2 a = new c_2();
	private final ArrayList<b_2> b = new ArrayList<b_2>();

	public static c_2 a() {
		return a;
	}

	public synchronized void a(b_2 material) {
		if (!b.contains(material))
			b.add(material);
	}

	public synchronized void b() {
		for (b_2 material : b)
			material.a();
	}
}
