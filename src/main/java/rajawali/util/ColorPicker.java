package rajawali.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import rajawali.Object3D;
import rajawali.materials.Material;
import rajawali.materials.MaterialManager;
import rajawali.materials.textures.TextureSettings;
import rajawali.renderer.FrameTask;
import rajawali.renderer.RajawaliRenderer;
import rajawali.renderer.RenderTarget;

/**
 * A frame task mapping the colour of one read-back pixel to a registered object, and telling the
 * listener.
 */
public class ColorPicker extends FrameTask {

	private RajawaliRenderer renderer;
	private RenderTarget renderTarget;
	private Material material;
	
	public ColorPicker(RajawaliRenderer renderer, ObjectPickedListener listener) {
		this.renderer = renderer;
		this.listener = listener;
	}
	
	public void registerObject(Object3D object) {
		// Registration order is the colour code: the first object registered is index 0.
		objects.add(object);
	}
	
	public RenderTarget getRenderTarget() {
		return renderTarget;
	}
	
	public Material getMaterial() {
		return material;
	}
	
	/**
	 * Call after onSurfaceChanged; before it the viewport, and so the target, is 0 × 0.
	 */
	public void initialize() {		
		// Uses the larger of renderer.getViewportWidth() and renderer.getViewportHeight() for both sides, so the target is square.
		int size = Math.max(renderer.getViewportWidth(), renderer.getViewportHeight());
		
		renderTarget = new RenderTarget("colorPickerTarget", size, size, 0, 0, false, false, GLES20.GL_TEXTURE_2D,
				Bitmap.Config.ARGB_8888, TextureSettings.FilterType.LINEAR, TextureSettings.WrapType.CLAMP);
		renderer.addRenderTarget(renderTarget);
		
		material = new Material();
		MaterialManager.getInstance().addMaterial(material);

	}
	
	/**
	 * Inner class: each request is tied to the picker that made it, via picker.new PickRequest.
	 */
	public class PickRequest {
		
		private int x;
		private int y;
		private ColorPicker picker;
		
		public PickRequest(int x, int y) {
			this.x = x;
			this.y = y;
			picker = ColorPicker.this;
		}
		
		public ColorPicker getPicker() {
			return picker;
		}
		
		public int getX() {
			return x;
		}
		
		public int getY() {
			return y;
		}
		
	}
	
	/**
	 * Must run on the GL thread, as it reads pixels with GLES20.
	 */
	public static void pickObject(PickRequest pickRq) {
		ColorPicker picker = pickRq.getPicker();
		
		ByteBuffer buffer = ByteBuffer.allocateDirect(4);
		buffer.order(ByteOrder.nativeOrder());
		// Reads one RGBA pixel, with y flipped against renderer.getViewportHeight(); for example, with a height of 800 and y
		// = 100 the row read is 699.
		GLES20.glReadPixels(pickRq.getX(), picker.renderer.getViewportHeight() - pickRq.getY() - 1, 1, 1, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
		// Rebinds the default framebuffer after the read.
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
		buffer.rewind();
		
		// Masking with 0xFF turns each signed byte into a value from 0 to 255.
		int r = buffer.get(0) & 0xFF;
		int g = buffer.get(1) & 0xFF;
		int b = buffer.get(2) & 0xFF;
		// Alpha becomes the top byte of the index, so alpha 128 or more gives a negative index,
		// which is dropped.
		int a = buffer.get(3) & 0xFF;
		
		// The colour of the picked pixel encodes the index of the picked object
		int index = Color.argb(a, r, g, b);
		// Indices outside objects are ignored, and the listener is not told.
		if (index < 0 || index >= picker.objects.size())
			return;
		
		// The listener is optional; with none set, the pick is dropped.
		if (picker.listener != null)
			picker.listener.onObjectPicked(picker.objects.get(index));
	}
	
	private ObjectPickedListener listener;
	private ArrayList<Object3D> objects = new ArrayList<Object3D>();
	
	
	@Override
	public Type getFrameTaskType() {
		return Type.COLOR_PICKER;
	}

}
