/*
 * Content observer whose reaction to a change is chosen by the kind number fixed at construction.
 * Kind 0 runs il1.J on the context held in a73.e with a73.d and false, then a73.a(), and skips
 * both when that context is null. Kind 1 sets the uq9.d flag to true, and any other kind
 * increments the mr9.i counter.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ChangeObserver extends ContentObserver {
    public final int kind;

    public ChangeObserver(Handler handler, int kind) {
        super(handler);
        this.kind = kind;
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                Context context2 = a73.e;
                if (context2 != null) {
                    il1.J(context2, a73.d, false);
                    a73.a();
                }
                break;
            case 1:
                uq9.d.set(true);
                break;
            default:
                mr9.i.incrementAndGet();
                break;
        }
    }

    /**
     * With a Uri, only kind 0 reacts here; other kinds go to ContentObserver's version, which
     * forwards to onChange(boolean) above, so kinds 1 and up still reach their branch.
     */
    @Override
    public void onChange(boolean z, Uri uri) {
        switch (this.kind) {
            case 0:
                Context context = a73.e;
                if (context != null) {
                    il1.J(context, a73.d, false);
                    a73.a();
                }
                return;
            default:
                super.onChange(z, uri);
                return;
        }
    }
}
