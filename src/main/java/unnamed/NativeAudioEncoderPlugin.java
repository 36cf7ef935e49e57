/*
 * Flutter plugin that queues every method call on a single-thread executor, so capture commands
 * run one at a time off the platform thread. A live capture sits in activeCapture with an AAC ADTS
 * encoder writing to a RandomAccessFile; startCapture installs it and closeCapture drains, syncs
 * and closes it. finalizeCapture repairs an ADTS file through scanFrames, truncating torn trailing
 * bytes and reporting duration, while rewriteWavHeader patches a 44-byte PCM header over an
 * existing file. log writes to logcat and, when enabled, posts the message to the main thread for
 * the log event channel.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.system.ErrnoException;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;

public final class NativeAudioEncoderPlugin implements FlutterPlugin, MethodCallHandler {

    /**
     * Bound to the main looper, so log events posted here run on the UI thread rather than the
     * worker.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * log reads this from whichever thread calls it; volatile so a change made on another thread
     * is seen there.
     */
    public volatile boolean logEnabled;
    public EventSink session;
    public ExecutorService worker;

    public EventChannel logChannel;
    public MethodChannel methodChannel;

    /**
     * Set by startCapture and cleared by closeCapture; the stream it holds is closed only through
     * closeCapture.
     */
    public CaptureHandle activeCapture;
    public long appendedBytes;
    public boolean paused;

    public final void closeCapture(String reason) {
        CaptureHandle active = this.activeCapture;
        // With no capture active this returns at once, so calling it twice is harmless.
        if (active == null) return;
        RandomAccessFile raf = active.stream;
        AacAdtsWriter enc = active.encoder;
        // Cleared before draining, so the capture is no longer registered even if the later steps
        // fail.
        this.activeCapture = null;
        String path = active.file.getAbsolutePath();
        // Each step has its own try, so a failed drain still lets sync and close run; on a drain
        // failure the codec is released here instead.
        try {
            enc.finishEncoding();
        } catch (Exception error) {
            log("warning", "codec drain on " + reason + " failed for " + path + ": " + CoroutineSupport.describe(error), null);
            enc.releaseCodec();
        }
        try {
            // Syncing before close forces the written frames to storage before the descriptor goes
            // away.
            raf.getFD().sync();
        } catch (Exception error) {
            log("warning", "sync on " + reason + " failed for " + path + ": " + CoroutineSupport.describe(error), null);
        }
        try {
            raf.close();
        } catch (Exception error) {
            log("warning", "close on " + reason + " failed for " + path + ": " + CoroutineSupport.describe(error), null);
        }
        log("info", "closed capture on " + reason + ": " + path + " frames=" + enc.framesWritten, null);
    }

    public final void log(String level, String message, Throwable error) {
        // Any level other than "error" or "warning" is logged at info.
        switch (level) {
            case "error":
                Log.e("NativeAudioEncoder", message, error);
                break;
            case "warning":
                Log.w("NativeAudioEncoder", message, error);
                break;
            default:
                Log.i("NativeAudioEncoder", message, error);
                break;
        }
        // Logcat always gets the message; the event channel only while logging is enabled.
        if (!this.logEnabled) return;
        Map map = MapsKt.mapOf(new Pair("level", level), new Pair("message", message));
        this.mainHandler.post(new LogEventPoster(this, map));
    }

    public static Map<String, Object> errorDetails(String path, Throwable error) {
        // Walks at most 8 links of the cause chain and takes the first errno or codec error code
        // found; for example an IOException caused by an ErrnoException yields that errno. With no
        // such link, code stays null, and domain is the outermost exception's class name or null
        // when error is null.
        Integer code = null;
        String domain = error != null ? error.getClass().getName() : null;
        Throwable cause = error;
        for (int i = 0; cause != null && i < 8; i++) {
            if (cause instanceof ErrnoException) {
                code = ((ErrnoException) cause).errno;
                break;
            } else if (cause instanceof MediaCodec.CodecException) {
                code = ((MediaCodec.CodecException) cause).getErrorCode();
                break;
            } else {
                cause = cause.getCause();
            }
        }
        return MapsKt.mapOf(new Pair("domain", domain), new Pair("code", code), new Pair("path", path));
    }

    /**
     * The path argument is only a label put at the start of the log lines; the file itself is
     * named by file.
     */
    public final Map<String, Object> finalizeCapture(File file, long droppedBytes, String path) throws CaptureException {
        String absPath = file.getAbsolutePath();
        log("info", path + " start capture=" + absPath + " droppedAppendBytes=" + droppedBytes, null);
        if (!file.exists()) {
            throw new CaptureException("CAPTURE_MISSING", "capture not found at " + absPath, absPath, null, false);
        }

        AdtsScanResult stats;
        try {
            // Opened read-write because scanFrames may truncate the file, and synced afterwards so
            // that truncation reaches storage.
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                stats = scanFrames(raf, absPath);
                raf.getFD().sync();
            }
        } catch (Exception error) {
            // Any failure while scanning or syncing, I/O or otherwise, is reported as
            // FINALIZE_FAILED carrying the original error.
            throw new CaptureException(
                    "FINALIZE_FAILED",
                    "sealing " + absPath + " failed: " + CoroutineSupport.describe(error),
                    absPath,
                    error,
                    false
            );
        }
        // A validEnd of 0 means the scan never reached the end of a complete frame.
        if (stats.validEnd <= 0) {
            throw new CaptureException(
                    "VERIFY_FAILED",
                    "capture at " + absPath + " holds no complete AAC frame (" + file.length() + " bytes)",
                    absPath,
                    null,
                    false
            );
        }

        // Read after scanning, so the reported size reflects any truncation.
        long length = file.length();
        log(
                "info",
                path + " end capture=" + absPath
                        + " bytes=" + length
                        + " durationMs=" + stats.durationMs()
                        + " skippedBytes=" + stats.skippedBytes
                        + " droppedAppendBytes=" + droppedBytes,
                null
        );
        // durationMs and sourceDurationMs carry the same value.
        return MapsKt.mapOf(
                new Pair("path", absPath),
                new Pair("durationMs", stats.durationMs()),
                new Pair("bytes", length),
                new Pair("sourceDurationMs", stats.durationMs()),
                new Pair("droppedAppendBytes", droppedBytes)
        );
    }

    public final void runOnWorker(MethodResult result, String name, String errorCode, Function0 block) {
        ExecutorService executor = this.worker;
        // The executor exists only after onAttachedToEngine; before that this throws instead of
        // queuing.
        if (executor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("worker");
        }
        try {
            executor.execute(new WorkerTaskRunner(block, this, name, result, errorCode));
        } catch (RejectedExecutionException e) {
            result.error(errorCode, name + " rejected: plugin detached", errorDetails(null, e));
        }
    }

    public final void rewriteWavHeader(File file, int sampleRate, int channelCount) throws IOException {
        // Everything past the 44-byte header counts as data, floored at 0; a 1,000,044-byte file
        // gives 1,000,000.
        long dataSize = Math.max(0L, file.length() - 44L);
        // 4294967259 is the largest size for which the RIFF size 36 + dataSize still fits in 32
        // unsigned bits (4294967295).
        if (dataSize > 4294967259L) {
            log("warning", "WAV " + file.getAbsolutePath() + " holds " + dataSize + " data bytes; header capped at 4294967259", null);
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // Only the first 44 bytes are overwritten; the samples after them stay in place.
            raf.seek(0L);
            raf.write(buildWavHeader(Math.min(dataSize, 4294967259L), sampleRate, channelCount));
            raf.getFD().sync();
        }
    }

    /**
     * Reads frames from offset 0, where a header's first value is the frame length, the second its
     * duration in nanoseconds and the third its channel count. A frame counts only if it ends
     * within the file; a frame that runs past the end stops the scan at its start. For example,
     * frames at 0–400 and 400–800 in a 1000-byte file, followed by a header claiming 300 bytes,
     * end the scan at 800 with validEnd 800, and 200 bytes are cut.
     */
    public final AdtsScanResult scanFrames(RandomAccessFile reader, String path) throws IOException {
        long length = reader.length();
        AdtsReader adts = new AdtsReader(reader);
        long pos = 0L;
        long validEnd = 0L;
        long durationNs = 0L;
        long skipped = 0L;
        int channels = 0;
        while (pos < length) {
            IntTriple header = adts.readHeader(pos);
            if (header != null) {
                long end = pos + header.first;
                if (end <= length) {
                    pos = end;
                    validEnd = end;
                    durationNs += header.second;
                    channels = header.third;
                    continue;
                }
                break;
            }
            // A partial (<7 byte) ADTS header at the end of the file ends the scan without resyncing.
            long remaining = length - pos;
            if (remaining > 0L && remaining < 7L) {
                long byte0 = adts.readByte(pos);
                // The 0xF6 mask keeps the four high sync bits and the two layer bits of the second
                // ADTS byte and ignores the version and protection bits; with one byte left, a
                // lone 0xFF is enough.
                if (byte0 == 0xFF && (remaining < 2L || (adts.readByte(pos + 1L) & 0xF6) == 0xF0)) {
                    break;
                }
            }
            Long sync = null;
            // candidate + 7 <= length keeps a full 7-byte header inside the file.
            for (long candidate = pos + 1; candidate + 7 <= length; candidate++) {
                IntTriple next = adts.readHeader(candidate);
                if (next != null) {
                    long chainEnd = candidate + next.first;
                    // A candidate is accepted only if its frame ends exactly at the file end or is
                    // followed by another valid header, so a random byte pattern that merely looks
                    // like a header is not taken as a frame.
                    if (chainEnd == length || (chainEnd < length && adts.readHeader(chainEnd) != null)) {
                        sync = candidate;
                        break;
                    }
                }
            }
            // With no resync point, pos jumps to the end, so the remaining bytes are neither
            // truncated nor counted as skipped.
            if (sync == null) {
                pos = length;
                break;
            }
            // The gap between the bad position and the resync point is counted and then left in
            // the file.
            skipped += sync - pos;
            pos = sync;
        }
        AdtsScanResult stats = new AdtsScanResult(channels, validEnd, pos, durationNs, skipped);
        long currentLength = reader.length();
        // pos is the start of a torn frame or a partial header, so everything from there on is cut
        // off.
        if (pos < currentLength) {
            log("warning", "dropping " + (currentLength - pos) + " torn trailing bytes from " + path, null);
            reader.setLength(pos);
        }
        if (skipped > 0) {
            log("warning", path + " has " + skipped + " non-ADTS bytes between frames; left in place", null);
        }
        return stats;
    }

    /**
     * The encoder takes the stream, and closeCapture later closes it; the append counter and pause
     * flag restart for each capture.
     */
    public final void startCapture(RandomAccessFile stream, File file, CaptureFormat format) {
        AacAdtsWriter enc = new AacAdtsWriter(stream, format.sampleRate, format.channels, format.bitRate, new PluginLogSink(this));
        this.activeCapture = new CaptureHandle(stream, file, enc);
        this.appendedBytes = 0L;
        this.paused = false;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // The worker is created before the method handler is registered, so an incoming call
        // always finds an executor.
        this.worker = Executors.newSingleThreadExecutor(new WorkerThreadFactory());
        this.methodChannel = new MethodChannel(binding.binaryMessenger, "com.example.native_audio_encoder");
        this.methodChannel.setMethodCallHandler(this);
        this.logChannel = new EventChannel(binding.binaryMessenger, "com.example.native_audio_encoder/log");
        this.logChannel.setStreamHandler(new LogStreamHandler(this));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        MethodChannel channel = this.methodChannel;
        if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
        }
        channel.setMethodCallHandler(null);
        EventChannel logChannel = this.logChannel;
        if (logChannel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logChannel");
        }
        logChannel.setStreamHandler(null);
        // Disabling logging here stops log from posting further events to the detached channel.
        this.logEnabled = false;
        this.session = null;
        ExecutorService executorService = this.worker;
        if (executorService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("worker");
        }
        // shutdown lets already queued tasks finish but rejects new ones, which runOnWorker
        // reports as errors.
        executorService.shutdown();
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        String method = call.method;
        if (method != null) {
            // The third argument to runOnWorker is the error code reported if that call fails or
            // is rejected; the int given to each task selects which operation it performs.
            switch (method) {
                case "stop":
                    this.runOnWorker(result, "stop", "FINALIZE_FAILED", new CaptureControlTask(this, 4));
                    return;
                case "resumePath":
                    this.runOnWorker(result, "resumePath", "WRITE_FAILED", new CaptureCommandTask(this, call, 0));
                    return;
                case "finalizePath":
                    this.runOnWorker(result, "finalizePath", "FINALIZE_FAILED", new CaptureCommandTask(this, call, 1));
                    return;
                case "finalizeWavOnly":
                    this.runOnWorker(result, "finalizeWavOnly", "FINALIZE_FAILED", new CaptureCommandTask(this, call, 2));
                    return;
                case "start":
                    this.runOnWorker(result, "start", "WRITE_FAILED", new CaptureCommandTask(this, call, 4));
                    return;
                case "pause":
                    this.runOnWorker(result, "pause", "NOT_RECORDING", new CaptureControlTask(this, 3));
                    return;
                case "append":
                    this.runOnWorker(result, "append", "WRITE_FAILED", new CaptureCommandTask(call, this));
                    return;
                case "resume":
                    this.runOnWorker(result, "resume", "NOT_RECORDING", new CaptureControlTask(this, 1));
                    return;
                case "flush":
                    this.runOnWorker(result, "flush", "WRITE_FAILED", new CaptureControlTask(this, 0));
                    return;
                case "cancel":
                    this.runOnWorker(result, "cancel", "FINALIZE_FAILED", new CaptureControlTask(this, 2));
                    return;
            }
        }
        // Reached for a null method name or any name not listed above.
        result.notImplemented();
    }

    public static byte[] buildWavHeader(long dataSize, int sampleRate, int channelCount) {
        // Allows the same maximum as the cap in rewriteWavHeader; out-of-range sizes go to
        // ErrorReporter.fail and return null.
        if (dataSize < 0 || dataSize >= 4294967260L) {
            ErrorReporter.fail("WAV data size " + dataSize + " out of range");
            return null;
        }
        // Assumes 16-bit PCM with 2 bytes per sample; 44100 Hz stereo gives a byte rate of 176400
        // and a blockAlign of 4.
        long byteRate = (long) sampleRate * channelCount * 2L;
        short blockAlign = (short) (channelCount * 2);
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(Charsets.UTF_8));
        // The RIFF chunk size is the file length minus 8, which is 36 header bytes after it plus
        // the data.
        putUInt32(header, 36L + dataSize);
        header.put("WAVE".getBytes(Charsets.UTF_8));
        header.put("fmt ".getBytes(Charsets.UTF_8));
        // fmt chunk size 16, then audio format 1 for uncompressed PCM.
        header.putInt(16);
        header.putShort((short) 1);
        header.putShort((short) channelCount);
        header.putInt(sampleRate);
        putUInt32(header, byteRate);
        header.putShort(blockAlign);
        header.putShort((short) 16);
        header.put("data".getBytes(Charsets.UTF_8));
        // The twelve fields add up to exactly the 44 bytes allocated.
        putUInt32(header, dataSize);
        return header.array();
    }

    public static void putUInt32(ByteBuffer buffer, long value) {
        // Values in [0, 2^32) are written as their low 32 bits, so 4294967295 becomes int -1 and
        // the bytes FF FF FF FF; other values are not written.
        if (0 <= value && value < 4294967296L) {
            buffer.putInt((int) (value & 0xFFFFFFFFL));
            return;
        }
        ErrorReporter.fail("value " + value + " does not fit in an unsigned 32-bit field");
    }

    public static int requireInt(String key, Map<String, ? extends Object> args) throws CaptureException {
        Object number = args.get(key);
        // Only Integer values pass; a Long or Double in the map is reported as missing or non-int.
        Integer value = number instanceof Integer ? (Integer) number : null;
        if (value == null) {
            throw new CaptureException("INVALID_ARGS", "missing or non-int argument '" + key + "'", null, null, false);
        } else if (value <= 0) {
            throw new CaptureException("INVALID_ARGS", "argument '" + key + "' must be positive, got " + value, null, null, false);
        }
        return value;
    }

    public static String requireString(String key, Map<String, ? extends Object> args) throws CaptureException {
        Object path = args.get(key);
        String value = path instanceof String ? (String) path : null;
        if (value == null) {
            throw new CaptureException("INVALID_ARGS", "missing or non-string argument '" + key + "'", null, null, false);
        }
        return value;
    }

    public static Map<String, Object> requireArgMap(MethodCall call) throws CaptureException {
        Object rawArgs = call.arguments;
        // Any Map passes; its values are type-checked only later, as each require helper looks
        // them up.
        Map<String, Object> args = rawArgs instanceof Map ? (Map<String, Object>) rawArgs : null;
        if (args == null) {
            throw new CaptureException("INVALID_ARGS", call.method + " expects an argument map", null, null, false);
        }
        return args;
    }

    /**
     * Sample rate must appear in AdtsTables.SAMPLE_RATES and channels must lie within CHANNEL_RANGE
     * inclusive; bit rate is only required to be positive.
     */
    public static CaptureFormat adtsFormat(Map<String, ? extends Object> map) throws CaptureException {
        // Arguments are checked in the order sampleRate, channels, bitRate, so the first bad one
        // is what gets reported.
        CaptureFormat format =
                new CaptureFormat(
                        requireInt("sampleRate", map),
                        requireInt("channels", map),
                        requireInt("bitRate", map)
                );
        int sampleRateIdx = ArraysKt.indexOf(AdtsTables.SAMPLE_RATES, format.sampleRate);
        if (sampleRateIdx < 0) {
            throw new CaptureException("UNSUPPORTED_FORMAT", "ADTS has no index for " + format.sampleRate + " Hz", null, null, false);
        }
        IntRange channels = AdtsTables.CHANNEL_RANGE;
        if (channels.getFirst() <= format.channels && format.channels <= channels.getLast()) {
            return format;
        }
        throw new CaptureException("UNSUPPORTED_FORMAT", "ADTS cannot express " + format.channels + " channels", null, null, false);
    }
}
