/*
 * Carries out one control command on the plugin's current capture, reading and changing the
 * plugin's shared activeCapture, paused and appendedBytes state.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

/**
 * Runs one control command on the open capture, chosen by kind: 0 flush, 1 resume, 2 cancel,
 * 3 pause, 4 stop. With no open capture cancel does nothing and the others answer NOT_RECORDING.
 */
public final class CaptureControlTask implements Function0 {
    public final NativeAudioEncoderPlugin plugin;
    public final int kind;

    public CaptureControlTask(NativeAudioEncoderPlugin plugin, int kind) {
        this.plugin = plugin;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CaptureHandle active = plugin.activeCapture;
        // Any kind above 3 is named "stop" and also takes the default switch branch.
        String name = kind == 0 ? "flush" : kind == 1 ? "resume" : kind == 2 ? "cancel" : kind == 3 ? "pause" : "stop";
        if (active == null) {
            if (kind == 2) return null;
            // The code NOT_RECORDING is what the Dart caller receives; paused is reported as
            // false.
            throw new CaptureException("NOT_RECORDING", name + " with no open recording", null, null, false);
        }
        String path = active.file.getAbsolutePath();
        switch (kind) {
            case 0:
                try {
                    // sync pushes the written bytes down to the storage device, not only out of
                    // Java buffers.
                    active.stream.getFD().sync();
                } catch (IOException e) {
                    throw new CaptureException("WRITE_FAILED", "flush failed: " + CoroutineSupport.describe(e), path, e, false);
                }
                return null;
            case 1:
            case 3:
                // Resume and pause share one branch: kind 3 sets paused, kind 1 clears it, and the
                // capture stays open.
                plugin.paused = kind == 3;
                plugin.log("info", name + " capture=" + path, null);
                return null;
            case 2:
                plugin.closeCapture("cancel");
                // A failed delete is only logged, so cancel still returns normally.
                if (!active.file.delete()) {
                    plugin.log("warning", "cancel could not delete " + path, null);
                }
                return null;
            default:
                // Read before closeCapture, as finalizePath does.
                long droppedBytes = plugin.appendedBytes;
                plugin.closeCapture("stop");
                // The stop command answers with whatever finalizeCapture returns for the closed
                // file.
                return plugin.finalizeCapture(active.file, droppedBytes, "stop");
        }
    }
}
