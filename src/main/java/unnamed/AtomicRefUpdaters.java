/*
 * Wraps five reflective field updaters that write the fields of WaitNode and WaitQueue objects.
 * The two node setters use lazySet, an ordered write that does not wait for other threads to see
 * it. The three queue methods compare-and-set head, tail or state and report whether the swap
 * happened.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicRefUpdaters extends ArrayIterablesKt {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;

    /**
     * Argument order is fixed as thread, next, tail, head, then state; swapping two would make a
     * method update the wrong field.
     */
    public AtomicRefUpdaters(AtomicReferenceFieldUpdater updater, AtomicReferenceFieldUpdater updater2, AtomicReferenceFieldUpdater updater3, AtomicReferenceFieldUpdater updater4, AtomicReferenceFieldUpdater updater5) {
        this.threadUpdater = updater;
        this.nextUpdater = updater2;
        this.tailUpdater = updater3;
        this.headUpdater = updater4;
        this.stateUpdater = updater5;
    }

    @Override // unnamed.ArrayIterablesKt
    public void lazySetNext(WaitNode current, WaitNode update) {
        this.nextUpdater.lazySet(current, update);
    }

    @Override // unnamed.ArrayIterablesKt
    public void lazySetThread(WaitNode current, Thread update) {
        this.threadUpdater.lazySet(current, update);
    }

    @Override // unnamed.ArrayIterablesKt
    public boolean compareAndSetHead(WaitQueue target, WaitHead old, WaitHead update) {
        // Retries while the field still holds old, so false comes back only once some other value
        // has been seen there; a successful swap returns true.
        while (!this.headUpdater.compareAndSet(target, old, update)) {
            if (this.headUpdater.get(target) != old) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.ArrayIterablesKt
    public boolean compareAndSetState(WaitQueue target, Object old, Object update) {
        // Same retry rule as compareAndSetHead, applied to the state field.
        while (!this.stateUpdater.compareAndSet(target, old, update)) {
            if (this.stateUpdater.get(target) != old) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.ArrayIterablesKt
    public boolean compareAndSetTail(WaitQueue target, WaitNode old, WaitNode update) {
        while (!this.tailUpdater.compareAndSet(target, old, update)) {
            if (this.tailUpdater.get(target) != old) {
                return false;
            }
        }
        return true;
    }
}
