package rajawali;

import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import rajawali.materials.Material;
import rajawali.materials.MaterialManager;

// A drawable object: vertex and index buffers, drawn with its material and turned about Z.
public class h_2 {
	private FloatBuffer a;
	private ShortBuffer b;
	private Material c;
	private float d;
	private final float[] e = new float[16];

	protected void a(float[] vertices, short[] indices) {
		a = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		a.put(vertices).position(0);
		b = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		b.put(indices).position(0);
	}

	public void a(Material material) {
		c = material;
		MaterialManager.getInstance().addMaterial(material);
	}

	public void b(double degrees) {
		d = (float) degrees;
	}

	public void a(c_2 camera) {
		Matrix.setRotateM(e, 0, d, 0, 0, 1);
		c.render(camera.a(e), a, b);
	}
}
