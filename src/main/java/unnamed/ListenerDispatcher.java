/*
 * Delivers events to registered listeners on a single looper thread using a queue-then-flush
 * pattern. enqueue snapshots the listener set into a task and queues it; flushEvents moves queued
 * tasks to the running queue and runs them in order unless an outer flush is already doing so, so
 * events raised during dispatch run after the current ones instead of nesting. Each flush also
 * makes sure a message with what 1 is pending at the front of the handler's queue. release and
 * remove mark listener records as released and dispatch any pending event before dropping them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerDispatcher {
    
    public final HandlerFactory handlerFactory;
    public final ListenerInvoker invoker;
    public final boolean checkThread;

    /**
     * Holds tasks that have been enqueued but not yet flushed.
     */
    public final ArrayDeque queuedEvents;
    /**
     * A task stays at the head of this deque until it finishes running, so a non-empty deque on
     * entry to flushEvents means an outer flush is still looping.
     */
    public final ArrayDeque runningEvents;
    public final CopyOnWriteArraySet listeners;
    public final HandlerWrapper handlerWrapper;

    /**
     * Guards released between add, which skips the thread check, and release.
     */
    public final Object lock;
    public boolean released;

    public ListenerDispatcher(Looper looper, HandlerFactory handlerFactory, ListenerInvoker invoker) {
        this(new CopyOnWriteArraySet(), looper, handlerFactory, invoker, true);
    }

    public ListenerDispatcher(CopyOnWriteArraySet listeners, Looper looper, HandlerFactory handlerFactory, ListenerInvoker invoker, boolean checkThread) {
        this.handlerFactory = handlerFactory;
        this.listeners = listeners;
        this.invoker = invoker;
        this.lock = new Object();
        this.runningEvents = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        this.handlerWrapper =
                handlerFactory.createHandler(
                        looper,
                        new DispatchCallback(this));
        this.checkThread = checkThread;
    }

    public final void add(Object obj) {
        // getClass rejects a null listener; once release has run, add quietly ignores new
        // listeners.
        obj.getClass();
        synchronized (lock) {
            if (released) {
                return;
            }
            listeners.add(new ListenerRecord(obj));
        }
    }

    public final void flushEvents() {
        ensureThread();

        final ArrayDeque queuedEvents = this.queuedEvents;
        if (queuedEvents.isEmpty()) {
            return;
        }

        final HandlerWrapper handlerWrapper = this.handlerWrapper;
        Handler handler = handlerWrapper.handler;
        final Handler handler2 = handlerWrapper.handler;
        // A new message with what 1 is sent only when none is pending, so repeated flushes do not
        // stack messages.
        if (!handler.hasMessages(1)) {
            MessageToken token = HandlerWrapper.obtainMessageToken();
            Message message = handler2.obtainMessage(1);
            token.message = message;
            message.getClass();
            handler2.sendMessageAtFrontOfQueue(message);
            token.send();
        }

        final ArrayDeque runningEvents = this.runningEvents;
        boolean empty = runningEvents.isEmpty();
        runningEvents.addAll(queuedEvents);
        queuedEvents.clear();

        // Only the outermost flush runs the loop; a nested call just appends its tasks, and the
        // outer loop picks them up.
        if (empty) {
            while (!runningEvents.isEmpty()) {
                ((Runnable) runningEvents.peekFirst()).run();
                runningEvents.removeFirst();
            }
        }
    }

    public final void enqueue(int i, ConsumerAction action) {
        ensureThread();

        // The task gets a copy of the listener set as it is now, so later add or remove calls do
        // not change that copy.
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet(listeners);
        DeferredTask2 task = new DeferredTask2(copyOnWriteArraySet, i, action, 5);
        queuedEvents.add(task);
    }

    public final void release() {
        ensureThread();
        // Setting released under the lock means a concurrent add either completes before this
        // point or sees released and does nothing.
        synchronized (lock) {
            released = true;
        }

        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerRecord record = (ListenerRecord) it.next();
            ListenerInvoker invoker = this.invoker;
            record.released = true;
            if (record.pending) {
                record.pending = false;
                invoker.dispatch(record.listener, record.event.resolve());
            }
        }
        listeners.clear();
    }

    public final void remove(Object obj) {
        ensureThread();

        final CopyOnWriteArraySet copyOnWriteArraySet = this.listeners;
        for (final Iterator it2 = copyOnWriteArraySet.iterator(); it2.hasNext();) {
            ListenerRecord record = (ListenerRecord) it2.next();
            // Matching uses equals on the listener, so every record whose listener equals obj is
            // removed; CopyOnWriteArraySet iterates a snapshot, so removing during the loop is
            // allowed.
            if (record.listener.equals(obj)) {
                record.released = true;
                if (record.pending) {
                    record.pending = false;
                    Object obj2 = record.listener;
                    EventValue event = record.event.resolve();
                    invoker.dispatch(obj2, event);
                }
                copyOnWriteArraySet.remove(record);
            }
        }
    }

    public final void queueAndFlush(int i, ConsumerAction action) {
        enqueue(i, action);
        flushEvents();
    }

    /**
     * When checkThread is true, each caller except add must be on the handler's looper thread, or
     * requireTrue fails.
     */
    public final void ensureThread() {
        if (!checkThread) {
            return;
        } else {
            PreconditionUtil.requireTrue(Thread.currentThread() == handlerWrapper.handler.getLooper().getThread());
        }
    }
}
