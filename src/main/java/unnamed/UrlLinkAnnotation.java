/*
 * Link annotation that carries a URL and an optional style. Equality and hashing use both fields,
 * but toString shows only the URL.
 */
package unnamed;

public final class UrlLinkAnnotation extends TextLinkAnnotation {
    public final LinkStyle linkStyle;
    public final String url;

    public UrlLinkAnnotation(String str, LinkStyle style) {
        this.url = str;
        this.linkStyle = style;
    }

    @Override
    public final LinkStyle getLinkStyle() {
        return this.linkStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlLinkAnnotation)) {
            return false;
        }
        UrlLinkAnnotation urlLinkAnnotation = (UrlLinkAnnotation) obj;
        // Two annotations are equal only when both the URL and the style match.
        if (!EqualityUtils.areEqual(this.url, urlLinkAnnotation.url)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.linkStyle, urlLinkAnnotation.linkStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // A null url throws here, because its hashCode is called directly.
        int urlHash = this.url.hashCode() * 31;
        LinkStyle style = this.linkStyle;
        if (style != null) {
            hashCode = style.hashCode();
        } else {
            hashCode = 0;
        }
        // A null style counts as 0, so a URL with hash h gives (31h + 0) * 31 = 961h, and int
        // overflow wraps.
        return (urlHash + hashCode) * 31;
    }

    @Override
    public final String toString() {
        // The style is left out of the text, so annotations with different styles print the same.
        StringBuilder builder = new StringBuilder("LinkAnnotation.Url(url=");
        builder.append(this.url);
        builder.append(')');
        return builder.toString();
    }
}
