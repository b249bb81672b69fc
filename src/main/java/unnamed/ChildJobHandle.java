/*
 * Base for a handle tied to a parent job held in the job field, which must be set before dispose,
 * getParent or toString are called. It always reports itself active and has no child handle, and
 * on dispose it passes itself to the job's T. Subclasses supply the supervision flag and the
 * cancellation callback.
 */
package unnamed;

public abstract class ChildJobHandle extends qs4 implements jw1, yk3 {
    public bx3 job;

    @Override
    public final kj5 getChildHandle() {
        return null;
    }

    @Override
    public final void dispose() {
        requireJob().T(this);
    }

    public lw3 getParent() {
        return requireJob();
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public final bx3 requireJob() {
        bx3 current = this.job;
        if (current != null) {
            return current;
        }
        // An unset job field fails here rather than returning null.
        ObjectsUtil.throwUninitialized("job");
        throw null;
    }

    public abstract boolean isSupervised();

    public abstract void onCancelled(Throwable th);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + TypeUtilsKt.hexAddress(this) + "[job@" + TypeUtilsKt.hexAddress(requireJob()) + "]";
    }
}
