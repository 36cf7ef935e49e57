// Stand-in for the AndroidX camera library's quirk: a device that should use the preview capture
// intent for video recording when d() is true.
package androidx.camera.camera2.compat.quirk;

public interface CaptureIntentPreviewQuirk {
    boolean d();
}
