/*
 * Holds one connection's mutable bookkeeping, which is a started flag, a lock, a listener and a
 * retry counter starting at zero, along with its fixed owner.
 */
package unnamed;

public final class ConnectionState {

    public boolean started;
    public final SyncLock lock = new SyncLock();
    public StateListener listener;
    public int retryCount;
    public final ConnectionOwner owner;

    public ConnectionState(ConnectionOwner owner) {
        this.owner = owner;
        retryCount = 0;
    }

    public static final BufferFactory EMPTY_BUFFER = new BufferFactory(29);
}
