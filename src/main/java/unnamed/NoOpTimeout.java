/*
 * An IoTimeout whose setters return this unchanged and whose cancel does nothing; withTimeout only
 * forces a null check on unit through getClass.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends IoTimeout {
    @Override
    public final IoTimeout withDelay(long delay) {
        return this;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final IoTimeout withTimeout(long timeout, TimeUnit unit) {
        unit.getClass();
        return this;
    }
}
