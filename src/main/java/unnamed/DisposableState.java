package unnamed;

public interface DisposableState {
    /** Disposes the state. */
    void dispose();
}
