/*
 * Links a view to its owning Host: dispatch forwards values to the owner, and canHandle needs an
 * owner plus an active handler. After release the owner is null, so canHandle returns false and
 * dispatch returns Result.IGNORED.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ViewController {
    public int flags;
    public Host owner;
    public Cache cache;
    public Function2 callback;
    public Focusable handler;
    public int index;
    public HostState state;

    public ViewController(Host owner) {
        this.owner = owner;
    }

    public final boolean canHandle() {
        if (this.owner != null) {
            Focusable handler = this.handler;
            return handler != null && handler.isActive();
        } else {
            return false;
        }
    }

    public final Result dispatch(Object value) {
        Host owner = this.owner;
        if (owner != null) {
            Result result = owner.handle(this, value);
            if (result != null) {
                return result;
            }
        }
        return Result.IGNORED;
    }

    public final void release() {
        Host owner = this.owner;
        if (owner != null) {
            // The owner is flagged and asked to update before its reference is dropped. Handler,
            // index and flags are not cleared.
            owner.released = true;
            owner.scheduler.requestUpdate();
        }

        this.owner = null;
        this.cache = null;
        this.state = null;
        this.callback = null;
    }

    public final void setExpanded(boolean expanded) {
        int f = this.flags;
        if (expanded) {
            // Bit 32 holds the expanded state: flags 1 becomes 33 when expanded, and 33 becomes 1
            // when not; other bits are untouched.
            f |= 32;
        } else {
            f &= ~32;
        }
        this.flags = f;
    }
}
