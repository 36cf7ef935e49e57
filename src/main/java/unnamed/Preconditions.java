/*
 * Static checks that throw: rejectEmpty throws whenever it is called, and checkNotNull returns its
 * argument so it can sit inline.
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void rejectEmpty() {
        throw new IllegalArgumentException("name is empty");
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
