/*
 * A clickable span that, on click, asks the wrapped node info to perform the stored accessibility
 * action. The action arguments carry the span id under a fixed key, so the receiver can tell which
 * span was tapped.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoWrapper delegate;
    public final int actionId;

    public AccessibilityClickableSpan(int i, NodeInfoWrapper nodeInfoWrapper, int i2) {
        this.spanId = i;
        this.delegate = nodeInfoWrapper;
        this.actionId = i2;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.delegate.info.performAction(this.actionId, bundle);
    }
}
