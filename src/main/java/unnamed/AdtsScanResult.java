package unnamed;

/** What a scan of an ADTS capture found; bytes is where the scan ended, the length after any cut. */
public final class AdtsScanResult {
    public final int channels;
    public final long validEnd;
    public final long bytes;
    public final long durationNs;
    public final long skippedBytes;

    public AdtsScanResult(int channels, long validEnd, long bytes, long durationNs, long skippedBytes) {
        this.channels = channels;
        this.validEnd = validEnd;
        this.bytes = bytes;
        this.durationNs = durationNs;
        this.skippedBytes = skippedBytes;
    }

    public long durationMs() {
        return durationNs / 1_000_000L;
    }
}
