/*
 * Platform EdgeEffect subclass that records the context's display density as dpScale and keeps a
 * pullDistance field. Each absorb, pull and release override resets pullDistance to zero before
 * handing the event to the base EdgeEffect. As a result, none of these events leaves a nonzero
 * pullDistance behind.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScrollEdgeEffect extends EdgeEffect {
    public final float dpScale;
    public float pullDistance;

    public ScrollEdgeEffect(Context context) {
        super(context);
        this.dpScale = ComposeModifier.densityOf(context).density * 1.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(final int n) {
        this.pullDistance = 0.0f;
        super.onAbsorb(n);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(final float n) {
        this.pullDistance = 0.0f;
        super.onPull(n);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(final float n, final float n2) {
        this.pullDistance = 0.0f;
        super.onPull(n, n2);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }
}
