/*
 * A value key that combines a Theme with an int id; two keys are equal when their themes compare
 * equal through ObjectsUtil.areEqual and their ids match.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int themeId;

    public ThemeKey(Resources.Theme theme, int themeId) {
        this.theme = theme;
        this.themeId = themeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThemeKey key)) {
            return false;
        } else if (!ObjectsUtil.areEqual(this.theme, key.theme)) {
            return false;
        } else {
            return this.themeId == key.themeId;
        }
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.themeId, ')');
    }

    @Override
    public int hashCode() {
        // Calls theme.hashCode() directly, so hashing needs a non-null theme. Equal keys hash
        // alike, because the hash combines the theme's hash and the id with factor 31.
        return (this.theme.hashCode() * 31) + Integer.hashCode(this.themeId);
    }
}
