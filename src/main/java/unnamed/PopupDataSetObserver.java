/*
 * Keeps a ListPopup in step with its adapter's data: a data change re-shows the popup, and
 * invalidation of the data dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataSetObserver extends DataSetObserver {
    public final ListPopup popup;

    public PopupDataSetObserver(ListPopup popup) {
        super();
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        ListPopup popup = this.popup;
        // refresh the popup only while it is visible
        if (popup.popupWindow.isShowing()) {
            popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
