/*
 * Singleton with a private constructor; it has no fields or methods beyond INSTANCE.
 */
package unnamed;

public final class PinIcon {
    public static final PinIcon INSTANCE = new PinIcon();

    private PinIcon() {
    }
}
