/*
 * Carries the parameters of one image load request in public mutable fields and gives it value
 * equality. equals compares a subset of the fields, and hashCode hashes a smaller subset of those,
 * so equal keys always hash alike.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Objects;

public final class ImageRequestKey {
    public Uri uri;
    /**
     * A bound that is never set stays -1, and equals then matches it only against a key whose same
     * bound is also -1.
     */
    public int maxWidth = -1, maxHeight = -1, minWidth = -1, minHeight = -1;
    public boolean isAnimated;
    public int priority = 3;
    public DecoderKey decoder;
    public TransformKey transformation;
    public String cacheKey;
    public ImageSource source;
    public boolean isCached, isDiskCacheOnly;
    public ColorFilterSpec colorFilter;
    public String title;
    public final HashMap headers = new HashMap();
    public RequestOptions options = new RequestOptions();

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // isAnimated, transformation, title and headers are not compared, so keys that differ only
        // in those are equal.
        if (obj != null && (obj instanceof ImageRequestKey)) {
            Uri uri = this.uri;
            ImageRequestKey key = (ImageRequestKey) obj;
            if (ObjectsUtil.equal(uri, key.uri) &&
                maxHeight == key.maxHeight &&
                minWidth == key.minWidth &&
                maxWidth == key.maxWidth &&
                ObjectsUtil.equal(cacheKey, key.cacheKey) &&
                ObjectsUtil.equal(decoder, key.decoder) &&
                minHeight == key.minHeight &&
                ObjectsUtil.equal(colorFilter, key.colorFilter) &&
                ObjectsUtil.equal(source, key.source) &&
                priority == key.priority &&
                isCached == key.isCached &&
                isDiskCacheOnly == key.isDiskCacheOnly &&
                ObjectsUtil.equal(options, key.options)) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every hashed field is also compared by equals, which keeps equal keys on equal hashes;
        // the trailing null only adds a constant.
        return Objects.hash(uri, maxWidth, maxHeight, minWidth, cacheKey,
                null);
    }
}
