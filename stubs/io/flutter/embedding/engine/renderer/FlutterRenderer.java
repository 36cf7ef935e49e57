// Stand-in for Flutter's renderer: hands surface events on to its FlutterJNI (field a).
package io.flutter.embedding.engine.renderer;

import io.flutter.embedding.engine.FlutterJNI;

public class FlutterRenderer {
    public final FlutterJNI a;

    public FlutterRenderer(FlutterJNI flutterJNI) {
        this.a = flutterJNI;
    }

    /** Stops rendering to the surface. */
    public void e() {
        a.onSurfaceDestroyed();
    }
}
