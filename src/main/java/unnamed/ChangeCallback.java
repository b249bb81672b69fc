/*
 * Function1 callback that acts on its KeyJobHost by kind and always returns UnitResult.INSTANCE.
 * Kind 0 runs the optional key action and then, while the host is active, requests 0 from its
 * current key job; every other kind runs the stop action only while the host is stopping.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChangeCallback implements Function1 {
    public final int kind;
    public final KeyJobHost owner;

    public ChangeCallback(KeyJobHost owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        UnitResult result = UnitResult.INSTANCE;
        KeyJobHost job = this.owner;
        // A non-null argument that is not a PackedOffset throws ClassCastException here, though
        // its value is never read.
        PackedOffset offset = (PackedOffset) p0;
        switch (this.kind) {
            case 0:
                Action0 keyAction = job.keyAction;
                if (keyAction != null) {
                    keyAction.invoke();
                }

                if (job.isActive) {
                    ((KeyJob) ResourceUtil.currentValueOf(job, Keys.keyJob)).request(0);
                }
                return result;
            default:
                if (job.isStopping) {
                    job.stopAction.invoke();
                }
                return result;
        }
    }
}
