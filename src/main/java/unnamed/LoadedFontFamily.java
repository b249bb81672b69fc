/*
 * Wraps a platform typeface as a font family.
 */
package unnamed;

public final class LoadedFontFamily extends BaseFontFamily {
    public final PlatformTypeface typeface;

    public LoadedFontFamily(PlatformTypeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        PlatformTypeface otherTypeface = ((LoadedFontFamily) obj).typeface;
        if (this.typeface != otherTypeface) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ")";
    }
}
