/*
 * Pairs a session context with an AtomicBoolean consumed flag that starts false and can be changed
 * atomically from any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsumableSession {
    public final SessionContext session;
    public final AtomicBoolean consumed;

    public ConsumableSession(SessionContext session) {

        this.session = session;

        this.consumed = new AtomicBoolean(false);
    }
}
