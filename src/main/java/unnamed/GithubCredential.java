/*
 * Parcelable credential holding one non-null string value, labelled github.com. copy returns a new
 * credential with the same value, and writeToParcel stores the value as field 1 inside a header
 * block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GithubCredential extends Credential {
    public static final Parcelable.Creator<GithubCredential> CREATOR = new ParcelCreator(23);
    public final String value;

    public GithubCredential(String value) {
        Checks.checkNotNull(value);
        this.value = value;
    }

    @Override
    public final Credential copy() {
        GithubCredential result = new GithubCredential(this.value);
        return result;
    }

    @Override
    public final String getLabel() {
        return "github.com";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The handle that beginHeader returns must be handed to finishHeader to close the block.
        n = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.value);
        ParcelWriter.finishHeader(parcel, n);
    }
}
