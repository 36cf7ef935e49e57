package unnamed;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** A failed requirement: always throws. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs an error returned from a call and returns. */
    public static void report(String methodName, Throwable error) {
        Log.e("ErrorReporter", error.getClass().getSimpleName() + ": Error returned from calling "
                + methodName + ": " + error.getMessage());
    }
}
