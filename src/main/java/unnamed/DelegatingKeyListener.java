/*
 * Wraps another KeyListener and forwards every call to it unchanged, except key-down, where
 * keycodes 67 and 112 are first offered to ei9.i. The delegate is held for the wrapper's whole
 * life and is never replaced.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int metaState) {
        this.delegate.clearMetaKeyState(view, editable, metaState);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        boolean handled;
        // 67 and 112 are Android's KEYCODE_DEL and KEYCODE_FORWARD_DEL; ei9.i gets false for the
        // first and true for the second, and every other key goes straight to the delegate.
        switch (keyCode) {
            case 67:
                handled = ei9.i(editable, event, false);
                break;
            case 112:
                handled = ei9.i(editable, event, true);
                break;
            default:
                handled = false;
                break;
        }

        // When ei9.i reports the key handled, the meta state is updated as after a normal keypress
        // and the delegate never sees the event; otherwise the delegate's answer is returned as
        // is.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        } else if (this.delegate.onKeyDown(view, editable, keyCode, event)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        return this.delegate.onKeyOther(view, editable, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, editable, keyCode, event);
    }
}
