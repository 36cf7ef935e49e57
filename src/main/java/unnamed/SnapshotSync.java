package unnamed;

/** The lock shared by all snapshot records. */
public final class SnapshotSync {
    public static final Object lock = new Object();

    private SnapshotSync() {
    }
}
