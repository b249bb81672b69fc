/*
 * Runs deferred popup actions against a PopupHost, with the action chosen by kind. Kind 0 hides
 * the list selection and requests a new layout. Any other kind changes the input method mode and
 * shows the popup again, but only when the list is attached, has more items than child views, and
 * has at most maxItems children. Host fields are read at run time, so a list that is null by then
 * skips the work.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {

    public final int kind;
    public final PopupHost host;

    public PopupRunnable(PopupHost popupHost, int kind) {
        this.kind = kind;
        this.host = popupHost;
    }

    @Override
    public final void run() {
        PopupHost host = this.host;
        switch (this.kind) {
            case 0: {
                ListPopupView listPopupView = host.list;
                if (listPopupView != null) {
                    listPopupView.setListSelectionHidden(true);
                    listPopupView.requestLayout();
                }
                return;
            }
            default: {
                View view = host.list;
                if (view != null && view.isAttachedToWindow() && host.list.getCount() > host.list.getChildCount()
                        && host.list.getChildCount() <= host.maxItems) {
                    host.popupWindow.setInputMethodMode(2);
                    host.show();
                }
                return;
            }
        }
    }
}
