/*
 * Parcelable record of a named rollout whose effective version is versionNumber, or versionCode
 * when versionNumber is -1. equals, hashCode and toString use the name, that effective version and
 * the rollout flag, so objects with different raw fields but the same resolved version are equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RolloutInfo extends ParcelableBase {
    public static final Parcelable.Creator<RolloutInfo> CREATOR = new CredentialCreator(16);
    public final int versionCode;
    public final String name;
    public final boolean fullyRolledOut;
    public final long versionNumber;

    public RolloutInfo(String name, long versionNumber) {
        // versionCode becomes -1, so getVersion yields versionNumber, which is itself -1 if -1 was
        // passed.
        this(name, -1, versionNumber, false);
    }

    public RolloutInfo(String name, int versionCode, long versionNumber, boolean fullyRolledOut) {
        this.name = name;
        this.versionCode = versionCode;
        this.versionNumber = versionNumber;
        this.fullyRolledOut = fullyRolledOut;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof RolloutInfo) {
            RolloutInfo rolloutInfo = (RolloutInfo) obj;
            if (ObjectsCompat.equal(this.name, rolloutInfo.name)) {
                if (Long.valueOf(getVersion()).longValue() == Long.valueOf(rolloutInfo.getVersion()).longValue() && this.fullyRolledOut == rolloutInfo.fullyRolledOut) {
                    return true;
                }
            }
        }
        return false;
    }

    public final long getVersion() {
        long version = this.versionNumber;
        // Example: versionNumber -1 with versionCode 7 gives 7; versionNumber 12 gives 12 whatever
        // versionCode holds.
        if (version == -1) {
            return this.versionCode;
        }
        return version;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion()), this.fullyRolledOut});
    }

    public final String toString() {
        ToStringHelper helper = new ToStringHelper(this);
        helper.add(this.name, "name");
        helper.add(Long.valueOf(getVersion()), "version");
        helper.add(this.fullyRolledOut, "is_fully_rolled_out");
        return helper.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int dataPos = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // Each primitive field gets a header with its id and byte size, 4 for ints and 8 for the
        // long; field 2 keeps the raw versionCode while field 3 holds the resolved version.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        long version = getVersion();
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.fullyRolledOut ? 1 : 0);
        ParcelWriter.endHeader(parcel, dataPos);
    }
}
