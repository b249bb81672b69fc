/*
 * Forwards failures to its owner's channel state. For each new frame, it stores the frame on the
 * owner, builds a fresh GraphicsLayerHolder for it and then releases the channel's pending
 * listeners. The listener list is swapped out under the channel's write lock, and the listeners
 * are dispatched afterwards on their own executors.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ObservableSubscriber extends SubscriberBase {
    public final SubscriberOwner owner;

    public ObservableSubscriber(SubscriberOwner owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onError(Throwable t) {
        this.owner.state.fail(t);
    }

    @Override
    public final void onNext(Frame frame) {
        this.owner.source = frame;
        this.owner.layer = new GraphicsLayerHolder(
                this.owner.source,
                this.owner.state.config,
                this.owner.state.source,
                Build.VERSION.SDK_INT >= 34 ? ComposeUtil.createDefault()
                        : ComposeUtil.createDefault()
        );

        ChannelState channel = this.owner.state;

        ListHolder pair = channel.items;
        // Under the write lock the state becomes 1 and the pending entries move into this local
        // copy. The shared list is cleared in the same locked step, so an entry is taken by only
        // one onNext.
        ArrayList listeners = new ArrayList(pair.size);
        ((ReadWriteLock) channel.lock).writeLock().lock();
        try {
            channel.state = 1;
            listeners.addAll(pair);
            pair.clear();
        } finally {
            ((ReadWriteLock) channel.lock).writeLock().unlock();
        }

        int i = 0;
        int j = listeners.size();

        // Dispatch happens after unlocking, so listener work runs without the lock held. Each
        // entry's second member is the executor it runs on.
        while (i < j) {
            PairHolder value = (PairHolder) listeners.get(i++);
            value.second.execute(new Dispatch(value, 27));
        }
    }
}
