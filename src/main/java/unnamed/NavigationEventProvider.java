/*
 * Declares a single accessor that returns a NavigationDispatcher.
 */
package unnamed;

public interface NavigationEventProvider {
	NavigationDispatcher getNavigationEventDispatcher();
}
