package unnamed;

public interface ReleasableHandle {
    /**
     * Only works for handles that are zu2 instances; any other implementation throws
     * ClassCastException.
     */
    static void release(ReleasableHandle releasedHandle) {
        ((zu2) releasedHandle).b(false);
    }
}
