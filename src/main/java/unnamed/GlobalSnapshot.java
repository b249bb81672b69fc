/*
 * Snapshot subclass for the global snapshot. Applying runs the pending changes under the shared
 * snapshot lock, and advancing delegates to SnapshotKt.advance. Mutable and nested child snapshots
 * are created through SnapshotKt.takeNewSnapshot with their observers wrapped. current() always
 * throws, and dispose and applyLocked go through Unsupported.fail.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends SnapshotBase {
    public GlobalSnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }

    @Override
    public final SnapshotMarker current() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void dispose() {
        Unsupported.fail();
        // throw null raises a NullPointerException if Unsupported.fail returns normally.
        throw null;
    }

    @Override
    public final void apply() {
        // Holding SnapshotKt.lock serializes this apply with any other code that takes the same
        // lock.
        synchronized (SnapshotKt.lock) {
            applyPendingChanges();
        }
    }

    @Override
    public final void applyLocked() {
        Unsupported.fail();
        throw null;
    }

    @Override
    public final void advanceGlobal() {
        SnapshotKt.advance();
    }

    @Override
    public final SnapshotHandle takeMutableSnapshot(Function1 readObserver) {
        // The read observer is wrapped in ApplyObserver, while nested snapshots below wrap both
        // observers in ObserverPair.
        ApplyObserver b = new ApplyObserver(1, readObserver);
        return (MutableSnapshot) (SnapshotHandle) SnapshotKt.takeNewSnapshot(new SwitchFunction1(6, b));
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(Function1 readObserver, Function1 writeObserver) {
        ObserverPair v = new ObserverPair(6, readObserver, writeObserver);
        SnapshotHandle nonReadonlySnapshot = (SnapshotHandle) SnapshotKt.takeNewSnapshot(new SwitchFunction1(6, v));
        return (SnapshotBase) nonReadonlySnapshot;
    }
}
