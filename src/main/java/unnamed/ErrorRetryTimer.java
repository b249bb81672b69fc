/*
 * Tracks a pending exception against deadlines measured on SystemClock.elapsedRealtime.
 * recordError keeps the first exception it sees and starts a 200 ms deadline if none is set and
 * AnrTracker has no active entries. Once that deadline has passed, it rethrows the first exception
 * with the later one attached as suppressed, and resets all state. Before then, it only pushes
 * nextCheckMs 50 ms ahead. The list constructor instead stores a sorted copy of the non-null
 * entries and derives both times from them.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ErrorRetryTimer {
    public long nextCheckMs;
    public Serializable pendingError;

    public ErrorRetryTimer() {
        // This value marks a time as not set, and recordError tests for exactly this value.
        this.deadlineMs = -9223372036854775807L;
        this.nextCheckMs = -9223372036854775807L;
    }

    public long deadlineMs;

    public ErrorRetryTimer(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        this.pendingError = arrayList;
        for (io.sentry.android.core.anr.f entry : (List<io.sentry.android.core.anr.f>) list) {
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        // After sorting by natural order, deadlineMs is the first entry's b and nextCheckMs is the
        // last entry's b plus 10000. An empty list sets both to 0.
        Collections.sort((ArrayList) this.pendingError);
        if (((ArrayList) this.pendingError).isEmpty()) {
            this.deadlineMs = 0L;
            this.nextCheckMs = 0L;
            return;
        }
        this.deadlineMs = ((io.sentry.android.core.anr.f) ((ArrayList) this.pendingError).get(0)).b;
        // The last entry's time plus 10 seconds.
        this.nextCheckMs = ((io.sentry.android.core.anr.f) ((ArrayList) this.pendingError).get(((ArrayList) this.pendingError).size() - 1)).b + 10000L;
    }

    public void recordError(Exception e) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // recordError expects pendingError to be null or an Exception, as it is after the
        // no-argument constructor.
        if (((Exception) this.pendingError) == null) {
            this.pendingError = e;
        }
        if (this.deadlineMs == -9223372036854775807L) {
            boolean z = false;
            synchronized (AnrTracker.LOCK) {
                if (AnrTracker.activeCount > 0) {
                    z = true;
                }
            }
            // Example: with no active AnrTracker entries at elapsed time 1000, the deadline
            // becomes 1200, and any call at 1200 or later throws.
            if (!z) {
                this.deadlineMs = 200L + elapsedRealtime;
            }
        }
        long deadline = this.deadlineMs;
        if (deadline != -9223372036854775807L && elapsedRealtime >= deadline) {
            Exception pending = (Exception) this.pendingError;
            // Throwable.addSuppressed rejects the exception itself, hence the identity check.
            if (pending != e) {
                pending.addSuppressed(e);
            }
            Exception exc = (Exception) this.pendingError;
            this.pendingError = null;
            this.deadlineMs = -9223372036854775807L;
            this.nextCheckMs = -9223372036854775807L;
            throw sneakyThrow(exc);
        }
        this.nextCheckMs = elapsedRealtime + 50L;
    }

    public ErrorRetryTimer(int unused) {
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
