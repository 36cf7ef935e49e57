package unnamed;

import kotlin.ranges.IntRange;

public final class AdtsTables {
    /** Sample rates in ADTS sampling-frequency-index order. */
    public static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    /** The channel count is written as the channel configuration, which equals it only for 1 to 6. */
    public static final IntRange CHANNEL_RANGE = new IntRange(1, 6);

    private AdtsTables() {
    }
}
