package unnamed;

public final class HexFormatter {
    private HexFormatter() {
    }

    /** Two lowercase hex digits a byte, with no separators. */
    public static String format(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }
}
