package unnamed;

public interface ReleasableResource extends ReleasableHandle {
    /** Releases the resource. */
    void release(boolean flag);
}
