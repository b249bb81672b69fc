/*
 * ActionMode callback for a text field owner. Creation is refused while the owner's
 * actionModeDisabled flag is set; otherwise the paste-as-plain-text item is removed before the
 * mode shows. Item clicks are never handled (always false), preparation always reports true, and
 * destruction only null-checks its argument.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class TextActionModeCallback implements ActionMode.Callback {
    public final TextFieldOwner owner;

    public TextActionModeCallback(TextFieldOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // These getClass() calls serve only as null checks, throwing NullPointerException on a
        // null argument.
        mode.getClass();
        item.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getClass();
        menu.getClass();
        TextFieldOwner owner = this.owner;
        // Returning false from onCreateActionMode stops the action mode from starting, so no menu
        // appears.
        if (owner.actionModeDisabled) {
            return false;
        }
        menu.removeItem(android.R.id.pasteAsPlainText);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        mode.getClass();
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        mode.getClass();
        menu.getClass();
        return true;
    }

}
