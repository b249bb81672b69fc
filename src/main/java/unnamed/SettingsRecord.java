/*
 * Plain holder of one record's url, title, source, size, pin flag and times.
 */
package unnamed;

public final class SettingsRecord {
    public long createdAt;
    public boolean isPinned;
    public long sizeBytes;
    public RecordSource source;
    public String title;
    public String url;
    public long updatedAt;
}
