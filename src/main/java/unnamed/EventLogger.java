/*
 * Declares a callback that logs a LogEntry together with an int code.
 */
package unnamed;

public interface EventLogger {
    void log(LogEntry entry, int code);
}
