/*
 * Extends Listener with queries for the current LayoutDirection and for whether layout is ready.
 */
package unnamed;

public interface RtlAwareView extends Listener {
   LayoutDirection getLayoutDirection();

   boolean isLayoutReady();
}
