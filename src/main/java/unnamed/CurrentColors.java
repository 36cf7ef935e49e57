package unnamed;

/** The colour that new brushes take, read at each use. */
public final class CurrentColors {
    public static long color;

    private CurrentColors() {
    }
}
