package unnamed;

import java.util.List;

/**
 * Every operation runs through store.perform; reads pass true,false and writes false,true.
 */
public final class QueryAdapter implements lw8 {
    public final xz6 store;
    public final ap0 listeners;
    public final fp0 addQueue;
    public final fp0 removeQueue;

    public QueryAdapter(xz6 store) {
        this.store = store;
        this.listeners = new ap0();
        // Add and remove queues are built with different modes, 2 and 3.
        this.addQueue = new fp0(2);
        this.removeQueue = new fp0(3);
    }

    @Override
    public final List getAll() {
        h78 h = new h78(this, 28);
        return (List) ArrayIterablesKt.perform(this.store, true, false, h);
    }

    @Override
    public final void subscribe(qw8 subscriber) {
        // The int given to mw8 picks the action: 1 subscribe, 0 unsubscribe, 2 remove.
        mw8 m = new mw8(this, subscriber, 1);
        ArrayIterablesKt.perform(this.store, false, true, m);
    }

    @Override
    public final List getAllCount() {
        h78 a = new h78(29);
        return (List) ArrayIterablesKt.perform(this.store, true, false, a);
    }

    @Override
    public final void unsubscribe(qw8 subscriber) {
        mw8 m = new mw8(this, subscriber, 0);
        ArrayIterablesKt.perform(this.store, false, true, m);
    }

    @Override
    public final void clearAll() {
        nw8 n = new nw8(0);
        ArrayIterablesKt.perform(this.store, false, true, n);
    }

    @Override
    public final List findByName(String filter, ClipboardText broker) {
        ra8 r = new ra8(filter, this, broker);
        return (List) ArrayIterablesKt.perform(this.store, true, false, r);
    }

    @Override
    public final void remove(qw8 subscriber) {
        mw8 m = new mw8(this, subscriber, 2);
        ArrayIterablesKt.perform(this.store, false, true, m);
    }

    @Override
    public final List findBy(ClipboardText filter) {
        DrawableLoader e = new DrawableLoader(this, filter);
        return (List) ArrayIterablesKt.perform(this.store, true, false, e);
    }
}
