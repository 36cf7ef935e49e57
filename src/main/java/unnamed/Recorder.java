/*
 * Wraps a single PendingState, shared through its final public field.
 */
package unnamed;

public final class Recorder {
    public final PendingState state;

    public Recorder(PendingState state) {
        this.state = state;
    }
}
