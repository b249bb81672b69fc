/*
 * Bridges platform text action mode callbacks to an ActionModeCallbacks object. The menu is filled
 * by populateMenu on both create and prepare. The content rectangle comes from the callbacks'
 * contentRect function, and destroying the mode closes their scope. Item clicks are not handled
 * here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class TextActionModeCallback2 extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionModeCallbacks editorCallbacks;

    public TextActionModeCallback2(ActionModeCallbacks editorCallback) {
        this.editorCallbacks = editorCallback;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        ActionModeCallbacks callbacks = this.editorCallbacks;
        // Only a null check on the callbacks; returning false reports the click as unhandled.
        callbacks.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.editorCallbacks.populateMenu(menu);
        // Returning false when populateMenu added nothing aborts the action mode, so an empty menu
        // is never shown.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.editorCallbacks.scope.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        ItemFilter2 r = (ItemFilter2) this.editorCallbacks.contentRect.invoke();
        // The float bounds are rounded to whole pixels; Math.round sends 10.5 to 11 and 10.4 to
        // 10.
        outRect.set(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // populateMenu's result tells the platform whether the menu was updated.
        return this.editorCallbacks.populateMenu(menu);
    }
}
