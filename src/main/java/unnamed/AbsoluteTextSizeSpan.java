package unnamed;

import android.text.style.AbsoluteSizeSpan;

/**
 * A {@link AbsoluteSizeSpan} that is a {@link SpanMarker}.
 */
public final class AbsoluteTextSizeSpan extends AbsoluteSizeSpan implements SpanMarker {
    /**
     * AbsoluteSizeSpan(int) takes the size in pixels.
     */
    public AbsoluteTextSizeSpan(int size) {
        super(size);
    }
}
