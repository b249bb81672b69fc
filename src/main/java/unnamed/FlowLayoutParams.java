/*
 * Extends ViewLayoutParams with six extra public per-child fields, four boolean and two int. Every
 * constructor only forwards to the superclass, so these fields start at false and 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlowLayoutParams extends ViewLayoutParams {
    public boolean isFirstInLine;
    public int flexGrow;
    public int order;
    public boolean isLastInLine;
    public boolean isStretch;
    public boolean wrapBefore;

    public FlowLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlowLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlowLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
