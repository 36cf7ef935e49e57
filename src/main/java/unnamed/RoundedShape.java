/*
 * Immutable corner radius; only code in this package, such as RoundedShapes.create, can construct
 * one.
 */
package unnamed;

public final class RoundedShape {
    public final float cornerRadius;

    RoundedShape(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
