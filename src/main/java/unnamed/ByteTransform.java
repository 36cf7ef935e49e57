package unnamed;

import kotlin.jvm.functions.Function1;

/** Formats a byte as two lower-case hex digits. */
public final class ByteTransform implements Function1<Byte, CharSequence> {
    public ByteTransform(int kind) {
    }

    @Override
    public CharSequence invoke(Byte b) {
        return String.format("%02x", b & 0xFF);
    }
}
