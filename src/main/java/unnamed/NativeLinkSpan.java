/*
 * A clickable text span that dispatches a NativeLinkEvent for its reactTag on the view's React
 * surface when tapped, and paints backgroundColor behind the text only while hasBackground is set.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.react.bridge.ReactContext;

public final class NativeLinkSpan extends ClickableSpan implements SpanInfo {
  public boolean hasBackground;
  public int backgroundColor;
  public final int reactTag;

  public NativeLinkSpan(int reactTag) {
    this.reactTag = reactTag;
  }

  @Override
  public final void onClick(View v) {
    v.getClass();
    Context context = v.getContext();
    context.getClass();
    // The view's context must be a ReactContext; any other context throws ClassCastException.
    ReactContext reactContext = (ReactContext) context;
    UIManagerHelper.getEventDispatcher(reactContext).dispatchEvent(
        new NativeLinkEvent(UIManagerHelper.getSurfaceId(reactContext), reactTag, 8));
  }

  @Override
  public final void updateDrawState(TextPaint p) {
    p.getClass();
    if (hasBackground) {
      p.bgColor = backgroundColor;
    }
  }
}
