/*
 * Immutable pair of EnumMaps holding emoji data by category and by skin tone, with equality and
 * hashing based on map contents. EMPTY_DATA wraps the empty maps from EmojiMaps, and
 * DEFAULT_METADATA holds unspecified colors and -1.
 */
package unnamed;

import java.util.EnumMap;

public final class EmojiData {
    public static final EmojiMetadata DEFAULT_METADATA = new EmojiMetadata(ColorValues.UNSPECIFIED, ColorValues.UNSPECIFIED, -1L);
    public static final EmojiData EMPTY_DATA = new EmojiData(EmojiMaps.emptyByCategory(), EmojiMaps.emptyBySkinTone());
    public final EnumMap byCategory;
    public final EnumMap bySkinTone;

    public EmojiData(EnumMap enumMap, EnumMap enumMap2) {
        this.byCategory = enumMap;
        this.bySkinTone = enumMap2;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof EmojiData) {
                // EnumMap equality compares keys and values, so two instances built from equal
                // maps count as equal.
                if (!this.byCategory.equals(((EmojiData)object).byCategory)) return false;
                if (!this.bySkinTone.equals(((EmojiData)object).bySkinTone)) return false;
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // byCategory is multiplied by 31 and bySkinTone added, so swapping the two maps usually
        // changes the hash.
        return this.bySkinTone.hashCode() + this.byCategory.hashCode() * 31;
    }

    public final String toString() {
        return "EmojiData(byCategory=" + this.byCategory + ", bySkinTone=" + this.bySkinTone + ')';
    }
}
