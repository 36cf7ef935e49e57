/*
 * Checks that a snapshot record and a timed-value node each copy themselves through create and
 * assign, and reject a record of the other kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class StateRecordsTest {
    @Test
    public void recordsCreateAndAssignTheirOwnKindOnly() {
        PersistentCollection state = new PersistentCollection() {
        };
        SnapshotRecord record = new SnapshotRecord(1, state);
        record.generation = 2;
        record.appliedGeneration = 3;
        // create takes the new id and keeps the state, but starts both generation counters at
        // zero.
        SnapshotRecord created = (SnapshotRecord) record.create(5);
        assertEquals(5, created.snapshotId);
        assertSame(state, created.state);
        assertEquals(0, created.generation + created.appliedGeneration);
        created.state = null;
        // assign copies the state and both counters back from the source record.
        created.assign(record);
        assertSame(state, created.state);
        assertEquals(2, created.generation);
        assertEquals(3, created.appliedGeneration);

        TimedValueNode node = new TimedValueNode(7, "a");
        TimedValueNode copy = (TimedValueNode) node.create(9);
        assertEquals(9, copy.snapshotId);
        assertEquals("a", copy.value);
        copy.assign(new TimedValueNode(7, "b"));
        assertEquals("b", copy.value);

        // assign casts its argument to its own class, so a record of the other kind throws
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> record.assign(node));
        assertThrows(ClassCastException.class, () -> node.assign(record));
    }
}
