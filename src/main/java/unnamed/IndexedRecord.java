/*
 * Immutable holder that pairs a width and a height with a RecordPayload.
 */
package unnamed;

public final class IndexedRecord {

    public final int width;
    public final int height;
    public final RecordPayload data;

    public IndexedRecord(final int width, final int height, final RecordPayload data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
