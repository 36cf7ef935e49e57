package unnamed;

import androidx.fragment.app.Operation;

/** An operation that takes part in a fragment transition. */
public final class TransitionEntry {
    public final Operation operation;

    public TransitionEntry(Operation operation) {
        this.operation = operation;
    }
}
