/*
 * Moves the host's text watcher and delegate onto whichever EditText a TextInputLayout currently
 * holds, detaching them from the previous field first.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextBinder {
    public final EndIconLayout host;

    public EditTextBinder(EndIconLayout host) {
        this.host = host;
    }

    public final void bindEditText(TextInputLayout textInputLayout) {
        EndIconLayout host = this.host;
        TextChangeWatcher textWatcher = host.textWatcher;
        // Returns early when the field is unchanged, so the watcher is never added twice.
        if (host.editText == textInputLayout.getEditText()) {
            return;
        }
        TextView previousEditText = host.editText;
        if (previousEditText != null) {
            previousEditText.removeTextChangedListener(textWatcher);
            // The focus listener is cleared only if it is still the delegate's own, leaving any
            // listener set by others in place.
            if (host.editText.getOnFocusChangeListener() == host.getDelegate().getFocusChangeListener()) {
                host.editText.setOnFocusChangeListener(null);
            }
        }
        EditText editText = textInputLayout.getEditText();
        host.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(textWatcher);
        }
        host.getDelegate().onEditTextAttached(host.editText);
        host.setupDelegate(host.getDelegate());
    }
}
