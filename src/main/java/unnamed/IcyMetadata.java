/*
 * Holds one ICY stream metadata block: the raw bytes plus an optional stream title and URL. When
 * applied, it copies the title into a MediaMetadataBuilder. Equality and hashing look only at the
 * raw bytes, so two blocks with the same bytes but different title or URL strings compare equal
 * and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class IcyMetadata implements MetadataUpdater {
    public final byte[] rawMetadata;
    public final String streamTitle;
    public final String streamUrl;

    public IcyMetadata(byte[] rawMetadata, String streamTitle, String streamUrl) {
        this.rawMetadata = rawMetadata;
        this.streamTitle = streamTitle;
        this.streamUrl = streamUrl;
    }

    @Override
    public final void apply(MediaMetadataBuilder mediaMetadataBuilder) {
        String str = this.streamTitle;
        // A null title leaves whatever title the builder already holds, and the URL is not applied
        // at all.
        if (str != null) {
            mediaMetadataBuilder.title = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IcyMetadata.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.rawMetadata, ((IcyMetadata) obj).rawMetadata);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.rawMetadata);
    }

    @Override
    public final String toString() {
        int length = this.rawMetadata.length;
        return StringFormats.appendNumber(HashUtil.concat("ICY: title=\"", this.streamTitle, "\", url=\"", this.streamUrl, "\", rawMetadata.length=\""), length, "\"");
    }
}
