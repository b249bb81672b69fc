/*
 * A Parcelable that reports whether it has expired, given a delay in milliseconds.
 */
package unnamed;

import android.os.Parcelable;

public interface TimeoutParcelable extends Parcelable {
    boolean isExpired(long delayMillis);
}
