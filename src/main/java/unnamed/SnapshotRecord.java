/*
 * Snapshot record for a persistent collection, carrying two generation counters alongside it.
 */
package unnamed;

import kotlin.Unit;

/**
 * StateRecord holds a value for a particular snapshot of a mutable object.
 */
public final class SnapshotRecord extends StateRecordBase {
    public int appliedGeneration;
    public PersistentCollection state;
    public int generation;

    public SnapshotRecord(long snapshotId, PersistentCollection state) {
        super(snapshotId);
        this.state = state;
    }

    @Override
    public final StateRecordBase create(long snapshotId) {
        // The new record shares this record's state, but its generation and appliedGeneration
        // start at 0 rather than being copied.
        return new SnapshotRecord(snapshotId, this.state);
    }

    @Override
    public final void assign(StateRecordBase value) {
        // All three fields are copied while holding SnapshotSync.lock, so they change together. A
        // value that is not a SnapshotRecord throws ClassCastException.
        synchronized (SnapshotSync.lock) {
            this.state = ((SnapshotRecord) value).state;
            this.generation = ((SnapshotRecord) value).generation;
            this.appliedGeneration = ((SnapshotRecord) value).appliedGeneration;
            Unit unit = Unit.INSTANCE;
        }
    }

}
