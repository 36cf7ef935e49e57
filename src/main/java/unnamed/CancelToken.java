package unnamed;

public final class CancelToken {
    private boolean cancelled;
    private Runnable onCancel;

    /** The first call runs the listener; later calls do nothing. */
    public void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        if (onCancel != null) {
            onCancel.run();
        }
    }

    /** Runs the listener at once when the token is already cancelled. */
    public void setOnCancelListener(Runnable listener) {
        onCancel = listener;
        if (cancelled) {
            listener.run();
        }
    }
}
