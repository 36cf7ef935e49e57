/*
 * Immutable set of three RoundedShape sizes, small, medium and large, fixed at construction.
 */
package unnamed;

public final class ShapeSet {
    public final RoundedShape small;
    public final RoundedShape medium;
    public final RoundedShape large;

    public ShapeSet(RoundedShape small, RoundedShape medium, RoundedShape large) {
        this.small = small;
        this.medium = medium;
        this.large = large;
    }
}
