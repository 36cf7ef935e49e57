/*
 * Encodes interleaved PCM at two bytes per channel sample into AAC with an Android MediaCodec and
 * appends each encoded frame to a RandomAccessFile behind a 7-byte ADTS header. encodeChunk cuts
 * incoming bytes on whole sample frames and keeps the remainder in pcmBuffer. It creates the
 * encoder on demand, then alternates draining output with queuing input stamped from
 * samplesQueued. drainOutput writes the frames and passes codec config data to applyCsd, which can
 * replace the header fields in config that the constructor derived from the requested rate and
 * channel count. After the last encodeChunk, finishEncoding queues end of stream, drains until the
 * encoder reports it, and releases the codec.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.SystemClock;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class AacAdtsWriter {
    public final RandomAccessFile file;
    public final int sampleRate;
    public final int channelCount;
    public final int bitRate;
    public final LogSink logger;
    /**
     * Bytes in one interleaved sample frame at two bytes per channel, for example 4 for stereo;
     * input is queued only in multiples of it.
     */
    public final int frameSize;
    /**
     * Largest input chunk: 2048 bytes per channel, which is 1024 sample frames. It is also passed
     * to the codec as max-input-size.
     */
    public final int maxInputSize;
    public final MediaCodec.BufferInfo bufferInfo;
    /**
     * Holds the trailing bytes of the last chunk that did not fill a whole sample frame, so it
     * never needs more than frameSize bytes; pendingBytes says how many are valid.
     */
    public final byte[] pcmBuffer;
    /**
     * Header fields for every written frame. It starts as object type 2 from the constructor and
     * follows the encoder once applyCsd sees a differing config.
     */
    public AdtsConfig config;
    /**
     * Null until createEncoder runs and again after releaseCodec, which is how encodeChunk knows
     * to create a fresh encoder.
     */
    public MediaCodec codec;
    public int pendingBytes;
    /**
     * Sample frames queued to the current codec and the base for presentation timestamps;
     * createEncoder resets it to zero.
     */
    public long samplesQueued;
    public boolean endOfStream;
    public long framesWritten;

    public AacAdtsWriter(RandomAccessFile file, int sampleRate, int channelCount, int bitRate, LogSink logger) {
        this.file = file;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitRate = bitRate;
        this.logger = logger;
        this.frameSize = channelCount * 2;
        this.maxInputSize = channelCount * 2048;
        this.bufferInfo = new MediaCodec.BufferInfo();
        this.pcmBuffer = new byte[this.frameSize];
        // The position in SAMPLE_RATES becomes the 4-bit ADTS frequency index, so a rate absent
        // from the table is reported through ErrorReporter.fail.
        int frequencyIndex = ArraysKt.indexOf(AdtsTables.SAMPLE_RATES, sampleRate);
        if (frequencyIndex < 0) {
            ErrorReporter.fail("ADTS cannot express a " + sampleRate + " Hz sample rate");
        }
        IntRange channelRange = AdtsTables.CHANNEL_RANGE;
        if (channelCount > channelRange.getLast() || channelRange.getFirst() > channelCount) {
            ErrorReporter.fail("ADTS cannot express " + channelCount + " channels");
        }
        // Object type 2 matches the aac-profile value 2 requested in createEncoder.
        this.config = new AdtsConfig(2, frequencyIndex, channelCount);
    }

    /**
     * Parses the first two bytes of an AudioSpecificConfig and adopts it as the header config when
     * it is usable; shorter arrays or out-of-range fields are only logged.
     */
    public final void applyCsd(byte[] csd) {
        int length = csd.length;
        AdtsConfig parsed = null;
        if (length >= 2) {
            byte first = csd[0];
            int second = csd[1] & 0xFF;
            // AudioSpecificConfig: 5-bit object type, 4-bit frequency index, 4-bit channel configuration
            int objectType = (first & 0xFF) >> 3;
            // The frequency index straddles the byte boundary: the low three bits of the first
            // byte plus the top bit of the second. For bytes 0x12 0x10, objectType is 0x12 >> 3 =
            // 2, frequencyIndex is (2 << 1) | 0 = 4 and channelConfig is (0x10 >> 3) & 0xF = 2.
            int frequencyIndex = (first & 7) << 1 | second >> 7;
            int channelConfig = second >> 3 & 0xF;
            // Only object types 1 to 4 are accepted because ADTS stores objectType - 1 in a 2-bit
            // profile field.
            if (1 <= objectType && objectType < 5 && frequencyIndex >= 0 && frequencyIndex < AdtsTables.SAMPLE_RATES.length) {
                IntRange channelRange = AdtsTables.CHANNEL_RANGE;
                if (channelConfig <= channelRange.getLast() && channelRange.getFirst() <= channelConfig) {
                    parsed = new AdtsConfig(objectType, frequencyIndex, channelConfig);
                }
            }
        }
        if (parsed == null) {
            logger.invoke("warning", "unusable AAC csd-0 " + ArraysKt.joinToString(csd, "", "", "", -1, "...", new ByteTransform(20)) + "; keeping " + this.config);
            return;
        }
        // The config is replaced only when it differs, so frames written afterwards carry the
        // encoder's values rather than the requested ones.
        if (!parsed.equals(this.config)) {
            logger.invoke("warning", "AAC encoder reports " + parsed + ", configured " + this.config + "; headers follow the encoder");
            this.config = parsed;
        }
    }

    public final MediaCodec createEncoder() throws IOException {
        int sampleRate = this.sampleRate;
        int channelCount = this.channelCount;
        MediaFormat mediaFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channelCount);
        int bitRate = this.bitRate;
        mediaFormat.setInteger("bitrate", bitRate);
        mediaFormat.setInteger("aac-profile", 2);
        mediaFormat.setInteger("max-input-size", this.maxInputSize);
        MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
        String codecName = null;
        // Takes the first AAC encoder that is software-only. A hardware encoder for the type only
        // ends the inner loop, so the search goes on to the next codec.
        search:
        for (MediaCodecInfo mediaCodecInfo : codecInfos) {
            if (mediaCodecInfo.isEncoder()) {
                for (String type : mediaCodecInfo.getSupportedTypes()) {
                    if (StringsKt.equals(type, "audio/mp4a-latm", true)) {
                        if (mediaCodecInfo.isSoftwareOnly()) {
                            codecName = mediaCodecInfo.getName();
                            break search;
                        }
                        break;
                    }
                }
            }
        }
        MediaCodec mediaCodec;
        if (codecName != null) {
            mediaCodec = MediaCodec.createByCodecName(codecName);
        } else {
            logger.invoke("warning", "no software AAC encoder; using the default (possibly hardware) encoder");
            mediaCodec = MediaCodec.createEncoderByType("audio/mp4a-latm");
        }
        // If configure or start throws, the codec is released before rethrowing and this.codec is
        // left unchanged.
        try {
            mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mediaCodec.start();
        }
        catch (Exception exception) {
            mediaCodec.release();
            throw exception;
        }
        this.codec = mediaCodec;
        // A new codec starts its timestamps from zero and has not yet seen end of stream.
        this.samplesQueued = 0L;
        this.endOfStream = false;
        logger.invoke("info", "AAC encoder " + mediaCodec.getName() + " started rate=" + sampleRate + " channels=" + channelCount + " bitRate=" + bitRate);
        return mediaCodec;
    }

    /**
     * Dequeues output until the codec has nothing more, waiting up to timeoutUs only on the first
     * dequeue. It returns true if anything at all was dequeued, a format change included.
     */
    public final boolean drainOutput(MediaCodec mediaCodec, long timeoutUs) throws IOException {
        boolean progressed = false;
        while (true) {
            MediaCodec.BufferInfo info = this.bufferInfo;
            int index = mediaCodec.dequeueOutputBuffer(info, timeoutUs);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return progressed;
            }
            // The new output format carries the codec-specific data.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                ByteBuffer csdBuffer = mediaCodec.getOutputFormat().getByteBuffer("csd-0");
                if (csdBuffer != null) {
                    byte[] csd = new byte[csdBuffer.remaining()];
                    // Reading through a duplicate leaves the position of the format's own buffer
                    // untouched.
                    csdBuffer.duplicate().get(csd);
                    this.applyCsd(csd);
                }
            } else if (index >= 0) {
                ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(index);
                // Codec config data updates the header config instead of being written.
                boolean isConfig = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                if (outputBuffer != null) {
                    int size = info.size;
                    if (size > 0) {
                        byte[] payload = new byte[size];
                        ((Buffer) outputBuffer).position(info.offset);
                        outputBuffer.get(payload, 0, info.size);
                        if (isConfig) {
                            this.applyCsd(payload);
                        } else {
                            AdtsConfig adtsConfig = this.config;
                            // The 13-bit ADTS length counts the header too, so a payload above
                            // 8184 bytes cannot be written.
                            int frameLength = size + 7;
                            if (frameLength > 8191) {
                                ErrorReporter.fail("AAC frame of " + size + " bytes does not fit an ADTS frame");
                                return false;
                            }
                            // 7-byte ADTS header without CRC, followed by the raw AAC frame
                            byte[] frame = new byte[frameLength];
                            // 0xFF 0xF1 are the 12-bit syncword, MPEG-4, layer 0 and protection
                            // absent, which is why no CRC follows the header.
                            frame[0] = -1;
                            frame[1] = -15;
                            // Byte 2 packs objectType - 1 into two bits, the frequency index into
                            // four, a zero private bit and the top bit of the 3-bit channel
                            // config. With objectType 2, index 4 and 2 channels, this is (1 << 6)
                            // | (4 << 2) = 0x50.
                            int profileAndRate = adtsConfig.objectType - 1 << 6 | adtsConfig.frequencyIndex << 2;
                            int channelConfig = adtsConfig.channelConfig;
                            frame[2] = (byte) (profileAndRate | channelConfig >> 2);
                            // Bytes 3 to 5 carry the rest of the channel config and the 13-bit
                            // frame length. For a 364-byte payload the length is 371, which gives
                            // byte 3 = 0x80, byte 4 = 371 >> 3 = 0x2E and byte 5 = (3 << 5) | 0x1F
                            // = 0x7F.
                            frame[3] = (byte) ((channelConfig & 3) << 6 | frameLength >> 11);
                            frame[4] = (byte) (frameLength >> 3 & 0xFF);
                            frame[5] = (byte) ((frameLength & 7) << 5 | 0x1F);
                            // 0xFC finishes the all-ones buffer fullness begun in byte 5 and sets
                            // zero extra raw data blocks, so each header carries one AAC frame.
                            frame[6] = -4;
                            System.arraycopy(payload, 0, frame, 7, size);
                            this.file.write(frame);
                            this.framesWritten += 1L;
                        }
                    }
                }
                // Every dequeued buffer is returned, config and empty ones included, so the codec
                // does not run out of output buffers.
                mediaCodec.releaseOutputBuffer(index, false);
                // At the end of stream draining stops here and finishEncoding sees endOfStream.
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    this.endOfStream = true;
                    return true;
                }
            }
            progressed = true;
            timeoutUs = 0L;
        }
    }

    /**
     * Queues as many whole sample frames as possible from pcm, prefixed by any leftover bytes from
     * the previous call.
     */
    public final void encodeChunk(byte[] pcm) throws IOException {
        int pendingBytes = this.pendingBytes;
        byte[] pcmBuffer = this.pcmBuffer;
        int offset = 0;
        int total;
        if (pendingBytes > 0) {
            total = pcm.length + pendingBytes;
            byte[] joined = new byte[total];
            System.arraycopy(pcmBuffer, 0, joined, 0, pendingBytes);
            System.arraycopy(pcm, 0, joined, this.pendingBytes, pcm.length);
            pcm = joined;
        } else {
            total = pcm.length;
        }
        int frameSize = this.frameSize;
        // For stereo (frameSize 4) and 4099 bytes in total, usable is 4096 and 3 bytes are held
        // back.
        int usable = total - total % frameSize;
        // the incomplete trailing frame is kept for the next call
        System.arraycopy(pcm, usable, pcmBuffer, 0, this.pendingBytes = total - usable);
        long lastProgress = SystemClock.elapsedRealtime();
        int failures = 0;
        MediaCodec mediaCodec;
        while (true) {
            mediaCodec = this.codec;
            if (offset >= usable) {
                break;
            }
            try {
                if (mediaCodec == null) {
                    mediaCodec = this.createEncoder();
                }
                // Draining first frees output buffers, which the codec may need before it hands
                // out more input buffers.
                boolean progressed = this.drainOutput(mediaCodec, 0L);
                int inputIndex = mediaCodec.dequeueInputBuffer(10000L);
                if (inputIndex >= 0) {
                    ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputIndex);
                    if (inputBuffer == null) {
                        throw new IllegalStateException("codec returned no input buffer for index " + inputIndex);
                    }
                    ((Buffer) inputBuffer).clear();
                    // The chunk is limited by the bytes left, by maxInputSize and by the input
                    // buffer's capacity, then cut to whole sample frames.
                    int available = Math.min(usable - offset, Math.min(this.maxInputSize, inputBuffer.remaining()));
                    int chunk = available - available % frameSize;
                    if (chunk <= 0) {
                        throw new IllegalStateException("codec input buffer holds " + inputBuffer.remaining() + " bytes, less than one sample");
                    }
                    inputBuffer.put(pcm, offset, chunk);
                    // Timestamps in microseconds follow from the samples already queued. At 44100
                    // Hz, after 1024 frames the next stamp is 1024 * 1000000 / 44100 = 23219.
                    mediaCodec.queueInputBuffer(inputIndex, 0, chunk, this.samplesQueued * 1000000L / this.sampleRate, 0);
                    this.samplesQueued += (long) (chunk / frameSize);
                    offset += chunk;
                    progressed = true;
                }
                long now = SystemClock.elapsedRealtime();
                if (progressed) {
                    lastProgress = now;
                    continue;
                }
                // If nothing is dequeued or accepted for over 15 seconds, the exception goes to
                // the restart path below.
                long stalled = now - lastProgress;
                if (stalled > 15000L) {
                    throw new IllegalStateException("AAC encoder accepted no input for " + stalled + "ms");
                }
            }
            catch (IllegalStateException exception) {
                // Up to two failures per call lead to a restart, and the third is rethrown. Offset
                // is kept, so input already queued is not resent to the new codec, whose
                // timestamps restart from zero.
                if (++failures > 2) {
                    throw exception;
                }
                String message = "AAC codec failed mid-capture (" + CoroutineSupport.describe(exception) + "); restarting it";
                this.logger.invoke("warning", message);
                this.releaseCodec();
                lastProgress = SystemClock.elapsedRealtime();
            }
        }
        // A last non-blocking drain collects the frames finished so far; the rest arrive in later
        // calls or in finishEncoding.
        if (mediaCodec != null) {
            this.drainOutput(mediaCodec, 0L);
        }
    }

    /**
     * Ends the stream. It does nothing when there is no codec, and a codec that never received
     * input is released without queuing end of stream.
     */
    public final void finishEncoding() throws IOException {
        MediaCodec mediaCodec = this.codec;
        if (mediaCodec == null) {
            return;
        }
        if (this.samplesQueued == 0L) {
            this.releaseCodec();
            return;
        }
        try {
            long lastProgress = SystemClock.elapsedRealtime();
            boolean endQueued = false;
            while (true) {
                boolean queuedNow = false;
                int inputIndex;
                // The end-of-stream marker is an empty input buffer stamped just after the last
                // queued sample, and it is queued once.
                if (!endQueued && (inputIndex = mediaCodec.dequeueInputBuffer(10000L)) >= 0) {
                    mediaCodec.queueInputBuffer(inputIndex, 0, 0, this.samplesQueued * 1000000L / this.sampleRate, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    endQueued = true;
                    queuedNow = true;
                }
                // Queuing the marker counts as progress even when no output has arrived yet.
                boolean progressed = this.drainOutput(mediaCodec, 10000L) || queuedNow;
                if (this.endOfStream) {
                    return;
                }
                long now = SystemClock.elapsedRealtime();
                if (progressed) {
                    lastProgress = now;
                    continue;
                }
                if (now - lastProgress > 15000L) {
                    throw new IllegalStateException("AAC encoder did not drain within 15000ms");
                }
            }
        } finally {
            // Runs whether the loop returns or throws, so the codec is released in every case.
            this.releaseCodec();
        }
    }

    /**
     * Clears the field before stopping, so later calls see no codec even if stop or release
     * throws. Both exceptions are swallowed, and release still runs after a failed stop.
     */
    public final void releaseCodec() {
        MediaCodec mediaCodec = this.codec;
        if (mediaCodec != null) {
            this.codec = null;
            try {
                mediaCodec.stop();
            }
            catch (Exception exception) {
            }
            try {
                mediaCodec.release();
            }
            catch (Exception exception) {
            }
        }
    }
}
