/*
 * Static factory that gives package-outside code a way to build RoundedShape.
 */
package unnamed;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape create(float cornerRadius) {
        return new RoundedShape(cornerRadius);
    }
}
