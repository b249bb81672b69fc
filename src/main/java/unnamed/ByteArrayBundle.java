/*
 * Immutable parcelable record of a timestamp and three byte arrays that must not be null. It
 * compares and hashes the arrays by content. It writes itself to a Parcel as four numbered fields,
 * wrapped in a header that is opened before them and closed after them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ByteArrayBundle extends ParcelableBase {
    public static final Parcelable.Creator<ByteArrayBundle> CREATOR = new ParcelCreator(5);
    public final long timestamp;
    public final byte[] firstBlob;
    public final byte[] secondBlob;
    public final byte[] thirdBlob;

    public ByteArrayBundle(long timestamp, byte[] firstBlob, byte[] secondBlob, byte[] thirdBlob) {
        this.timestamp = timestamp;
        // Each array is null-checked before it is stored, so equals and hashCode can pass all
        // three to Arrays methods without extra null handling.
        Checks.checkNotNull(firstBlob);
        this.firstBlob = firstBlob;
        Checks.checkNotNull(secondBlob);
        this.secondBlob = secondBlob;
        Checks.checkNotNull(thirdBlob);
        this.thirdBlob = thirdBlob;
    }

    /**
     * Two bundles are equal only when the timestamps match and all three arrays hold the same
     * bytes in the same order; a subclass can never match because the class is final.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ByteArrayBundle)) {
            return false;
        }
        ByteArrayBundle other = (ByteArrayBundle) o;
        return this.timestamp == other.timestamp
                && Arrays.equals(this.firstBlob, other.firstBlob)
                && Arrays.equals(this.secondBlob, other.secondBlob)
                && Arrays.equals(this.thirdBlob, other.thirdBlob);
    }

    @Override
    public final int hashCode() {
        // Each byte array is hashed by content with Arrays.hashCode, matching equals.
        Object[] values = new Object[4];
        values[0] = Long.valueOf(this.timestamp);
        byte[] second = this.secondBlob;
        byte[] third = this.thirdBlob;
        values[1] = Integer.valueOf(Arrays.hashCode(this.firstBlob));
        values[2] = Integer.valueOf(Arrays.hashCode(second));
        values[3] = Integer.valueOf(Arrays.hashCode(third));
        return Arrays.hashCode(values);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ComposeNodes.beginHeader(dest, 20293);
        // Field 1 is given a size of 8 because the raw writeLong that follows writes exactly eight
        // bytes.
        ComposeNodes.writeHeader(dest, 1, 8);
        dest.writeLong(this.timestamp);
        // Fields 2 to 4 carry the arrays in the same order as the constructor arguments.
        ComposeNodes.writeBytes(dest, 2, this.firstBlob);
        ComposeNodes.writeBytes(dest, 3, this.secondBlob);
        ComposeNodes.writeBytes(dest, 4, this.thirdBlob);
        // Closing uses the start position returned by beginHeader, so it must come after every
        // field is written.
        ComposeNodes.finishHeader(dest, start);
    }
}
