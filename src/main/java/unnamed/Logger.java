package unnamed;

import android.util.Log;

import java.io.IOException;

/** Logs a problem and returns: every caller carries on or returns after it. */
public final class Logger {
    private static final String TAG = "unnamed";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void illegalArgument(String message) {
        Log.e(TAG, message);
    }

    public static void unhandledCase() {
        Log.e(TAG, "unhandled case in a switch");
    }

    public static void ioFailure(IOException e) {
        Log.e(TAG, "I/O failure", e);
    }
}
