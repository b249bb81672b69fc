/*
 * Describes an image request: the source string, the URI parsed from it, whether it resolved to a
 * local resource, a size product and a cache policy. A source with no URI scheme, or a null
 * source, is resolved through ResourceUris as local. equals and hashCode cover the same five
 * fields, so equal sources hash alike.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;

public final class ImageSource {
    public final double scale;
    public final boolean local;
    public final String source;
    public final Uri uri;
    public final CachePolicy cachePolicy;


    public ImageSource(Context context, String source, CachePolicy cachePolicy, int flags) {
        // Bit 0x10 in flags swaps in CachePolicy.DEFAULT in place of the given policy. Width and
        // height are 0, so scale is 0.
        this(context, source, 0.0, 0.0, (flags & 0x10) != 0 ? CachePolicy.DEFAULT : cachePolicy);
    }

    public ImageSource(Context context, String source, double width, double height, CachePolicy cachePolicy) {
        this.source = source;

        {
            this.cachePolicy = cachePolicy;
        }

        Uri uri;
        boolean local = false;
        try {
            uri = Uri.parse(source);

            // A bare name such as "icon" has no scheme, so it is treated as local and resolved
            // against the context.
            if (uri.getScheme() == null) {
                local = true;
                uri = ResourceUris.resolve(context, source);
            }
        } catch (NullPointerException e) {
            local = true;
            uri = ResourceUris.resolve(context, this.source);
        }
        this.local = local;
        this.uri = uri;

        // Width times height. For example, 2.0 by 3.0 gives 6.0.
        this.scale = width * height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageSource that = (ImageSource) o;

        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, which agrees with the
        // boxed Double used in hashCode.
        return Double.compare(that.scale, scale) == 0 && local == that.local && ObjectsUtil.equal(uri, that.uri) && ObjectsUtil.equal(source, that.source) && cachePolicy == that.cachePolicy;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, source, scale, local, cachePolicy);
    }
}
