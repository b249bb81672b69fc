/*
 * Creates platform magnifiers wrapped in a legacy or modern handle, chosen by an integer kind
 * fixed at construction; two shared instances cover both kinds.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory LEGACY_FACTORY = new MagnifierFactory(0);
    public static final MagnifierFactory MODERN_FACTORY = new MagnifierFactory(1);
    public final int kind;

    public MagnifierFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final MagnifierHandle create(View view, Listener listener) {
        return usesModernApi() ? new ModernMagnifier(new Magnifier(view)) : new LegacyMagnifier(new Magnifier(view));
    }

    @Override
    public final boolean usesModernApi() {
        // Kind 0 means legacy; any other value, including 1, selects the modern wrapper.
        return this.kind != 0;
    }
}
