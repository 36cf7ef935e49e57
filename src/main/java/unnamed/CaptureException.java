package unnamed;

/**
 * A failed capture command: code is what the Dart caller receives. Mask bit 8 drops the cause and
 * bit 16 the paused flag (Kotlin's default arguments).
 */
public final class CaptureException extends RuntimeException {
    public final String code;
    public final String path;
    public final boolean paused;

    public CaptureException(String code, String message, String path, Throwable cause, boolean paused, int defaultMask) {
        super(message, (defaultMask & 8) != 0 ? null : cause);
        this.code = code;
        this.path = path;
        this.paused = (defaultMask & 16) == 0 && paused;
    }
}
