/*
 * Mutable holder for a Handler and an ExtractionListener; both start null.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public ExtractionListener callback;
}
