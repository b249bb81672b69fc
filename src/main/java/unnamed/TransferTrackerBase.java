/*
 * Fans transfer lifecycle events out to registered eh1 listeners, each updated under its own lock
 * as a bandwidth meter. onTransferStart stores the tc1 and, for counted transfers, starts a
 * listener's clock when its open count leaves zero. onBytesTransferred adds bytes, and
 * onTransferEnd folds the elapsed time and bytes into a rate sample and then clears the tc1. Calls
 * must run start, bytes, end, because the later two read the stored tc1.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class TransferTrackerBase implements TransferTracker {
    public tc1 dataSpec;
    public final boolean isNetworkTransfer;
    public final ArrayList listeners = new ArrayList(1);
    /**
     * Tracks the list size and bounds every loop; it only grows.
     */
    public int listenerCount;

    public TransferTrackerBase(boolean z) {
        this.isNetworkTransfer = z;
    }

    @Override
    public final void addListener(eh1 bandwidthMeter) {
        // getClass() forces a NullPointerException on a null listener before it is stored.
        bandwidthMeter.getClass();
        ArrayList arrayList = this.listeners;
        // Duplicates are skipped so a listener is notified once per event.
        if (!arrayList.contains(bandwidthMeter)) {
            arrayList.add(bandwidthMeter);
            this.listenerCount++;
        }
    }

    public final void onBytesTransferred(int bytes) {
        // Needs onTransferStart first; with dataSpec null, the flag check on a network transfer
        // would throw.
        tc1 dataSpec2 = this.dataSpec;
        int level = AudioConstants.LEVEL;
        for (int index = 0; index < this.listenerCount; index++) {
            eh1 bandwidthMeter = (eh1) this.listeners.get(index);
            boolean network = this.isNetworkTransfer;
            synchronized (bandwidthMeter) {
                dv6 defaults = eh1.p;
                // only network transfers without flag bit 8 are counted
                if ((!network || (dataSpec2.i & 8) == 8) ? false : true) {
                    bandwidthMeter.i += (long) bytes;
                }
            }
        }
    }

    public final void onTransferEnd() {
        tc1 dataSpec2 = this.dataSpec;
        int level = AudioConstants.LEVEL;
        for (int index = 0; index < this.listenerCount; index++) {
            eh1 bandwidthMeter = (eh1) this.listeners.get(index);
            boolean network = this.isNetworkTransfer;
            synchronized (bandwidthMeter) {
                dv6 defaults = eh1.p;
                if ((!network || (dataSpec2.i & 8) == 8) ? false : true) {
                    // Requires a matching earlier onTransferStart, which raised g above zero.
                    PreconditionUtil.checkState(bandwidthMeter.g > 0);
                    bandwidthMeter.d.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // For example, h at 10000 ms and now 10250 ms give elapsedMs 250; with i at
                    // 50000 bytes the sample is 50000 × 8000 / 250 = 1600000 bits per second,
                    // weighted by sqrt(50000) ≈ 223.
                    int elapsedMs = (int) (elapsedRealtime - bandwidthMeter.h);
                    bandwidthMeter.j += (long) elapsedMs;
                    bandwidthMeter.k += bandwidthMeter.i;
                    // A zero-millisecond interval adds no sample and leaves i and h alone, so
                    // those bytes carry into the next interval.
                    if (elapsedMs > 0) {
                        bandwidthMeter.f.a(bandwidthMeter.i * 8000.0F / elapsedMs, (int) Math.sqrt((double) bandwidthMeter.i));
                        long totalElapsed = bandwidthMeter.j;
                        // The estimate is refreshed from f.l() only once 2000 ms or 524288 bytes
                        // have accumulated in total.
                        if (totalElapsed >= 2000 || bandwidthMeter.k >= 524288) {
                            bandwidthMeter.l = (long) bandwidthMeter.f.l();
                        }
                        bandwidthMeter.b(bandwidthMeter.i, elapsedMs, bandwidthMeter.l);
                        bandwidthMeter.h = elapsedRealtime;
                        bandwidthMeter.i = 0;
                    }
                    // Closes this transfer in the listener's count of open counted transfers.
                    bandwidthMeter.g--;
                }
            }
        }
        this.dataSpec = null;
    }

    public final void onTransferStart(tc1 dataSpec2) {
        this.dataSpec = dataSpec2;
        for (int index = 0; index < this.listenerCount; index++) {
            eh1 bandwidthMeter = (eh1) this.listeners.get(index);
            boolean network = this.isNetworkTransfer;
            synchronized (bandwidthMeter) {
                dv6 defaults = eh1.p;
                if ((!network || (dataSpec2.i & 8) == 8) ? false : true) {
                    // Only the first of overlapping counted transfers sets the start time h, so
                    // they share one interval.
                    if (bandwidthMeter.g == 0) {
                        bandwidthMeter.d.getClass();
                        bandwidthMeter.h = SystemClock.elapsedRealtime();
                    }
                    bandwidthMeter.g++;
                }
            }
        }
    }

    /**
     * Only calls getClass() on each listener; no listener state changes here.
     */
    public final void onTransferStartAll() {
        for (int index = 0; index < this.listenerCount; index++) {
            ((eh1) this.listeners.get(index)).getClass();
        }
    }
}
