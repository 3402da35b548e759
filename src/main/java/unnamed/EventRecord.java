/*
 * Immutable value pairing an int event type with a long timestamp. Equality, hashing and text
 * output all use both fields.
 */
package unnamed;

public final class EventRecord {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns true before any type or field check.
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventRecord) {
            EventRecord eventRecord = (EventRecord) obj;
            // Both fields must match; a non-EventRecord or null argument falls through to false.
            if (this.eventType == eventRecord.eventType && this.eventTimestamp == eventRecord.eventTimestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timestamp = this.eventTimestamp;
        // The timestamp is folded to 32 bits by XORing its high and low halves. That is XORed with
        // the event type after mixing it by XOR and multiplying by 1000003. The multiply can
        // overflow int, which only wraps and keeps the hash consistent with equals.
        return ((int) (timestamp ^ (timestamp >>> 32))) ^ ((this.eventType ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventRecord{eventType=");
        sb.append(this.eventType);
        sb.append(", eventTimestamp=");
        return LayoutUtils.appendLongAndString(this.eventTimestamp, "}", sb);
    }
}
