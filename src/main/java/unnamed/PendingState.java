package unnamed;

/** A recorder's pending flag, guarded by this object, and where its entry is logged. */
public final class PendingState {
    public final EntryHolder holder;
    public final EventLogger logger;
    public boolean pending;

    public PendingState(EntryHolder holder, EventLogger logger) {
        this.holder = holder;
        this.logger = logger;
    }
}
