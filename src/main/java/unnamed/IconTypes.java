/*
 * Singleton with a private constructor; it has no fields or methods beyond INSTANCE.
 */
package unnamed;

public final class IconTypes {
    public static final IconTypes INSTANCE = new IconTypes();

    private IconTypes() {
    }
}
