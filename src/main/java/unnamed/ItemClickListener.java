/*
 * Click handler bound to one row of a ChoiceAdapter that applies that row's value to the
 * preference when the row differs from the current selection, then always closes the dialog.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ChoiceAdapter owner;
    public final int position;

    public ItemClickListener(ChoiceAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ChoiceAdapter adapter = this.owner;
        ChoicePreference preference = adapter.preference;
        int selected = adapter.selectedIndex;
        int idx = this.position;

        // Clicking the row that is already selected skips applyValue but still dismisses.
        if (idx != selected) {
            ChoicePreference.applyValue(preference, adapter.values[idx]);
        }
        preference.dialog.dismiss();
    }
}
