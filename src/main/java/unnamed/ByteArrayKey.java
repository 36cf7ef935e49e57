package unnamed;

import java.util.Arrays;

public final class ByteArrayKey implements Comparable {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        // Copies the array, so later changes to the caller's array cannot change this key's hash,
        // equality or order.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    @Override
    public final int compareTo(Object obj) {
        ByteArrayKey other = (ByteArrayKey) obj;
        if (bytes.length != other.bytes.length) {
            // A shorter array always orders before a longer one, whatever its content. Lengths are
            // non-negative, so the subtraction cannot overflow.
            return bytes.length - other.bytes.length;
        }

        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] != other.bytes[i]) {
                // Bytes compare as signed values, so 0x80 (-128) orders before 0x01. The
                // difference stays within -255..255.
                return bytes[i] - other.bytes[i];
            }
        }

        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ByteArrayKey) {
            ByteArrayKey other = (ByteArrayKey) obj;
            return Arrays.equals(bytes, other.bytes);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return HexFormatter.format(bytes);
    }
}
