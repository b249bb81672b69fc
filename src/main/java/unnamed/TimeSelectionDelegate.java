/*
 * Accessibility click delegate for a clock picker that describes either the hour or the minute of
 * a ClockTime, chosen by mode.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lorrotra.type.R;

public final class TimeSelectionDelegate extends AccessibilityClickDelegate {
    public final int mode;
    public final ClockTime time;

    public TimeSelectionDelegate(Context context, ClockTime time, int mode) {
        // Mode 1 gets the minute-selection label, and every other mode gets the hour-selection
        // label.
        super(context, mode == 1 ? R.string.material_minute_selection : R.string.material_hour_selection);
        this.mode = mode;
        this.time = time;
    }

    @Override // unnamed.AccessibilityClickDelegate
    public final void onInitializeNodeInfo(NodeInfo info, View view) {
        int i = this.mode;
        ClockTime clockTime = this.time;
        switch (i) {
            case 0:
                super.onInitializeNodeInfo(info, view);
                // Mode 0 describes the display hour and uses the 24-hour suffix when the time's
                // format is 1; other modes describe the minute.
                info.setDescription(view.getResources().getString(clockTime.format == 1 ? R.string.material_hour_24h_suffix : R.string.material_hour_suffix, String.valueOf(clockTime.displayHour())));
                return;
            default:
                super.onInitializeNodeInfo(info, view);
                info.setDescription(view.getResources().getString(R.string.material_minute_suffix, String.valueOf(clockTime.minute)));
                return;
        }
    }
}
