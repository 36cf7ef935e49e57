package unnamed;

public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatAll(String... parts) {
        return String.join("", parts);
    }
}
