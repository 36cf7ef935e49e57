// Stand-in for the AndroidX camera library's quirk: a device whose video snapshots fail unless
// they use the still capture intent.
package androidx.camera.camera2.compat.quirk;

public class ImageCaptureFailedForVideoSnapshotQuirk {
}
