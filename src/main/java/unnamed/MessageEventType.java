/*
 * Message event kinds, each carrying a fixed integer from 0 to 2 that getNumber returns.
 */
package unnamed;

public enum MessageEventType implements Numbered {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int number;

    MessageEventType(int i) {
        this.number = i;
    }

    @Override // unnamed.Numbered
    public final int getNumber() {
        return this.number;
    }
}
