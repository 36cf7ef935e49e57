package unnamed;

/** Receives a log line and its level ("info", "warning" or "error"). */
public interface LogSink {
    void invoke(String level, String message);
}
