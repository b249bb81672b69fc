/*
 * A node in a singly linked list of threads waiting on a future, where next links the nodes.
 * SENTINEL is a shared node with no thread.
 */
package unnamed;

public final class WaitNode {
	public static final WaitNode SENTINEL = new WaitNode(0);

	public volatile Thread thread;
	public volatile WaitNode next;

	public WaitNode() {
		// Records the current thread through FutureBase.ATOMIC_HELPER instead of a plain field
		// write.
		FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
	}

	// Creates a node without a thread.
	public WaitNode(int unused) {
	}
}
