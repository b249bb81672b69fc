/*
 * Event passing toRemove and a fixed 2 to its base, plus a scope.
 */
package unnamed;

public final class DelayedAction extends BaseEvent {
	public final ActionScope2 scope;

	public DelayedAction(int toRemove, ActionScope2 scope) {
		super(toRemove, 2);
		this.scope = scope;
	}
}
