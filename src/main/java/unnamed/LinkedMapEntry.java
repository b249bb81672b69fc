/*
 * Read-only Map.Entry that holds a fixed key and value, plus public mutable next and prev links
 * that let entries point to neighbours in both directions.
 */
package unnamed;

import java.util.Map;

public final class LinkedMapEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkedMapEntry next;
    public LinkedMapEntry prev;

    public LinkedMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object obj) {
        // Key and value are final, so every attempt to replace the value throws.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override // java.util.Map.Entry
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another LinkedMapEntry can be equal, even when a different Map.Entry holds the same
        // key and value.
        if (!(obj instanceof LinkedMapEntry)) {
            return false;
        }
        LinkedMapEntry entry = (LinkedMapEntry) obj;
        // Key and value must both be non-null, or this throws NullPointerException.
        if (!this.key.equals(entry.key) || !this.value.equals(entry.value)) {
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public int hashCode() {
        // The key and value hashes are XORed, so an entry with key and value swapped hashes the
        // same.
        int hashCode = this.key.hashCode();
        return this.value.hashCode() ^ hashCode;
    }

    public String toString() {
        return this.key + "=" + this.value;
    }
}
