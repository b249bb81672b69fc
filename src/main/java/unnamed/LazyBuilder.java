/*
 * Produces one of three values on demand, all for one host and anchor. Kinds 0 and 1 run a nested
 * builder inside a named trace section of the host's tracer and capture the result through a
 * ResultRef. Kind 1 nests a kind-2 instance of this class. Kind 2 computes the anchor's bounds
 * relative to the root.
 */
package unnamed;

public final class LazyBuilder implements Action0 {
    public final int kind;
    public final Host host;
    public final Anchor anchor;

    public LazyBuilder(Host host, Anchor anchor, int kind) {
        this.kind = kind;
        this.host = host;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SectionKey key = this.host.dataBuilderKey;
                DataBuilder builder = new DataBuilder(this.anchor, 1);
                ResultRef ref = new ResultRef();
                // The ResultCapture is expected to store the builder's output into ref while the
                // traced section runs. The value is read only after trace returns.
                this.host.tracer.trace("dataBuilder", key, new ResultCapture(1, ref, builder));
                Object result = ref.value;
                // A null value here means the capture never ran, so the code throws instead of
                // returning null.
                if (result == null) {
                    ObjectsUtil.throwUninitialized("result");
                    throw null;
                }
                return (AnchorData) result;
            }
            case 1: {
                SectionKey key = this.host.positionerKey;
                // The positioner section computes its result by calling this class again with kind
                // 2, which takes the default branch below.
                LazyBuilder builder = new LazyBuilder(this.host, this.anchor, 2);
                ResultRef ref = new ResultRef();
                this.host.tracer.trace("positioner", key, new ResultCapture(1, ref, builder));
                Object result = ref.value;
                if (result == null) {
                    ObjectsUtil.throwUninitialized("result");
                    throw null;
                }
                return (Bounds) result;
            }
            default: {
                Interval setting = (Interval) this.host.coordinates.invoke();
                Interval attached = setting.isAttached() ? setting : null;
                // A detached coordinate source gives Bounds.ZERO. Otherwise the anchor's bounds
                // are shifted by the attachment's offset from the root.
                return attached == null
                        ? Bounds.ZERO
                        : this.anchor.boundsOf(attached).offsetBy(attached.toRootOffset(0L));
            }
        }
    }
}
