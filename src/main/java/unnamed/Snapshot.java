package unnamed;

public final class Snapshot {
    private final long id;

    Snapshot(long id) {
        this.id = id;
    }

    public long id() {
        return id;
    }
}
