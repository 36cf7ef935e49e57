/*
 * Runs NativeAudioEncoderPlugin end to end under Robolectric. Each test sends method calls on the
 * plugin's channel through an engine's messenger and checks both the answer and the capture file
 * left on disk. The emulated AAC encoder turns each non-empty input buffer into one short payload,
 * so the number of ADTS frames in the file reflects the encoder inputs. frames parses and
 * validates that file, and FRAME_NS converts a frame count into the durations the plugin reports.
 * Other tests cover pause and resume, recovery of an existing capture, finalizing, WAV header
 * repair, log streaming and argument checks.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.os.Looper;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/** Calls the plugin as Dart does, through the channel of an engine that registered it. */
@RunWith(RobolectricTestRunner.class)
public class NativeAudioEncoderPluginTest {
    /**
     * Method channel name; the log event stream uses the same name with a /log suffix.
     */
    static final String CHANNEL = "com.example.native_audio_encoder";
    /** The ns of one 1024-sample frame at 44100 Hz. */
    static final long FRAME_NS = 1024_000_000_000L / 44100;

    /**
     * A fresh directory for each test, so capture paths and orphan names from one test cannot meet
     * another's.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    BinaryMessenger messenger;
    /**
     * The capture path that every args() map points at; tests read it back to count frames.
     */
    File capture;

    /** One call's answer: "ok" with its value, an error code with its details, or notImplemented. */
    static final class Answer implements MethodResult {
        /**
         * Stays null until one of the three callbacks runs, which is how call() knows an answer
         * has arrived.
         */
        String code;
        Object value;

        public void success(Object result) {
            code = "ok";
            value = result;
        }

        public void error(String errorCode, String errorMessage, Object errorDetails) {
            code = errorCode;
            // The error message is not kept; tests check only the code and, for some errors, the
            // details map.
            value = errorDetails;
        }

        public void notImplemented() {
            code = "notImplemented";
        }
    }

