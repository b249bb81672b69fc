/*
 * Pairs a key and value with their ChainOwner, a mutable int state and a CancelHandle listener
 * that stays null until assigned.
 */
package unnamed;

public final class RequestSlot {

    public RequestSlot(ChainOwner owner, int state, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.state = state;
    }

    public int state;
    public CancelHandle listener;
    public final ChainOwner owner;
    public final Object key;
    public final Object value;
}
