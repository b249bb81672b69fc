/*
 * Routes dispatch events through a DispatchQueue that holds a stack of handlers. register adds a
 * handler to the front of the stack and binds it to this dispatcher, and a handler already bound
 * elsewhere gets a report instead. Callbacks are added to the queue at most once each, with
 * priority -1, 0 or 1. dispatchStarted begins a dispatch only while the queue's phase is 0, and it
 * notifies the top handler and sends a StartedEvent.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class EventDispatcher2 {

	public final DispatchHost host;
	public final DispatchQueue queue;
	/**
	 * Duplicate handlers are filtered by set membership, and a repeated register call does
	 * nothing.
	 */
	public final LinkedHashSet handlers = new LinkedHashSet<>();
	public final LinkedHashSet registered = new LinkedHashSet<>();

	public EventDispatcher2(DispatchHost host) {
		this.queue = new DispatchQueue();
		this.host = host;
		// allocated but never stored
		new LinkedHashSet<>();
	}

	public static void register(EventDispatcher2 dispatcher, DispatchHandler handler) {
		if (dispatcher.handlers.add(handler)) {
			DispatchQueue queue = dispatcher.queue;
			if (handler.dispatcher == null) {
				// addFirst puts the most recently registered handler at the front, ahead of
				// earlier ones.
				queue.handlerStack.addFirst(handler);
				handler.dispatcher = dispatcher;
				queue.update();
				return;
			}
			ErrorMessages.report(handler, "' is already registered with a dispatcher", "Handler '");
		}
	}

	public void addCallback(DispatchCallback registrar) {
		if (registered.add(registrar)) {
			// Plain callbacks are queued with priority -1, which sets them apart from the 0 and 1
			// allowed below.
			this.queue.add(this, registrar, -1);
		}
	}

	public void addPriorityCallback(PriorityCallback registrarPriority, int priority) {
		// Only 0 and 1 are accepted. Any other value, such as 2, is reported, and the callback is
		// neither recorded nor queued.
		switch(priority) {
		case 0:
		case 1:
			if (registered.add(registrarPriority)) {
				this.queue.add(this, registrarPriority, priority);
			}
			break;
		default:
			IllegalStateReporter.report(HashUtil.concat(priority, "Unsupported priority value: "));
			break;
		}
	}

	public void dispatchStarted(DispatchCallback onComplete, DispatchEvent event) {
		DispatchQueue queue = this.queue;
		// Setting the phase to -1 below means a second call has no effect until something returns
		// the phase to 0.
		if (queue.phase == 0) {
			DispatchHandler handler = queue.findHandler(-1);
			queue.activeHandler = handler;
			queue.phase = -1;
			queue.activeCallback = onComplete;
			// With a null event, the queue state still switches, but no handler is told and no
			// StartedEvent is sent.
			if (event != null) {
				if (handler != null) {
					handler.onStarted(event);
				}
				EventChannel events = queue.events;
				StartedEvent started = new StartedEvent(event);
				events.send(null, started);
			}
		}
	}
}
