/*
 * Abstract navigator base whose back stack lives in a NavigatorState that is assigned from
 * outside, so getState must not be called before state is set. navigateWithEntries passes each
 * list item through NavigateTransform with this navigator and the options, skips items the filter
 * rejects, and pushes the rest onto the state in list order. popBackStackTo looks for the given
 * entry from the top of the current back stack downward and asks the state to pop it.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public abstract class BackStackNavigator
{
    public NavigatorState state;
    public boolean attached;

    public abstract Destination createDestination();

    /**
     * Returns the assigned state; when it is still null, CoroutineStateError.fail is called with
     * the attach message, and null is returned only if that call returns.
     */
    public final NavigatorState getState() {
        final NavigatorState state = this.state;
        if (state != null) {
            return state;
        }
        CoroutineStateError.fail("You cannot access the Navigator's state until the Navigator is attached");
        return null;
    }

    public boolean canPop() {
        return true;
    }

    public Destination processDestination(final Destination destination) {
        return destination;
    }

    public void navigateWithEntries(final List list, final NavigationOptions options) {
        final ListSequence sequence = new ListSequence(list, 1);
        final NavigateTransform transform = new NavigateTransform(8, this, options);
        final MappedSequence mapped = new MappedSequence(sequence, transform);
        final NonNullFilter filter = new NonNullFilter(29);
        final FilteringSequence filtered = new FilteringSequence(mapped, false, filter);
        final FilteringIterator iterator = new FilteringIterator(filtered);
        while (iterator.hasNext()) {
            final BackStackEntry entry = (BackStackEntry)iterator.next();
            this.getState().push(entry);
        }
    }

    public void popBackStackTo(final BackStackEntry entry, final boolean b) {
        final List list = (List)this.getState().backStack.flow.getValue();
        if (list.contains(entry)) {
            // The iterator starts past the last element, so each previous() call moves one step
            // from the top of the stack toward the bottom.
            final ListIterator listIterator = list.listIterator(list.size());
            BackStackEntry found = null;
            // canPop is checked before every step; the base version always returns true, so the
            // loop ends at the first match, which exists because contains succeeded.
            while (this.canPop()) {
                found = (BackStackEntry)listIterator.previous();
                if (ObjectsUtil.areEqual(found, entry)) {
                    break;
                }
            }
            if (found != null) {
                // found is the entry where the walk stopped, and the flag b goes to pop unchanged.
                this.getState().pop(found, b);
            }
            return;
        }
        // Reached only when the entry is absent from the current back stack list.
        Assertions.fail("popBackStack was called with ", entry, " which does not exist in back stack ", list);
    }
}
