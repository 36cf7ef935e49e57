package unnamed;

public enum BufferOverflowPolicy {
    SUSPEND
}
