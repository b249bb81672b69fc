/*
 * Runs one of three static LogBoxModule methods on the module given at construction, picking which
 * one by an integer action code, so the call can be posted as a Runnable.
 */
package unnamed;

import com.facebook.react.devsupport.LogBoxModule;

public final class LogBoxRunnable implements Runnable {
    public final int action;
    public final LogBoxModule module;

    public LogBoxRunnable(LogBoxModule logBoxModule, int i) {
        this.action = i;
        this.module = logBoxModule;
    }

    @Override
    public final void run() {
        int i = this.action;
        LogBoxModule logBoxModule = this.module;
        // Code 0 calls b, code 1 calls a, and any other value, negatives included, falls through
        // to c.
        switch (i) {
            case 0:
                LogBoxModule.b(logBoxModule);
                break;
            case 1:
                LogBoxModule.a(logBoxModule);
                break;
            default:
                LogBoxModule.c(logBoxModule);
                break;
        }
    }
}
