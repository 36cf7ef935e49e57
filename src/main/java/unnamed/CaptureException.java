package unnamed;

/** A failed capture command: code is what the Dart caller receives. */
public final class CaptureException extends RuntimeException {
    public final String code;
    public final String path;
    public final boolean paused;

    public CaptureException(String code, String message, String path, Throwable cause, boolean paused) {
        super(message, cause);
        this.code = code;
        this.path = path;
        this.paused = paused;
    }
}
