/*
 * Immutable value describing a content capture event: an id, a timestamp, an event type and an
 * optional structure. Equality compares all four fields, and hashCode mixes the same fields so
 * equal events hash alike.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final EventType type;
    public final TaskWrapper structureCompat;

    public ContentCaptureEvent(int n, long l, EventType eventType, TaskWrapper taskWrapper) {
        this.id = n;
        this.timestamp = l;
        this.type = eventType;
        this.structureCompat = taskWrapper;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // type is compared by reference, while structureCompat goes through ObjectsUtil.equal
        // because the field may be null.
        if (!(object instanceof ContentCaptureEvent) || this.id != ((ContentCaptureEvent)object).id || this.timestamp != ((ContentCaptureEvent)object).timestamp || this.type != ((ContentCaptureEvent)object).type || !ObjectsUtil.equal(this.structureCompat, ((ContentCaptureEvent)object).structureCompat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from id * 31, folds the timestamp in through combineHash, then adds the type's
        // hash and multiplies by 31 before the structure's hash is added.
        int n = MessageFormatKt.combineHash(Integer.hashCode(this.id) * 31, 31, this.timestamp);
        n = (this.type.hashCode() + n) * 31;
        TaskWrapper taskWrapper = this.structureCompat;
        // A null structure adds 0.
        int n2 = taskWrapper == null ? 0 : taskWrapper.hashCode();
        return n + n2;
    }

    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + (Object)this.type + ", structureCompat=" + this.structureCompat + ')';
    }
}
