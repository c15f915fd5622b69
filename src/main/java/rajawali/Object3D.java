/*
 * Holds a mesh in direct native-order buffers and draws it through its material. The material is
 * registered with MaterialManager so that it rebuilds after a context loss. setData and
 * setMaterial must both run before render.
 */
package rajawali;

import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import rajawali.materials.Material;
import rajawali.materials.MaterialManager;

// A drawable object: vertex and index buffers, drawn with its material and turned about Z.
public class Object3D {
	private FloatBuffer vertices;
	private ShortBuffer indices;
	private Material material;
	private float rotZ;
	private final float[] model = new float[16];

	protected void setData(float[] vertices, short[] indices) {
		this.vertices = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		// Rewinds the buffer so GL reads from the first vertex.
		this.vertices.put(vertices).position(0);
		this.indices = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		this.indices.put(indices).position(0);
	}

	public void setMaterial(Material material) {
		this.material = material;
		MaterialManager.getInstance().addMaterial(material);
	}

	public void setRotZ(double degrees) {
		rotZ = (float) degrees;
	}

	public void render(Camera camera) {
		// The matrix is rebuilt from rotZ alone on every frame, so the model carries no
		// translation or scale.
		Matrix.setRotateM(model, 0, rotZ, 0, 0, 1);
		material.render(camera.getMVPMatrix(model), vertices, indices);
	}
}
