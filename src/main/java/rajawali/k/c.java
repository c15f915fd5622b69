package rajawali.k;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import rajawali.d.b_2;
import rajawali.d.c_2;
import rajawali.h.a_2;
import rajawali.h_2;

public class c extends a_2 {

	private rajawali.h.d b_4;
	private rajawali.h.e c;
	private b_2 d_3;
	
	public c(rajawali.h.d renderer, e listener) {
		b_4 = renderer;
		e = listener;
	}
	
	public void a(h_2 object) {
		a_4.add(object);
	}
	
	public rajawali.h.e b() {
		return c;
	}
	
	public b_2 c() {
		return d_3;
	}
	
	public void a() {		
		// Uses the larger of b_4.k() and b_4.l() for both sides, so the target is square.
		int size = Math.max(b_4.k(), b_4.l());
		
		c = new rajawali.h.e("colorPickerTarget", size, size, 0, 0, false, false, GLES20.GL_TEXTURE_2D,
				Bitmap.Config.ARGB_8888, rajawali.d.d.d.a.LINEAR, rajawali.d.d.d.d_2.CLAMP);
		b_4.a(c);
		
		d_3 = new b_2();
		c_2.a().a(d_3);

	}
	
	public class a {
		
		private int a;
		private int b;
		private c c;
		
		public a(int x, int y) {
			a = x;
			b = y;
			c = c.this;
		}
		
		public c a() {
			return c;
		}
		
		public int b() {
			return a;
		}
		
		public int c() {
			return b;
		}
		
	}
	
	public static void a(c.a pickRq) {
		c picker = pickRq.a();
		
		ByteBuffer buffer = ByteBuffer.allocateDirect(4);
		buffer.order(ByteOrder.nativeOrder());
		// Reads one RGBA pixel, with y flipped against b_4.l(); for example, with l() = 800 and y
		// = 100 the row read is 699.
		GLES20.glReadPixels(pickRq.b(), picker.b_4.l() - pickRq.c() - 1, 1, 1, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
		buffer.rewind();
		
		// Masking with 0xFF turns each signed byte into a value from 0 to 255.
		int r = buffer.get(0) & 0xFF;
		int g = buffer.get(1) & 0xFF;
		int b = buffer.get(2) & 0xFF;
		int a = buffer.get(3) & 0xFF;
		
		// The colour of the picked pixel encodes the index of the picked object
		int index = Color.argb(a, r, g, b);
		// Indices outside a_4 are ignored, and the listener is not told.
		if (index < 0 || index >= picker.a_4.size())
			return;
		
		// The listener e is optional; with none set, the pick is dropped.
		if (picker.e != null)
			picker.e.a(picker.a_4.get(index));
	}
	
	private e e;
	private ArrayList<h_2> a_4 = new ArrayList<h_2>();
	
	
	@Override
	public b j() {
		return b.COLOR_PICKER;
	}

}
