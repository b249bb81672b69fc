/*
 * Executor with two modes chosen by the constructor. In mode 0 it runs each task on the calling
 * thread and counts nesting depth in a ThreadLocal; once a thread nests deeper than 15, further
 * tasks go to the shared executor, which keeps the stack from growing without bound. In mode 1 it
 * wraps each task in a WrappedRunnable and submits it to the given ExecutorService.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ReentrancyLimitedExecutor implements Executor {
    public final int mode;

    /**
     * Holds the ThreadLocal depth counter in mode 0 and the ExecutorService in mode 1; mode
     * decides which cast is valid.
     */
    public Object delegate;

    public ReentrancyLimitedExecutor() {
        this.mode = 0;
        this.delegate = new ThreadLocal();
    }

    public ReentrancyLimitedExecutor(ExecutorService executorService) {
        this.mode = 1;
        this.delegate = executorService;
    }

    /**
     * Undoes one increment; when the count reaches 0 the entry is removed, so a thread with no
     * nesting keeps no value.
     */
    public void decrementDepth() {
        ThreadLocal threadLocal = (ThreadLocal) this.delegate;
        Integer num = (Integer) threadLocal.get();
        if (num == null) {
            num = 0;
        }
        int intValue = num.intValue() - 1;
        if (intValue != 0) {
            num = Integer.valueOf(intValue);
            threadLocal.set(num);
        } else {
            threadLocal.remove();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0 -> {
                // Runs inline while the per-thread nesting depth stays at 15 or below, then hands off.
                ThreadLocal threadLocal = (ThreadLocal) this.delegate;
                Integer num = (Integer) threadLocal.get();
                if (num == null) {
                    num = 0;
                }
                // For example, the first call gives depth 1 and runs inline, while the sixteenth
                // nested call gives 16 and is handed to the shared executor.
                int intValue = num.intValue() + 1;
                threadLocal.set(Integer.valueOf(intValue));
                try {
                    if (intValue <= 15) {
                        runnable.run();
                    } else {
                        Executor executor = SharedExecutors.instance.executor;
                        executor.execute(runnable);
                    }
                } finally {
                    // Runs even when the task throws, so later calls on this thread see the right
                    // depth.
                    decrementDepth();
                }
            }
            default -> {
                Executor executor2 = (Executor) this.delegate;
                WrappedRunnable wrappedRunnable = new WrappedRunnable(0, runnable);
                executor2.execute(wrappedRunnable);
            }
        }
    }
}
