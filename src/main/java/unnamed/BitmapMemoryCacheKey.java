/*
 * Immutable cache key for a decoded image that combines the source string, optional resize
 * options, rotation and decode options, and an optional postprocessor key and name. The
 * constructor rejects null for the three required parts and computes the hash once. equals
 * compares all six fields, so equal keys share that hash as long as each part's own hashCode
 * agrees with its equals. containsUri delegates to StringUtils on the source string.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import com.facebook.common.time.RealtimeSinceBootClock;

public final class BitmapMemoryCacheKey implements StackTraceData {
    public final String sourceString;
    public final ResizeOptions resizeOptions;
    public final RotationOptions rotationOptions;
    public final ImageDecodeOptions imageDecodeOptions;
    public final StackTraceData postprocessorCacheKey;
    public final String postprocessorName;
    public final int hash;

    public BitmapMemoryCacheKey(String sourceString, ResizeOptions resizeOptions, RotationOptions rotationOptions, ImageDecodeOptions imageDecodeOptions, StackTraceData postprocessorCacheKey, String postprocessorName) {
        // getClass() acts as a null check: a null source, rotation or decode option throws
        // NullPointerException here.
        sourceString.getClass();
        rotationOptions.getClass();
        imageDecodeOptions.getClass();
        this.sourceString = sourceString;
        this.resizeOptions = resizeOptions;
        this.rotationOptions = rotationOptions;
        this.imageDecodeOptions = imageDecodeOptions;
        this.postprocessorCacheKey = postprocessorCacheKey;
        this.postprocessorName = postprocessorName;
        int sourceHash = sourceString.hashCode() * 31;
        int resizeHash = resizeOptions != null ? resizeOptions.hashCode() : 0;
        int prefixHash = (sourceHash + resizeHash) * 31;
        // Each field is folded in with multiplier 31, and null optional fields add 0. With only
        // the required parts set, the result is (decode + 31 * rotation + 29791 * source) * 961.
        this.hash = ((imageDecodeOptions.hashCode() + ((rotationOptions.hashCode() + prefixHash) * 31)) * 31 + (postprocessorCacheKey != null ? postprocessorCacheKey.hashCode() : 0)) * 31 + (postprocessorName != null ? postprocessorName.hashCode() : 0);
        RealtimeSinceBootClock.get().getClass();
        SystemClock.elapsedRealtime();
    }

    @Override // unnamed.StackTraceData
    public final String getUriString() {
        return this.sourceString;
    }

    @Override // unnamed.StackTraceData
    public final boolean containsUri(Uri uri) {
        uri.getClass();
        String uriString = uri.toString();
        uriString.getClass();
        // The URI is turned into its toString form before matching; a null uri throws
        // NullPointerException first.
        return StringUtils.contains(this.sourceString, uriString, false);
    }

    @Override // unnamed.StackTraceData
    public final boolean usesResourceId() {
        // Always reports false, whatever the source string holds.
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        Class cls = obj != null ? obj.getClass() : null;
        // The exact-class test also makes a null argument or any non-key argument unequal.
        if (BitmapMemoryCacheKey.class.equals(cls)) {
            obj.getClass();
            BitmapMemoryCacheKey bitmapMemoryCacheKey = (BitmapMemoryCacheKey) obj;
            result = ObjectsUtil.equal(this.sourceString, bitmapMemoryCacheKey.sourceString) && ObjectsUtil.equal(this.resizeOptions, bitmapMemoryCacheKey.resizeOptions) && ObjectsUtil.equal(this.rotationOptions, bitmapMemoryCacheKey.rotationOptions) && ObjectsUtil.equal(this.imageDecodeOptions, bitmapMemoryCacheKey.imageDecodeOptions) && ObjectsUtil.equal(this.postprocessorCacheKey, bitmapMemoryCacheKey.postprocessorCacheKey) && ObjectsUtil.equal(this.postprocessorName, bitmapMemoryCacheKey.postprocessorName);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Returns the value computed in the constructor; caching it holds because every field is
        // final.
        return this.hash;
    }

    @Override
    public final String toString() {
        return "BitmapMemoryCacheKey(sourceString=" + this.sourceString + ", resizeOptions=" + this.resizeOptions + ", rotationOptions=" + this.rotationOptions + ", imageDecodeOptions=" + this.imageDecodeOptions + ", postprocessorCacheKey=" + this.postprocessorCacheKey + ", postprocessorName=" + this.postprocessorName + ")";
    }
}
