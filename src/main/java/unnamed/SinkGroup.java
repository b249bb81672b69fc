/*
 * Sink that passes only removal on to the pending sinks it has queued; entering and discarding do
 * nothing.
 */
package unnamed;

import java.util.Set;

public final class SinkGroup implements Sink {
    public final Set sinks;
    public final ItemList pending;

    public SinkGroup(Set sinks) {
        this.sinks = sinks;
        this.pending = new ItemList(new PendingSink[16]);
    }

    @Override
    public final void onDiscarded() {
    }

    @Override
    public final void onEntered() {
    }

    @Override
    public final void onRemoved() {
        ItemList pending = this.pending;
        Object[] array = pending.items;
        int size = pending.size;
        // Each pending sink is taken out of the shared set before its own onRemoved runs.
        for (int i = 0; i < size; ++i) {
            Sink sink = ((PendingSink) array[i]).sink;
            sinks.remove(sink);
            sink.onRemoved();
        }
    }
}
