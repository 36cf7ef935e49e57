/*
 * Forwards SurfaceHolder events to the host's Flutter renderer. While the host has no renderer or
 * is paused, only the surfaceAvailable flag is updated.
 */
package unnamed;

import android.view.SurfaceHolder;

public final class SurfaceCallbackAdapter implements SurfaceHolder.Callback {

    public final SurfaceRenderHost host;

    public SurfaceCallbackAdapter(SurfaceRenderHost host) {
        this.host = host;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        SurfaceRenderHost host = this.host;
        io.flutter.embedding.engine.renderer.FlutterRenderer renderer = host.flutterRenderer;
        if (renderer == null || host.paused) {
            return;
        }
        if (renderer == null) {
            Logger.error("changeSurfaceSize() should only be called when flutterRenderer is non-null.");
        } else {
            renderer.a.onSurfaceChanged(width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The flag is updated before the early return, so it tracks the surface even while paused
        // or without a renderer.
        this.host.surfaceAvailable = true;
        if (this.host.flutterRenderer == null || this.host.paused) {
            return;
        }
        // connectSurfaceToRenderer runs only when a renderer exists and the host is not paused.
        this.host.connectSurfaceToRenderer();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Cleared before the early return, so surfaceAvailable is false after destruction whatever
        // the renderer state.
        this.host.surfaceAvailable = false;
        io.flutter.embedding.engine.renderer.FlutterRenderer renderer = this.host.flutterRenderer;
        if (renderer == null || this.host.paused) {
            return;
        }
        if (renderer != null) {
            renderer.e();
        } else {
            Logger.error("disconnectSurfaceFromRenderer() should only be called when flutterRenderer is non-null.");
        }
    }
}
