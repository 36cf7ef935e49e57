package unnamed;

import java.io.File;
import java.io.RandomAccessFile;

/** The open capture: its stream, its file and the encoder writing to the stream. */
public final class CaptureHandle {
    public final RandomAccessFile stream;
    public final File file;
    public final AacAdtsWriter encoder;

    public CaptureHandle(RandomAccessFile stream, File file, AacAdtsWriter encoder) {
        this.stream = stream;
        this.file = file;
        this.encoder = encoder;
    }
}
