/*
 * Immutable value pair of an event type and a timestamp, with equality over both fields and a
 * matching hash.
 */
package unnamed;

public final class EventRecord {
    public final int eventType;
    public final long eventTimestamp;

    /**
     * The timestamp comes first in the parameter list, the reverse of the field order.
     */
    public EventRecord(long eventTimestamp, int eventType) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventRecord) {
            EventRecord eventRecord = (EventRecord)obj;
            if (this.eventType == eventRecord.eventType && this.eventTimestamp == eventRecord.eventTimestamp) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int mixedType = this.eventType ^ 1000003;
        long timestamp = this.eventTimestamp;
        // The 64-bit timestamp is folded to 32 bits by XORing its halves before it is mixed with
        // the type, so equal records always hash alike.
        return (mixedType * 1000003) ^ ((int)(timestamp >>> 32 ^ timestamp));
    }

    public final String toString() {
        return "EventRecord{eventType=" + this.eventType + ", eventTimestamp=" + this.eventTimestamp + "}";
    }
}
