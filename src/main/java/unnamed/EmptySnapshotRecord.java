/*
 * Concrete RecordBase subtype that adds no fields or behavior.
 */
package unnamed;

public final class EmptySnapshotRecord extends RecordBase {
}
