package unnamed;

public interface ReleasableHandle {
    /**
     * Only works for handles that are ReleasableResource instances; any other implementation throws
     * ClassCastException.
     */
    static void release(ReleasableHandle releasedHandle) {
        ((ReleasableResource) releasedHandle).release(false);
    }
}
