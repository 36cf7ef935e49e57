/*
 * Decides from camera quirks whether a capture request's intent should be overridden, returning at
 * most one CONTROL_CAPTURE_INTENT entry per call. The constructor reads the quirks once into two
 * flags, and getCaptureIntentOptions picks the override from the stage's template type.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class CaptureIntentOptions implements CaptureOptionsProvider {
    public final boolean hasPreviewQuirk;
    public final boolean hasVideoSnapshotQuirk;

    public CaptureIntentOptions(CameraQuirks cameraQuirks) {
        // The preview flag is set as soon as any CaptureIntentPreviewQuirk returns true from d;
        // with none present or none true it stays false.
        Iterator iterator = cameraQuirks.getAll(CaptureIntentPreviewQuirk.class).iterator();
        boolean previewQuirkActive;
        while (true) {
            if (!iterator.hasNext()) {
                previewQuirkActive = false;
                break;
            }
            if (((CaptureIntentPreviewQuirk) iterator.next()).d()) {
                previewQuirkActive = true;
                break;
            }
        }
        this.hasPreviewQuirk = previewQuirkActive;
        // Only the presence of this quirk matters here.
        this.hasVideoSnapshotQuirk = cameraQuirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
    }

    @Override
    public final Map getCaptureIntentOptions(CaptureStageInfo captureStageInfo) {
        // A record template gets the preview intent and a video snapshot template the still
        // capture intent, each only when its matching quirk is present.
        if (captureStageInfo != null && captureStageInfo.templateType == CameraDevice.TEMPLATE_RECORD && this.hasPreviewQuirk) {
            return Collections.singletonMap(CaptureRequest.CONTROL_CAPTURE_INTENT, CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW);
        }
        if (captureStageInfo != null && captureStageInfo.templateType == CameraDevice.TEMPLATE_VIDEO_SNAPSHOT && this.hasVideoSnapshotQuirk) {
            return Collections.singletonMap(CaptureRequest.CONTROL_CAPTURE_INTENT, CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE);
        }
        // Null stage info, any other template, or a missing quirk yields an empty map, so no
        // option is added.
        return Collections.emptyMap();
    }
}
