/*
 * URI rule holding one pattern string, which serves as its identity in equals, hashCode and
 * toString.
 */
package unnamed;

import android.net.Uri;

public final class UriRecord implements UriRule {
    public final String pattern;

    public UriRecord(String str) {
        // getClass throws NullPointerException on a null pattern.
        str.getClass();
        this.pattern = str;
    }

    @Override
    public final String getPattern() {
        return this.pattern;
    }

    @Override
    public final boolean matches(Uri uri) {
        // Tests whether the pattern contains the URI's text, not the other way round: pattern
        // "abcd" matches a URI whose text is "bc".
        return this.pattern.contains(uri.toString());
    }

    @Override
    public final boolean isExclusive() {
        // A record is never exclusive.
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UriRecord) {
            return this.pattern.equals(((UriRecord) obj).pattern);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.pattern.hashCode();
    }

    @Override
    public final String toString() {
        return this.pattern;
    }
}
