/*
 * Wraps one PinIcon in an immutable holder.
 */
package unnamed;

public final class BuiltinIcon {
    public final PinIcon icon;

    public BuiltinIcon(PinIcon icon) {
        this.icon = icon;
    }
}
