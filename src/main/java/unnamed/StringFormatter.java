package unnamed;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendTail(StringBuilder builder, long value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /** A CharSequence as it is, anything else as its toString(). */
    public static CharSequence format(Object part) {
        return part instanceof CharSequence ? (CharSequence) part : String.valueOf(part);
    }
}
