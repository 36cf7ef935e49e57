package unnamed;

/** A value of a state object as seen by one snapshot. */
public abstract class StateRecordBase {
    public long snapshotId;

    public StateRecordBase(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract StateRecordBase create(long snapshotId);

    public abstract void assign(StateRecordBase value);
}
