package unnamed;

/** The log entry waiting for a pending result; null when there is none. */
public final class EntryHolder {
    public LogEntry entry;
}
