package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

/** Reads ADTS frame headers from a file. */
public final class AdtsReader {
    public final RandomAccessFile file;

    public AdtsReader(RandomAccessFile file) {
        this.file = file;
    }

    /** The unsigned byte at pos. */
    public int readByte(long pos) throws IOException {
        file.seek(pos);
        return file.readUnsignedByte();
    }

    /**
     * (frame length, frame duration in ns, channel configuration) of the header at pos, or null
     * unless a whole valid 7-byte ADTS header starts there.
     */
    public IntTriple readHeader(long pos) throws IOException {
        if (pos + 7 > file.length()) return null;
        byte[] h = new byte[7];
        file.seek(pos);
        file.readFully(h);
        int b1 = h[1] & 0xFF, b2 = h[2] & 0xFF, b3 = h[3] & 0xFF;
        int frequencyIndex = (b2 >> 2) & 0xF;
        if ((h[0] & 0xFF) != 0xFF || (b1 & 0xF6) != 0xF0 || frequencyIndex >= AdtsTables.SAMPLE_RATES.length) return null;
        int frameLength = (b3 & 3) << 11 | (h[4] & 0xFF) << 3 | (h[5] & 0xFF) >> 5;
        // Without protection_absent a 2-byte CRC follows the header.
        if (frameLength < ((b1 & 1) == 0 ? 9 : 7)) return null;
        long samples = ((h[6] & 3) + 1) * 1024L;
        int durationNs = (int) (samples * 1_000_000_000L / AdtsTables.SAMPLE_RATES[frequencyIndex]);
        return new IntTriple(frameLength, durationNs, (b2 & 1) << 2 | b3 >> 6);
    }
}
