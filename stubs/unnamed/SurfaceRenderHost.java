// Stand-in for Flutter's surface view as SurfaceCallbackAdapter sees it: its renderer, whether
// it is paused, and whether its surface is available.
package unnamed;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public class SurfaceRenderHost {
    public FlutterRenderer flutterRenderer;
    public boolean paused;
    public boolean surfaceAvailable;

    public void connectSurfaceToRenderer() {
        flutterRenderer.a.onSurfaceCreated();
    }
}