    @Before
    public void setUp() {
        // The device's AAC encoder (the host's part): a short payload for each non-empty input.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.encoder")
                .setIsEncoder(true).setIsSoftwareOnly(true)
                .setCapabilities(CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2))
                        .setIsEncoder(true).build())
                .build());
        // Input buffers hold 4096 bytes, so one 4096-byte append fills exactly one. The payload
        // size depends on the input length; for example, 4096 bytes give 100 + 4096 % 50 = 146
        // bytes.
        ShadowMediaCodec.addEncoder("c2.android.aac.encoder", new ShadowMediaCodec.CodecConfig(4096, 1024, (in, out) -> {
            if (in.hasRemaining()) {
                out.put(new byte[100 + in.remaining() % 50]);
                // Marks the whole input buffer as consumed in one step.
                in.position(in.limit());
            }
        }));
        messenger = new FlutterEngine(RuntimeEnvironment.getApplication()).dartExecutor.binaryMessenger;
        capture = new File(tmp.getRoot(), "rec.aac");
    }

    Answer call(String method, Object arguments) throws InterruptedException {
        Answer answer = new Answer();
        messenger.callFromDart(CHANNEL, new MethodCall(method, arguments), answer);
        // The answer may arrive on another thread. The loop polls up to 1000 times, 5 ms apart
        // (about five seconds), draining the main looper on each pass until a callback sets code;
        // on timeout the returned Answer has a null code.
        for (int i = 0; answer.code == null && i < 1000; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    /**
     * Builds valid start arguments; the pairs override or add keys, so args("sampleRate", 16000)
     * replaces 44100, and a null value is stored as a key mapped to null.
     */
    Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        map.put("capturePath", capture.getPath());
        map.put("sampleRate", 44100);
        map.put("channels", 2);
        map.put("bitRate", 128000);
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    void ok(String method, Object arguments) throws InterruptedException {
        // The method name is the assertion message, so a failure shows which call went wrong.
        assertEquals(method, "ok", call(method, arguments).code);
    }

    /** Checks the file is whole ADTS frames at 44100 Hz stereo and gives their count. */
    int frames(File file) throws Exception {
        byte[] data = Files.readAllBytes(file.toPath());
        int count = 0, pos = 0;
        for (; pos + 7 <= data.length; count++) {
            // The first 16 bits must be 0xFFF1: the sync bits, MPEG-4 ID, layer 0 and no CRC.
            assertEquals(0xFFF1, (data[pos] & 0xFF) << 8 | data[pos + 1] & 0xFF);
            // Bits 2 to 5 of byte 2 are the sampling-frequency index, and index 4 is 44100 Hz.
            assertEquals(4, (data[pos + 2] >> 2) & 0xF);
            // The channel configuration spans the low bit of byte 2 and the top two bits of byte
            // 3.
            assertEquals(2, (data[pos + 2] & 1) << 2 | (data[pos + 3] & 0xFF) >> 6);
            // The 13-bit frame length, header included, takes 2 bits from byte 3, 8 from byte 4
            // and 3 from byte 5, and moves pos to the next frame.
            pos += (data[pos + 3] & 3) << 11 | (data[pos + 4] & 0xFF) << 3 | (data[pos + 5] & 0xFF) >> 5;
        }
        // Fails if a partial header is left over or the last frame runs past the end, so the file
        // must consist of whole frames.
        assertEquals(data.length, pos);
        return count;
    }

    @Test
    public void startAppendStopWritesWholeAdtsFrames() throws Exception {
        ok("start", args());
        // The sizes fall on both sides of the 4096-byte input buffer. Only a lower bound on frames
        // is asserted, because the count depends on how the plugin groups these bytes into encoder
        // inputs.
        for (int size : new int[]{4096, 1003, 4097, 2, 6000}) ok("append", new byte[size]);
        Answer stop = call("stop", null);
        assertEquals("ok", stop.code);
        Map<?, ?> result = (Map<?, ?>) stop.value;
        int frames = frames(capture);
        assertTrue(frames >= 4);
        assertEquals(capture.getAbsolutePath(), result.get("path"));
        // Duration is the frame count times the per-frame time, truncated to milliseconds; for
        // example, 5 frames give 5 * 23219954 / 1000000 = 116 ms.
        assertEquals(frames * FRAME_NS / 1_000_000, result.get("durationMs"));
        assertEquals(result.get("durationMs"), result.get("sourceDurationMs"));
        // bytes equals the file length, so nothing remains after the last whole frame.
        assertEquals(capture.length(), result.get("bytes"));
        assertEquals(0L, result.get("droppedAppendBytes"));
    }

    @Test
    public void appendsWhilePausedAreDroppedAndCounted() throws Exception {
        ok("start", args());
        ok("append", new byte[4096]);
        ok("pause", null);
        // The 1500 bytes sent while paused are counted in droppedAppendBytes and produce no frame,
        // which leaves 2 frames from the two 4096-byte appends.
        ok("append", new byte[1000]);
        ok("append", new byte[500]);
        ok("resume", null);
        ok("append", new byte[4096]);
        Map<?, ?> result = (Map<?, ?>) call("stop", null).value;
        assertEquals(1500L, result.get("droppedAppendBytes"));
        assertEquals(2, frames(capture));
        // After stop, append answers NOT_RECORDING instead of opening a new capture.
        assertEquals("NOT_RECORDING", call("append", new byte[4]).code);
    }

    @Test
    public void startKeepsAnExistingCaptureAsOrphan() throws Exception {
        Files.write(capture.toPath(), new byte[]{1, 2, 3});
        ok("start", args());
        // The first start moves the leftover file to rec.orphan.aac and keeps its bytes.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(tmp.getRoot(), "rec.orphan.aac").toPath()));
        ok("append", new byte[4096]);
        // The second start finds rec.orphan.aac taken, so the previous capture goes to rec.orphan-
        // plus a 36-character suffix. Sorted, the names are rec.aac, that name, then
        // rec.orphan.aac, because '-' sorts before '.'.
        ok("start", args());
        String[] names = tmp.getRoot().list();
        Arrays.sort(names);
        assertEquals(3, names.length);
        assertTrue(names[1], names[1].matches("rec\\.orphan-[-0-9a-f]{36}\\.aac"));
        // The new capture starts empty.
        assertEquals(0, capture.length());
    }

    @Test
    public void resumePathCutsATornTailAndAppendsAfterTheKeptFrames() throws Exception {
        ok("start", args());
        // 8192 bytes fill two input buffers and so give two frames.
        ok("append", new byte[8192]);
        ok("stop", null);
        long kept = capture.length();
        // Copies the file's first 20 bytes, a full header plus part of its payload, and appends
        // them after the last frame to imitate a frame cut off mid-write.
        byte[] head = Arrays.copyOf(Files.readAllBytes(capture.toPath()), 20);
        try (RandomAccessFile raf = new RandomAccessFile(capture, "rw")) {
            raf.seek(kept);
            raf.write(head);
        }
        // The length check shows that resumePath truncates the capture back to the end of the last
        // whole frame.
        ok("resumePath", args());
        assertEquals(kept, capture.length());
        ok("append", new byte[4096]);
        Map<?, ?> result = (Map<?, ?>) call("stop", null).value;
        // The two kept frames plus one from the new append.
        assertEquals(3, frames(capture));
        assertEquals(3 * FRAME_NS / 1_000_000, result.get("durationMs"));
    }

    @Test
    public void finalizePathSealsAndRejectsBadCaptures() throws Exception {
        ok("start", args());
        ok("append", new byte[8192]);
        // An outputPath equal to the capture path is accepted, and the answer reports the duration
        // of the two frames.
        Answer sealed = call("finalizePath", args("outputPath", capture.getPath()));
        assertEquals("ok", sealed.code);
        assertEquals(2 * FRAME_NS / 1_000_000, ((Map<?, ?>) sealed.value).get("durationMs"));
        // Changing only the output path so that it ends in .m4a makes the call answer
        // INVALID_ARGS.
        assertEquals("INVALID_ARGS", call("finalizePath", args("outputPath", capture.getPath() + ".m4a")).code);
        File missing = new File(tmp.getRoot(), "missing.aac");
        // For an absent capture, the error details carry its absolute path.
        Answer answer = call("finalizePath", args("capturePath", missing.getPath(), "outputPath", missing.getPath()));
        assertEquals("CAPTURE_MISSING", answer.code);
        assertEquals(missing.getAbsolutePath(), ((Map<?, ?>) answer.value).get("path"));
        // 300 bytes with no valid frame header make verification fail.
        Files.write(capture.toPath(), new byte[300]);
        assertEquals("VERIFY_FAILED", call("finalizePath", args("outputPath", capture.getPath())).code);
    }

    @Test
    public void finalizeWavOnlyPatchesTheHeaderInPlace() throws Exception {
        File wav = tmp.newFile("rec.wav");
        // A zeroed 44-byte header followed by 1000 data bytes.
        Files.write(wav.toPath(), new byte[44 + 1000]);
        Map<String, Object> arguments = args("wavPath", wav.getPath(), "sampleRate", 16000, "channels", 1);
        ok("finalizeWavOnly", arguments);
        ByteBuffer header = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(header.array(), 0, 4));
        // The RIFF size is the file length minus 8 (1044 - 8 = 1036), and the data chunk size at
        // offset 40 is 1044 - 44 = 1000.
        assertEquals(1036, header.getInt(4));
        // Offset 22 holds the channel count and offset 24 the sample rate, both taken from the
        // call's arguments.
        assertEquals(1, header.getShort(22));
        assertEquals(16000, header.getInt(24));
        assertEquals(1000, header.getInt(40));
        // The header is rewritten in place, and the file keeps its length.
        assertEquals(1044, wav.length());
        assertTrue(wav.delete());
        // Once the file is deleted, the same call answers CAPTURE_MISSING.
        assertEquals("CAPTURE_MISSING", call("finalizeWavOnly", arguments).code);
    }

    @Test
    public void flushKeepsTheBytesAndCancelRemovesTheCapture() throws Exception {
        ok("start", args());
        ok("append", new byte[4096]);
        // After flush, the file already holds one whole frame while the capture stays open.
        ok("flush", null);
        assertEquals(1, frames(capture));
        ok("cancel", null);
        // cancel deletes the capture file.
        assertFalse(capture.exists());
        assertEquals("NOT_RECORDING", call("flush", null).code);
        // A second cancel with nothing recording still answers ok, unlike flush.
        ok("cancel", null);
    }

    @Test
    public void logLinesReachDartOnlyWhileItListens() throws Exception {
        List<Object> events = new ArrayList<>();
        // Subscribes to the log stream; each event is a map with a level and a message.
        messenger.listenFromDart(CHANNEL + "/log", null, events::add);
        ok("start", args());
        Map<String, Object> expected = new HashMap<>();
        expected.put("level", "info");
        expected.put("message", "start capture=" + capture.getPath() + " rate=44100 channels=2 bitRate=128000");
        assertTrue(events.toString(), events.contains(expected));
        // Once the subscription ends, the log lines from cancel no longer reach the list.
        messenger.cancelFromDart(CHANNEL + "/log", null);
        int count = events.size();
        ok("cancel", null);
        assertEquals(count, events.size());
    }

    @Test
    public void badInputIsRefused() throws Exception {
        // A Long where an Integer is expected, or a null channel count, gives INVALID_ARGS; values
        // of the right type that are not supported give UNSUPPORTED_FORMAT.
        assertEquals("INVALID_ARGS", call("start", args("sampleRate", 44100L)).code);
        assertEquals("INVALID_ARGS", call("start", args("channels", null)).code);
        assertEquals("UNSUPPORTED_FORMAT", call("start", args("sampleRate", 44000)).code);
        assertEquals("UNSUPPORTED_FORMAT", call("start", args("channels", 7)).code);
        // An unknown method answers notImplemented.
        assertEquals("notImplemented", call("record", null).code);
    }

    /**
     * Builds a frame of the given total length: a 7-byte header for 44100 Hz stereo, with the
     * length split across bytes 3 to 5 just as frames() reads it, followed by a zeroed payload.
     */
    static byte[] frame(int length) {
        byte[] f = new byte[length];
        byte[] header = {-1, -15, 0x50, (byte) (0x80 | length >> 11), (byte) (length >> 3), (byte) ((length & 7) << 5 | 0x1F), -4};
        System.arraycopy(header, 0, f, 0, 7);
        return f;
    }

    @Test
    public void scanSkipsStrayBytesBetweenFramesAndCutsATornHeader() throws Exception {
        // 20 + 5 + 30 + 25 + 3 = 83 bytes: three frames with five stray bytes between the first
        // two, and the first 3 bytes of a header at the end.
        ByteBuffer data = ByteBuffer.allocate(83).put(frame(20)).put(new byte[5]).put(frame(30)).put(frame(25)).put(new byte[]{-1, -15, 0});
        Files.write(capture.toPath(), data.array());
        AdtsScanResult scan;
        try (RandomAccessFile raf = new RandomAccessFile(capture, "rw")) {
            // scanFrames skips the stray bytes and stops at the torn header, so validEnd is 83 - 3
            // = 80 and the file is truncated there.
            scan = new NativeAudioEncoderPlugin().scanFrames(raf, "test");
        }
        assertEquals(80, scan.validEnd);
        assertEquals(5, scan.skippedBytes);
        assertEquals(2, scan.channels);
        // Three frames at FRAME_NS each.
        assertEquals(3 * FRAME_NS, scan.durationNs);
        assertEquals(80, capture.length());
    }
}
