/*
 * A one-argument callback whose kind selects among three behaviours that share the target, holder
 * and cutoff fields. Kind 0, built by the RenderHolder constructor, aligns a measured
 * ConstraintRef within the given space and places it. Kinds 1 and above, built by the general
 * constructor, compare an item's timestamp with cutoff. They return TRUE for items older than
 * cutoff, after acting on them, and FALSE otherwise.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public final class ReplayCaptureLambda extends ArityLambda implements Function1 {
    public final int kind;
    public final Object holder;
    public final Object target;
    public final long cutoff;

    /**
     * If this constructor is given kind 0, source must be a RenderHolder and resultRef a
     * ConstraintRef, or the casts in invoke fail.
     */
    public ReplayCaptureLambda(long time, Object source, Serializable resultRef, int i) {
        super(1);

        this.kind = i;

        this.cutoff = time;

        this.target = source;

        this.holder = resultRef;
    }

    public ReplayCaptureLambda(RenderHolder renderHolder, ConstraintRef ref, long space) {
        super(1);

        this.kind = 0;

        this.target = renderHolder;

        this.holder = ref;

        this.cutoff = space;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ConstraintScope helper = (ConstraintScope) obj;

                DirectionalBounds bounds = ((RenderHolder) this.target).placement.alignment;

                ConstraintRef ref = (ConstraintRef) this.holder;

                // Width goes in the high 32 bits and height in the low 32. The mask keeps a
                // negative height from spilling into the width. For example, 100 by 50 packs as
                // (100L << 32) | 50.
                long packed2 = (long) ref.width << 32 | (long) ref.height & 4294967295L;
                Bounds result = bounds.align(packed2, this.cutoff, DirectionMode.Ltr);

                ConstraintScope.placeAt(helper, ref, result);
                return UnitResult.INSTANCE;
            }
            case 1: {
                io.sentry.android.replay.k frame = (io.sentry.android.replay.k) obj;

                frame.getClass();
                // Items stamped before cutoff pass their a value to the target's o method and
                // return TRUE.
                boolean isLessThanCutoff = frame.b < cutoff;

                io.sentry.android.replay.j cache = (io.sentry.android.replay.j) this.target;

                if (isLessThanCutoff) {

                    cache.o(frame.a);

                    boolean result = true;
                    Boolean resultBoolean = result;
                    return resultBoolean;
                } else {

                    FlowOwner firstKept = (FlowOwner) this.holder;

                    // Among items at or after cutoff, the FlowOwner records the c value of the
                    // first one seen while its value is still null; later items leave it
                    // unchanged.
                    if (firstKept.value == null) {
                        firstKept.value = frame.c;
                    }

                    boolean result = false;
                    Boolean resultBoolean = result;
                    return resultBoolean;
                }
            }
            default: {
                io.sentry.android.replay.capture.i segmentHolder = (io.sentry.android.replay.capture.i) obj;

                io.sentry.android.replay.capture.f recorder = (io.sentry.android.replay.capture.f) this.target;

                segmentHolder.getClass();

                io.sentry.c7 segment = segmentHolder.a;
                boolean isOld = segment.K.getTime() < cutoff;
                Boolean resultBoolean;
                if (isOld) {
                    // For an item older than cutoff, these steps run in order: the recorder's g()
                    // result minus one goes to m, the segment file is deleted if present, and the
                    // ReplayFlag is set.
                    recorder.m(recorder.g() - 1);

                    File file = segment.F;
                    io.sentry.a7 option = recorder.w;
                    if (file != null) {
                        try {
                            boolean deleted = file.delete();

                            // A false result from delete and a thrown error are both passed to the
                            // logger with the file path instead of propagating, so a failed
                            // deletion does not stop the callback.
                            if (!deleted) {
                                option.getLogger().n(io.sentry.a6.ERROR, "Failed to delete replay segment: %s", file.getAbsolutePath());
                            }
                        } catch (Throwable t) {
                            option.getLogger().d(io.sentry.a6.ERROR, t, "Failed to delete replay segment: %s", file.getAbsolutePath());
                        }
                    }

                    ((ReplayFlag) this.holder).value = true;

                    boolean result = true;
                    resultBoolean = result;
                } else {

                    boolean result = false;
                    resultBoolean = result;
                }
                return resultBoolean;
            }

        }
    }
}
