/*
 * Drives Flare2DRenderer through its GLSurfaceView callbacks by hand, with RecordingGLES20
 * shadowing GLES20, then checks the recorded shader sources, link count, uniforms and draw sizes.
 * A third test checks ColorPicker on the same renderer. reset clears the static records before
 * each test.
 */
package uk.co.fenviria.flarelivewallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static uk.co.fenviria.flarelivewallpaper.RecordingGLES20.last;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rajawali.Object3D;
import rajawali.math.axis.Axes.Axis;
import rajawali.primitives.Plane;
import rajawali.util.ColorPicker;
import rajawali.util.ObjectPickedListener;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class Flare2DRendererTest {
	/**
	 * The index count of a plane with 201 segments on each side: 201 × 201 cells of two triangles
	 * with three indices each, 242406 in all.
	 */
	private static final int PLANE_INDICES = 201 * 201 * 6;
	private final Flare2DRenderer renderer = new Flare2DRenderer(RuntimeEnvironment.getApplication());

	@Before
	public void reset() {
		RecordingGLES20.reset();
	}

	@Test
	public void drawsThePlaneWithTheProgramLinkedFromBothRawShaders() throws Exception {
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, 1080, 1920);
		renderer.onDrawFrame(null);
		renderer.onDrawFrame(null);

		assertEquals(Arrays.asList(Files.readString(Paths.get("src/main/res/raw/vertex_shader.glsl")),
				Files.readString(Paths.get("src/main/res/raw/fragment_shader.glsl"))), RecordingGLES20.sources);
		// The second frame reuses the program, so there is only one link.
		assertEquals(1, RecordingGLES20.links);
		assertArrayEquals(new float[] { 1080, 1920 }, (float[]) last("uResolution"), 0);
		List<Object> times = RecordingGLES20.uniforms.get("uTime");
		// Consecutive frames must upload uTime values 0.05 apart.
		assertEquals(0.05f, (float) times.get(1) - (float) times.get(0), 1e-6f);
		assertEquals(Arrays.asList(PLANE_INDICES, PLANE_INDICES), RecordingGLES20.drawnIndices);
	}

	@Test
	public void aNewSurfaceCompilesAgainWithoutSettingTheSceneUpTwice() {
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, 480, 800);
		renderer.onDrawFrame(null);
		RecordingGLES20.reset();

		renderer.onSurfaceCreated(null, null);
		renderer.onDrawFrame(null);

		// After reset the counts cover only the new surface. One link and two sources show that
		// the material compiled again, and a single draw shows that the scene was not set up
		// again.
		assertEquals(1, RecordingGLES20.links);
		assertEquals(2, RecordingGLES20.sources.size());
		assertEquals(Arrays.asList(PLANE_INDICES), RecordingGLES20.drawnIndices);
	}

	@Test
	public void thePickerSetsUpOnTheRendererAndHandsThePickedObjectToItsListener() {
		// Only the viewport is needed here; the picker sizes its square target from the larger
		// side, 800 here.
		renderer.onSurfaceChanged(null, 480, 800);
		final List<Object3D> picked = new ArrayList<Object3D>();
		ColorPicker picker = new ColorPicker(renderer, new ObjectPickedListener() {
			public void onObjectPicked(Object3D obj) {
				picked.add(obj);
			}
		});
		picker.initialize();
		Object3D plane = new Plane(1, 1, 1, 1, Axis.Z);
		picker.registerObject(plane);

		// The framebuffer reads back as zero here, which is the colour of the first object.
		ColorPicker.pickObject(picker.new PickRequest(10, 20));

		assertEquals(Arrays.asList(plane), picked);
	}
}
