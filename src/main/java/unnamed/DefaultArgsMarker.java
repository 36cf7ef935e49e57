package unnamed;

/** Marks a constructor that takes default arguments; always passed null. */
public final class DefaultArgsMarker {
    private DefaultArgsMarker() {
    }
}
