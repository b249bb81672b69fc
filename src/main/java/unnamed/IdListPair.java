/*
 * Pairs a list of ids with their owning batch and makes the pair parcelable. isExpired defers
 * entirely to the owner's appendEntries. Equality requires equal lists and equal owner ids, while
 * hashCode uses the list alone, which stays consistent because equal pairs have equal lists.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class IdListPair implements ExpiryPredicate {
    public static final PreferencesSerializer ID_ORDER = new PreferencesSerializer(19);
    public static final ColorTokens TIME_ORDER = new ColorTokens(19);
    public static final Parcelable.Creator<IdListPair> CREATOR = new CreatorSwitch(6);
    public final ArrayList ids;
    public final IdentifiedBatch owner;

    public IdListPair(ArrayList ids, IdentifiedBatch owner) {
        this.ids = ids;
        this.owner = owner;
    }

    @Override
    public final boolean isExpired(long time) {
        // The owner decides; this class keeps no expiry state of its own.
        return this.owner.appendEntries(this.ids, time);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IdListPair)) {
                return false;
            }
            IdListPair idWithOwner = (IdListPair) obj;
            // Owners are compared only by getId(), so two distinct owner objects with the same id
            // count as equal.
            if (!this.ids.equals(idWithOwner.ids) || this.owner.getId() != idWithOwner.owner.getId()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The list is written first and the owner id second; whatever reads the parcel back must
        // use the same order.
        parcel.writeList(this.ids);
        parcel.writeInt(this.owner.getId());
    }
}
