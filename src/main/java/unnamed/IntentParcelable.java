/*
 * Wraps an Intent so it can be written to a Parcel as an object with one field; CREATOR is
 * supplied by a ParcelCreator.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcelable extends ParcelableBase {

    public final Intent intent;

    public static final Parcelable.Creator<IntentParcelable> CREATOR;
    public IntentParcelable(Intent i) {
        this.intent = i;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ComposeNodes.beginObjectHeader(out, 20293);
        // The intent is written as field 1, and finish is given the value that begin returned,
        // closing the object around this one field.
        ComposeNodes.writeParcelable(out, 1, intent, flags);
        ComposeNodes.finishObjectHeader(out, header);
    }

    static {
        Parcelable.Creator<IntentParcelable> delegate = new ParcelCreator(6);
        CREATOR = delegate;
    }
}
