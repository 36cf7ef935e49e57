/*
 * Runs one capture command for the audio encoder plugin, chosen by kind: 0 resumes an existing
 * capture file, 1 finalizes a capture in place, 2 patches a WAV header, 3 appends a byte chunk,
 * and any other value starts a new capture. Each branch reads its arguments from the method call
 * and reports problems as a CaptureException carrying a code and, where known, a path. File work
 * is handed to the plugin. Resume and start both close any open session before opening the file,
 * then pass the open RandomAccessFile to the plugin's startCapture.
 */
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureCommandTask implements Function0 {
    /**
     * Selects the branch in invoke; every value other than 0 to 3 runs the start branch.
     */
    public final int kind;
    public final MethodCall methodCall;
    public final NativeAudioEncoderPlugin plugin;

    /**
     * Builds the append task (kind 3) for a single method call.
     */
    public CaptureCommandTask(MethodCall methodCall, NativeAudioEncoderPlugin plugin) {
        this.kind = 3;
        this.methodCall = methodCall;
        this.plugin = plugin;
    }

    /**
     * General constructor; kind picks the branch invoke runs.
     */
    public CaptureCommandTask(NativeAudioEncoderPlugin plugin, MethodCall methodCall, int kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.methodCall = methodCall;
    }

    @Override
    public final Object invoke() {
        byte[] bytes;
        String baseName;
        int kind = this.kind;
        MethodCall methodCall = this.methodCall;
        NativeAudioEncoderPlugin plugin = this.plugin;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        Map args = NativeAudioEncoderPlugin.requireArgMap(methodCall);
                        String capturePath = NativeAudioEncoderPlugin.requireString("capturePath", args);
                        CaptureFormat format = NativeAudioEncoderPlugin.adtsFormat(args);
                        // Any open session is closed before its path can be renamed or truncated
                        // below.
                        plugin.closeCapture("start over an open session");
                        File file = new File(capturePath);
                        // keep a non-empty file from an earlier session under a new name
                        if (file.exists() && file.length() > 0) {
                            String name = file.getName();
                            // Requiring dotIndex > 0 means a name that starts with its only dot
                            // keeps the whole name as base and gets no extension.
                            int dotIndex = name.lastIndexOf('.');
                            if (dotIndex > 0) {
                                baseName = name.substring(0, dotIndex);
                            } else {
                                baseName = name;
                            }
                            String extension = dotIndex > 0 ? name.substring(dotIndex) : "";
                            // For example take.aac becomes take.orphan.aac, .aac becomes
                            // .aac.orphan and take becomes take.orphan. A random UUID is added
                            // only when that name is already used.
                            File orphan = new File(file.getParentFile(), baseName + ".orphan" + extension);
                            if (orphan.exists()) {
                                orphan = new File(file.getParentFile(), baseName + ".orphan-" + UUID.randomUUID() + extension);
                            }
                            // A failed rename stops the start here, so earlier audio is never
                            // reached by the setLength below.
                            if (!file.renameTo(orphan)) {
                                throw new CaptureException("WRITE_FAILED", "could not preserve existing audio at " + file.getAbsolutePath(), file.getAbsolutePath(), null, false);
                            }
                            plugin.log("warning", "preserved orphan audio as " + orphan.getAbsolutePath(), null);
                        }
                        RandomAccessFile randomAccessFile;
                        try {
                            // Mode rw creates the file if it does not exist, and setLength(0)
                            // makes the session begin at an empty file.
                            randomAccessFile = new RandomAccessFile(file, "rw");
                            try {
                                randomAccessFile.setLength(0L);
                            } catch (Exception e) {
                                // Closes the file when truncation fails, then rethrows so the
                                // outer catch reports WRITE_FAILED.
                                randomAccessFile.close();
                                throw e;
                            }
                        } catch (Exception e) {
                            throw new CaptureException("WRITE_FAILED", "start could not open " + capturePath + ": " + CoroutineSupport.describe(e), capturePath, e, false);
                        }
                        // The plugin takes the open file from here; this branch does not close it.
                        plugin.startCapture(randomAccessFile, file, format);
                        plugin.log("info", "start capture=" + capturePath + " rate=" + format.sampleRate + " channels=" + format.channels + " bitRate=" + format.bitRate, null);
                        return null;
                    }
                    // Append branch: anything other than a byte array, null included, ends in
                    // INVALID_ARGS.
                    Object arguments = methodCall.arguments;
                    if (arguments instanceof byte[]) {
                        bytes = (byte[]) arguments;
                    } else {
                        bytes = null;
                    }
                    if (bytes != null) {
                        CaptureHandle handle = plugin.activeCapture;
                        if (handle == null) {
                            // The exception carries the paused flag as it was before this call,
                            // while the plugin is left paused.
                            boolean wasPaused = plugin.paused;
                            plugin.paused = true;
                            throw new CaptureException("NOT_RECORDING", "append of " + bytes.length + " bytes with no open recording", null, null, wasPaused);
                        }
                        // Paused appends only count the bytes. Otherwise an IllegalStateException from
                        // the encoder is reported as ENCODE_FAILED and any other failure as
                        // WRITE_FAILED.
                        if (plugin.paused) {
                            // The counted total is what finalizePath later hands to
                            // finalizeCapture when it closes this same session.
                            plugin.appendedBytes += bytes.length;
                        } else {
                            // The path is read before encoding so both error codes can name the
                            // file.
                            String absolutePath = handle.file.getAbsolutePath();
                            try {
                                handle.encoder.encodeChunk(bytes);
                            } catch (IllegalStateException e) {
                                throw new CaptureException("ENCODE_FAILED", "AAC encode failed: ".concat(CoroutineSupport.describe(e)), absolutePath, e, false);
                            } catch (Exception e) {
                                throw new CaptureException("WRITE_FAILED", "append failed: ".concat(CoroutineSupport.describe(e)), absolutePath, e, false);
                            }
                        }
                        return null;
                    }
                    throw new CaptureException("INVALID_ARGS", "append expects a byte array", null, null, false);
                }
                // WAV branch: only the header is rewritten with the given rate and channel count.
                // The file must already exist or CAPTURE_MISSING is thrown.
                Map args = NativeAudioEncoderPlugin.requireArgMap(methodCall);
                String wavPath = NativeAudioEncoderPlugin.requireString("wavPath", args);
                int sampleRate = NativeAudioEncoderPlugin.requireInt("sampleRate", args);
                int channels = NativeAudioEncoderPlugin.requireInt("channels", args);
                File wavFile = new File(wavPath);
                if (wavFile.exists()) {
                    try {
                        plugin.rewriteWavHeader(wavFile, sampleRate, channels);
                    } catch (Exception e) {
                        throw new CaptureException("FINALIZE_FAILED", "finalizeWavOnly failed: ".concat(CoroutineSupport.describe(e)), wavPath, e, false);
                    }
                    plugin.log("info", "finalizeWavOnly patched header of " + wavPath + " (" + wavFile.length() + " bytes)", null);
                    return null;
                }
                throw new CaptureException("CAPTURE_MISSING", "WAV file not found at ".concat(wavPath), wavPath, null, false);
            }
            // Finalize branch: an ADTS capture is finalized where it lies, so capturePath and
            // outputPath must resolve to the same absolute path. adtsFormat is still called with
            // the arguments, but its result is not kept.
            Map args = NativeAudioEncoderPlugin.requireArgMap(methodCall);
            String capturePath = NativeAudioEncoderPlugin.requireString("capturePath", args);
            String outputPath = NativeAudioEncoderPlugin.requireString("outputPath", args);
            NativeAudioEncoderPlugin.adtsFormat(args);
            File captureFile = new File(capturePath);
            if (Intrinsics.areEqual(captureFile.getAbsolutePath(), new File(outputPath).getAbsolutePath())) {
                CaptureHandle handle = plugin.activeCapture;
                String activePath = null;
                if (handle != null) {
                    activePath = handle.file.getAbsolutePath();
                }
                // the open session is closed first when it writes to this capture
                if (Intrinsics.areEqual(activePath, captureFile.getAbsolutePath())) {
                    // The byte count is read before closeCapture so the session's total is the
                    // value handed to finalizeCapture. A capture that no open session writes to is
                    // finalized with 0.
                    long appendedBytes = plugin.appendedBytes;
                    plugin.closeCapture("finalizePath");
                    return plugin.finalizeCapture(captureFile, appendedBytes, "finalizePath");
                }
                return plugin.finalizeCapture(captureFile, 0L, "finalizePath");
            }
            throw new CaptureException("INVALID_ARGS", "ADTS capture is its own deliverable; outputPath " + outputPath + " must equal capturePath", capturePath, null, false);
        }
        // Resume branch: unlike start, the existing file is reopened for appending instead of
        // being moved aside.
        Map args = NativeAudioEncoderPlugin.requireArgMap(methodCall);
        String capturePath = NativeAudioEncoderPlugin.requireString("capturePath", args);
        CaptureFormat format = NativeAudioEncoderPlugin.adtsFormat(args);
        plugin.closeCapture("resumePath over an open session");
        File file = new File(capturePath);
        if (file.exists()) {
            RandomAccessFile randomAccessFile;
            AdtsScanResult scan;
            try {
                randomAccessFile = new RandomAccessFile(file, "rw");
                try {
                    // The scan result is used here for the byte count and duration that are
                    // logged. The seek to the file's length puts the next write after the last
                    // stored byte, so a 4096-byte file resumes at offset 4096.
                    scan = plugin.scanFrames(randomAccessFile, capturePath);
                    randomAccessFile.seek(randomAccessFile.length());
                } catch (Exception e) {
                    // Closing here keeps a failed scan from leaving the file open before the outer
                    // catch turns the error into WRITE_FAILED.
                    randomAccessFile.close();
                    throw e;
                }
            } catch (Exception e) {
                throw new CaptureException("WRITE_FAILED", "resumePath could not open " + capturePath + ": " + CoroutineSupport.describe(e), capturePath, e, false);
            }
            plugin.startCapture(randomAccessFile, file, format);
            plugin.log("info", "resumePath capture=" + capturePath + " bytes=" + scan.bytes + " durationMs=" + scan.durationMs(), null);
            return null;
        }
        throw new CaptureException("CAPTURE_MISSING", "capture not found at ".concat(capturePath), capturePath, null, false);
    }
}
