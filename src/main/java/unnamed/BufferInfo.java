/*
 * Mutable holder for a buffer's offset, size, timestamp and flags, plus its own CryptoInfo.
 */
package unnamed;

import android.media.MediaCodec;

public final class BufferInfo {
    public int offset;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
