/*
 * An immutable value object holding ten settings for one request: context, target size, scale,
 * precision, disk cache key, file system, three cache policies and extras. equals, hashCode and
 * toString each go through the fields in constructor order.
 */
package unnamed;

import android.content.Context;

public final class RequestOptions {
    public final Context context;
    public final Size size;
    public final Scale scale;
    public final MatchMode precision;
    public final String diskCacheKey;
    public final FileSystem fileSystem;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final Extras extras;

    public RequestOptions(
            Context context,
            Size size,
            Scale scale,
            MatchMode precision,
            String diskCacheKey,
            FileSystem fileSystem,
            CachePolicy memoryCachePolicy,
            CachePolicy diskCachePolicy,
            CachePolicy networkCachePolicy,
            Extras extras
    ) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; null or any non-RequestOptions object is unequal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestOptions)) {
            return false;
        }
        RequestOptions other = (RequestOptions) o;
        if (!Equality.areEqual(context, other.context)) {
            return false;
        }
        if (!Equality.areEqual(size, other.size)) {
            return false;
        }
        // Scale, precision and the three policies are compared by reference, and the other fields
        // through Equality.areEqual.
        if (scale != other.scale) {
            return false;
        }
        if (precision != other.precision) {
            return false;
        }
        if (!Equality.areEqual(diskCacheKey, other.diskCacheKey)) {
            return false;
        }
        if (!Equality.areEqual(fileSystem, other.fileSystem)) {
            return false;
        }
        if (memoryCachePolicy != other.memoryCachePolicy) {
            return false;
        }
        if (diskCachePolicy != other.diskCachePolicy) {
            return false;
        }
        if (networkCachePolicy != other.networkCachePolicy) {
            return false;
        }
        if (!Equality.areEqual(extras, other.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31. For example, hashes 1 for
        // context and 2 for size give (1*31+2)*31 = 1023 before scale is added.
        int result = context.hashCode() * 31;
        result = (size.hashCode() + result) * 31;
        result = (scale.hashCode() + result) * 31;
        result = (precision.hashCode() + result) * 31;
        String diskCacheKey = this.diskCacheKey;
        // Only diskCacheKey may be null here, and it then contributes 0; a null in any other field
        // throws NullPointerException.
        result = (result + (diskCacheKey == null ? 0 : diskCacheKey.hashCode())) * 31;
        result = (fileSystem.hashCode() + result) * 31;
        result = (memoryCachePolicy.hashCode() + result) * 31;
        result = (diskCachePolicy.hashCode() + result) * 31;
        result = (networkCachePolicy.hashCode() + result) * 31;
        // Extras contribute through their values field, with no final multiply.
        return extras.values.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field by name inside Options(...).
        return "Options(context=" + context + ", size=" + size + ", scale=" + scale + ", precision=" + precision + ", diskCacheKey=" + diskCacheKey
                + ", fileSystem=" + fileSystem + ", memoryCachePolicy=" + memoryCachePolicy + ", diskCachePolicy=" + diskCachePolicy + ", networkCachePolicy="
                + networkCachePolicy + ", extras=" + extras + ")";
    }

}
