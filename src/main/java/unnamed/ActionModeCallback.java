/*
 * Callbacks for an action mode's item clicks and its teardown, each given the menu.
 */
package unnamed;

import android.view.MenuItem;

public interface ActionModeCallback {
   void onDestroyActionMode(ActionMenu menu);

   boolean onActionItemClicked(ActionMenu menu, MenuItem item);
}
