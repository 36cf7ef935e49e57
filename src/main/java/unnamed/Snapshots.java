package unnamed;

/** The global snapshot state: its lock. */
public final class Snapshots {
    public static final Object lock = new Object();

    private Snapshots() {
    }
}
