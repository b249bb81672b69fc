/*
 * Wraps a font name as a font-family value whose family type is the shared IndexedFamilyType(1).
 * Equality and hashing depend only on fontName.
 */
package unnamed;

public final class CustomFontFamilyValue implements FontFamilyValue {
    public static final IndexedFamilyType FONT_FAMILY_TYPE = new IndexedFamilyType(1);
    public static final LazyValue LAZY_INSTANCE = Lazies.of(new ValueFactory(8));
    public final String fontName;

    public CustomFontFamilyValue(String str) {
        this.fontName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomFontFamilyValue)) {
            return false;
        }
        return Checks.areEqual(this.fontName, ((CustomFontFamilyValue) obj).fontName);
    }

    @Override
    public final FamilyType getFamilyType() {
        return FONT_FAMILY_TYPE;
    }

    @Override
    public final int hashCode() {
        // A null fontName makes hashCode throw NullPointerException.
        return this.fontName.hashCode();
    }

    @Override
    public final String toString() {
        return Texts.join("SnyggCustomFontFamilyValue(fontName=", this.fontName, ")");
    }
}
