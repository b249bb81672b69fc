/*
 * Represents one zip entry as a LibraryFile built from its path and the entry's CRC as a string,
 * plus an int position. Sorting compares names, while equality and hashing use the ZipEntry and
 * position.
 */
package unnamed;

import java.util.zip.ZipEntry;

public final class ZipFileEntry extends LibraryFile implements Comparable {
    public final ZipEntry entry;
    public final int position;

    public ZipFileEntry(String filePath, ZipEntry entry, int position) {
        super(filePath, String.valueOf(entry.getCrc()));
        this.entry = entry;
        this.position = position;
    }

    @Override
    public final int compareTo(Object o) {
        int result = this.name.compareTo(((ZipFileEntry) o).name);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ZipFileEntry.class != object.getClass()) {

            return false;
        }
        ZipFileEntry other = (ZipFileEntry) object;
        if (!this.entry.equals(other.entry) || this.position != other.position) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is position times 31 plus the entry's hash, built from the same fields equals
        // checks. Position 2 with entry hash 100 gives 162.
        int hash = this.position * 31;
        hash = hash + this.entry.hashCode();
        return hash;
    }
}
