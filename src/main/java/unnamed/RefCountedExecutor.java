/*
 * Abstract executor with a lazily created task queue and a reference count packed into one long.
 * Deadline acquires and releases move the upper 32 bits, and plain ones move the lower bits.
 * runNextTask pops and runs one queued task, and shutdown runs when a release leaves the count at
 * zero or below after closing has been set.
 */
package unnamed;

public abstract class RefCountedExecutor extends k81 {
    public static final int INITIAL_STATE;

    public long refCount = 0;

    public boolean closing = false;

    public ar queue = null;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final k81 setParallelism(int parallelism) { ImeSettingsLauncher.j(parallelism); return this; }

    public abstract void shutdown();

    public abstract long getDeadline();

    public final boolean runNextTask() {
        ar q = this.queue;
        // Returns false when no queue has been created yet or when it is empty.
        if (q == null) return false;
        uv1 first;
        if (q.isEmpty()) {
            first = null;
        }
        else /*not empty*/ {
            Object removed = q.removeFirst();
            first = ((uv1) removed);
        }
        if (first != null) {
            first.run();
            return true;
        }
        return false;
    }

    public final void enqueue(uv1 job) {
        ar q = this.queue;
        if (q == null) {
            q = new ar();
            this.queue = q;
        }
        q.addLast(job);
    }

    public final void acquire(boolean deadline) {
        // For example, one deadline acquire followed by one plain acquire gives refCount
        // 4294967297.
        this.refCount += (deadline ? 1L << 32 : 1L);
        if (!deadline) {
            // Only plain acquires set closing, and nothing here clears it.
            this.closing = true;
        }
    }

    public final void release(boolean deadline) {
        this.refCount -= (deadline ? 1L << 32 : 1L);
        // For example, acquire(false) then release(false) leaves 0 with closing true, so shutdown
        // runs.
        if (this.refCount <= 0L && this.closing) {
            this.shutdown();
        }
    }
}
