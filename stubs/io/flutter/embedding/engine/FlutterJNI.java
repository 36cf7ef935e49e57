// Stand-in for Flutter's native engine interface: it records the surface events it receives.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public int width;
    public int height;
    public boolean surfaceConnected;

    public void onSurfaceCreated() {
        surfaceConnected = true;
    }

    public void onSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void onSurfaceDestroyed() {
        surfaceConnected = false;
    }
}
