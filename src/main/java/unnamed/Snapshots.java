package unnamed;

/** The global snapshot state: its lock and the current snapshot. */
public final class Snapshots {
    public static final Object lock = new Object();
    private static final Snapshot CURRENT = new Snapshot(1L);

    private Snapshots() {
    }

    public static Snapshot current() {
        return CURRENT;
    }
}
