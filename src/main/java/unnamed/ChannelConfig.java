/*
 * Holds a flow's context, buffer capacity and overflow policy, and merges new settings into them
 * when another operator is fused on. fuse combines the incoming settings with the stored ones and
 * asks the subclass for a copy through withContextAndCapacity only when something changed.
 * produceIn starts a producer coroutine that fills a channel buffer built from these settings.
 * collect runs inside a coroutine scope, and subclasses supply produceChannel. toString lists only
 * the settings that differ from their defaults.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChannelConfig implements FusibleSource {
    public final int capacity;
    public final ActionScope context;
    public final BufferOverflow overflowPolicy;

    public ChannelConfig(ActionScope actionScope, int i, BufferOverflow bufferOverflow) {
        this.context = actionScope;
        this.capacity = i;
        this.overflowPolicy = bufferOverflow;
    }

    public DataFlow optionalFlow() {
        return null;
    }

    public abstract Object produceChannel(ProducerCoroutine productScope, SuspendBlock block);

    @Override
    public final DataFlow fuse(ActionScope actionScope, int i, BufferOverflow bufferOverflow) {
        ActionScope plus = actionScope.plus(this.context);
        BufferOverflow bufferOverflow2 = BufferOverflow.SUSPEND;
        BufferOverflow bufferOverflow3 = this.overflowPolicy;
        int i3 = this.capacity;
        // With a SUSPEND request the stored policy is kept and the capacities merge. Any other
        // requested policy replaces the stored policy, and the requested capacity is used
        // unchanged.
        if (bufferOverflow == bufferOverflow2) {
            // If either side is -3, the other side's value is used. A stored -2 keeps the
            // requested value, and a requested -2 takes the stored value.
            if (i3 != -3) {
                if (i != -3) {
                    if (i3 != -2) {
                        if (i != -2) {
                            // For example, stored 16 plus requested 32 gives 48. A sum that wraps
                            // below zero is clamped to Integer.MAX_VALUE.
                            i += i3;
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        } else {
                            i = i3;
                        }
                    }
                } else {
                    i = i3;
                }
            }
            bufferOverflow = bufferOverflow3;
        }

        // Returns this same instance when the context, capacity and policy all come out unchanged,
        // so no new object is created.
        if (ObjectsUtil.areEqual(plus, this.context) && i == i3 && bufferOverflow == bufferOverflow3) {
            return this;
        }
        return withContextAndCapacity(plus, i, bufferOverflow);
    }

    public ReceiveSource produceIn(LaunchScope launchScope) {
        // A stored capacity of -3 becomes -2 before the channel is built.
        int i = this.capacity;
        if (i == -3) {
            i = -2;
        }
        SuspendBlock block = new SuspendBlock(this, null, 9);
        ChannelBuffer buffer = ExecutorsHelper.channel(i, 4, this.overflowPolicy);
        ActionScope scopeContext = MaxIndexKt.newCoroutineContext(launchScope, this.context);
        ProducerCoroutine coroutine = new ProducerCoroutine(scopeContext, buffer);
        // The block starts with ATOMIC start mode. The coroutine itself is returned as the
        // receiving side.
        coroutine.start(CoroutineStart.ATOMIC, coroutine, block);
        return coroutine;
    }

    public abstract ChannelConfig withContextAndCapacity(ActionScope actionScope, int i, BufferOverflow bufferOverflow);

    @Override
    public Object collect(DataCollector collector, Continuation3 continuation3) {
        Object result = ComposeModifier.coroutineScope(new ScopeBlock(collector, this, null, 5), continuation3);
        // If the scope suspended, the suspension marker is passed up so the caller suspends too;
        // otherwise the result is Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public String name() {
        return null;
    }

    /**
     * For example, a class with capacity 8 and default settings otherwise prints as
     * "Name[capacity=8]". An EmptyScope context, capacity -3 and the SUSPEND policy are left out.
     */
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String name = name();
        if (name != null) {
            arrayList.add(name);
        }
        EmptyScope emptyScope = EmptyScope.INSTANCE;
        ActionScope actionScope = this.context;
        if (actionScope != emptyScope) {
            arrayList.add("context=".concat(String.valueOf(actionScope)));
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        BufferOverflow bufferOverflow2 = this.overflowPolicy;
        if (bufferOverflow2 != bufferOverflow) {
            arrayList.add("onBufferOverflow=" + bufferOverflow2);
        }
        return MessageFormatKt.finish(new StringBuilder().append(getClass().getSimpleName()).append('['), CollectionOpsKt.joinToString(arrayList, ", ", null, null, null, 62), ']');
    }
}
