package unnamed;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** Returns the error for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
