/*
 * Declares one continuation-passing method that takes a k97 state and a float delta.
 */
package unnamed;

public interface SuspendFloatAction {
	Object animateBy(k97 scrollableState, float delta, Continuation3 continuation);
}
