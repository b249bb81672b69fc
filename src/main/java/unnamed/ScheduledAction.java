/*
 * Base for actions run against a SignalBinder; deadlineMillis starts at -1.
 */
package unnamed;

public abstract class ScheduledAction {
    public long deadlineMillis = -1L;

    public abstract void execute(SignalBinder binder);
}
