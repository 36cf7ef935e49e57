/*
 * Groups the sample rate, channel count and bit rate requested for one capture as immutable
 * values.
 */
package unnamed;

/** The requested encoding of a capture. */
public final class CaptureFormat {
    public final int sampleRate;
    public final int channels;
    public final int bitRate;

    public CaptureFormat(int sampleRate, int channels, int bitRate) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitRate = bitRate;
    }
}
