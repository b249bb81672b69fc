/*
 * Reports the end of a typeface request to a shared state holder: after cancellation, or when the
 * holder's current typeface differs, results are ignored; otherwise pending is cleared, on success
 * and failure alike.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoadCallback extends FontRequestCallback
{
    public final FontStateRef fontState;
    public boolean cancelled;
    public final Typeface typeface;
    
    public TypefaceLoadCallback(final FontStateRef fontState, final Typeface typeface) {
        this.typeface = typeface;
        this.fontState = fontState;
    }
    
    @Override
    public final void onTypefaceRequestFailed(final int n) {
        if (this.cancelled) {
            return;
        }
        final StateHolder stateHolder = (StateHolder)this.fontState.holder;
        // Failure reports carry no typeface, so the one captured at construction is matched
        // instead.
        if (!stateHolder.isCurrent(this.typeface)) {
            return;
        }
        stateHolder.setPending(false);
    }
    
    @Override
    public final void onTypefaceRetrieved(final Typeface typeface, final boolean b) {
        if (this.cancelled) {
            return;
        }
        final StateHolder stateHolder = (StateHolder)this.fontState.holder;
        if (!stateHolder.isCurrent(typeface)) {
            return;
        }
        stateHolder.setPending(false);
    }
}
