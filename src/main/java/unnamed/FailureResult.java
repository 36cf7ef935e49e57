package unnamed;

/**
 * Holds the exception unchanged. The constructor does not check it for null.
 */
public final class FailureResult implements CallResult {
    public final Exception exception;

    public FailureResult(Exception exception) {
        this.exception = exception;
    }
}
