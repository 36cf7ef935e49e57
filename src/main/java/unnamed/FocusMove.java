package unnamed;

/** A focus direction: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down. */
public final class FocusMove {
    public final int value;

    public FocusMove(int value) {
        this.value = value;
    }
}
