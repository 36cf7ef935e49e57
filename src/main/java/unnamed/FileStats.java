/*
 * Mutable record of an audio file's path, timing, format, offset, dropped bytes and finalized
 * flag.
 */
package unnamed;

public final class FileStats {
    public long durationUs;
    public int sampleRate;
    public long droppedBytes;
    public long offset;
    public boolean finalized;
    public int channelCount;
    public String path;
}
