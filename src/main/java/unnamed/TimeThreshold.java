/*
 * Holds a threshold in milliseconds as a Parcelable: isExpired is true once now reaches
 * thresholdMillis, equality and hash use only that value, and writeToParcel writes it as a single
 * long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TimeThreshold implements TimeoutParcelable {
    public final long thresholdMillis;

    public TimeThreshold(long thresholdMillis) {
        this.thresholdMillis = thresholdMillis;
    }

    @Override
    public final boolean isExpired(long now) {
        // Inclusive: a now of 1000 against a threshold of 1000 already counts as expired.
        return now >= this.thresholdMillis;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeThreshold)) {
            return false;
        }
        TimeThreshold other = (TimeThreshold) o;
        return this.thresholdMillis == other.thresholdMillis;
    }

    @Override
    public final int hashCode() {
        // Hashes the boxed value through Arrays.hashCode, consistent with equals comparing
        // thresholdMillis alone.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.thresholdMillis)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.thresholdMillis);
    }

    public static final Parcelable.Creator<TimeThreshold> CREATOR = new IndexedParcelableCreator(8);
}
