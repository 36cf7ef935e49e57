/*
 * Snapshot state record holding one value. create copies the current value into a record for a new
 * snapshot id, and assign takes another record's value.
 */
package unnamed;

public final class TimedValueNode extends StateRecordBase {
    public Object value;

    public TimedValueNode(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(StateRecordBase record) {
        this.value = ((TimedValueNode) record).value;
    }

    @Override
    public final StateRecordBase create(long snapshotId) {
        return new TimedValueNode(snapshotId, this.value);
    }
}
