/*
 * Drives the surface callbacks through the adapter: the host's surfaceAvailable flag follows every
 * create and destroy, while the renderer hears of them only when one is set and the host is not
 * paused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.renderer.FlutterRenderer;

import org.junit.Test;

public class SurfaceCallbackAdapterTest {
    @Test
    public void surfaceEventsReachTheRendererOnlyWhenItRunsAndTheFlagAlwaysFollows() {
        SurfaceRenderHost host = new SurfaceRenderHost();
        SurfaceCallbackAdapter adapter = new SurfaceCallbackAdapter(host);
        adapter.surfaceCreated(null);
        assertTrue(host.surfaceAvailable);
        // With no renderer yet, the size change is dropped without failing.
        adapter.surfaceChanged(null, 0, 640, 480);

        FlutterJNI jni = new FlutterJNI();
        host.flutterRenderer = new FlutterRenderer(jni);
        adapter.surfaceCreated(null);
        adapter.surfaceChanged(null, 0, 640, 480);
        assertTrue(jni.surfaceConnected);
        assertEquals(640 * 480, jni.width * jni.height);

        host.paused = true;
        // While paused, neither the 320 by 240 change nor the destroy reaches the renderer, though
        // the flag still clears.
        adapter.surfaceChanged(null, 0, 320, 240);
        adapter.surfaceDestroyed(null);
        assertFalse(host.surfaceAvailable);
        assertTrue(jni.surfaceConnected);
        assertEquals(640, jni.width);

        host.paused = false;
        adapter.surfaceDestroyed(null);
        assertFalse(jni.surfaceConnected);
    }
}
