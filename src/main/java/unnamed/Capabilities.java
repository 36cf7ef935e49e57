package unnamed;

public final class Capabilities {
    private Capabilities() {
    }

    /** The low three bits give the support: 4 handled, 3 handled only beyond its limits. */
    public static boolean isSupported(int support, boolean allowExceeds) {
        int level = support & 7;
        return level == 4 || (allowExceeds && level == 3);
    }
}
