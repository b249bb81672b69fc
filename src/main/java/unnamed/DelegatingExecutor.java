/*
 * Executor that hands each command straight to the wrapped executor service, so threading,
 * queueing and rejection all follow that service. The b83 handler is only stored in a field.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DelegatingExecutor implements Executor {
    public final Executor delegate;
    public final b83 errorHandler;

    public DelegatingExecutor(ExecutorService delegate, b83 errorHandler) {
        this.delegate = delegate;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }
}
