package unnamed;

/** The outcome of a call to Dart; error is null on success. */
public final class OperationResult {
    public final boolean failed;
    public final Throwable error;

    public OperationResult(boolean failed, Throwable error) {
        this.failed = failed;
        this.error = error;
    }
}
