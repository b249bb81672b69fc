/*
 * DatePickerDialog whose onStop is widened to public and made final, so outside code can call it
 * directly and no subclass can change it.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

public final class StoppableDatePickerDialog extends DatePickerDialog {
    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * The extra int is the theme resource; year, month and day follow as in the platform
     * constructor.
     */
    public StoppableDatePickerDialog(Context context, int i, DatePickerDialog.OnDateSetListener onDateSetListener, int i2, int i3, int i4) {
        super(context, i, onDateSetListener, i2, i3, i4);
    }

    public StoppableDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener onDateSetListener, int i, int i2, int i3) {
        super(context, onDateSetListener, i, i2, i3);
    }
}
