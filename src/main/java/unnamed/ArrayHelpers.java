package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** The first index of value in array, or -1. */
    public static int indexOf(int[] array, int value) {
        return ArraysKt.indexOf(array, value);
    }

    /** The bytes joined by separator; defaultMask is Kotlin's default-argument mask and is ignored. */
    public static String joinToString(byte[] array, String separator, ByteTransform transform, int defaultMask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
