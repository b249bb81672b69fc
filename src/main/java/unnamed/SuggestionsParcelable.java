/*
 * Parcelable carrying two lists, written as numbered fields inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionsParcelable extends ParcelableBase {
    public static final Parcelable.Creator<SuggestionsParcelable> CREATOR = new SuggestionsParcelableCreator(19);
    public final List candidates;
    public final List selections;

    /**
     * A null argument is replaced by a new empty ArrayList, so neither field is ever null.
     */
    public SuggestionsParcelable(ArrayList arrayList, ArrayList arrayList2) {
        List list;
        List list2;
        if (arrayList == null) {
            list = new ArrayList<>();
        } else {
            list = arrayList;
        }
        this.candidates = list;
        if (arrayList2 == null) {
            list2 = new ArrayList<>();
        } else {
            list2 = arrayList2;
        }
        this.selections = list2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here must be passed to endHeader after both lists are
        // written.
        int start = ComposeNodes.beginHeader(parcel, 20293);
        // Candidates are written as field 1 and selections as field 2; readers depend on these
        // numbers.
        ComposeNodes.writeList(parcel, 1, this.candidates);
        ComposeNodes.writeList(parcel, 2, this.selections);
        ComposeNodes.endHeader(parcel, start);
    }
}
