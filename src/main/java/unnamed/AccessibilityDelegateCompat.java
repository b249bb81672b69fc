/*
 * Wraps a platform View.AccessibilityDelegate and forwards each event and node-info callback to it
 * unchanged. performAccessibilityAction is the exception: it first tries action entries stored in
 * the view's tag, then the wrapped delegate, and then clickable spans recorded in a second tag.
 * The bridge is built with a reference back to this wrapper. Wrappers made with the no-argument
 * constructor all share one static default delegate.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import com.lorrotra.type.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
    /**
     * Shared by every wrapper built with the no-argument constructor, so it carries no per-view
     * state.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    /**
     * Created in the constructor with a reference back to this wrapper, so it exists as soon as
     * construction finishes.
     */
    public final DelegateBridge bridge;

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate accessibilityDelegate) {
        this.delegate = accessibilityDelegate;
        this.bridge = new DelegateBridge(this);
    }

    public void sendAccessibilityEvent(View view, int i) {
        this.delegate.sendAccessibilityEvent(view, i);
    }

    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }

    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    /**
     * Unwraps the holder and passes its underlying info on; the view comes second here but first
     * in the platform call.
     */
    public void onInitializeAccessibilityNodeInfo(NodeInfoWrapper nodeInfo, View view) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
    }

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    /**
     * Tries three stages in order and stops at the first that reports true: tagged action entries
     * matched by id, the wrapped delegate, then the clickable-span lookup for the dedicated span
     * action id.
     */
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        List actions = (List) view.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            // A view with no tag is treated as having no entries, so the loop ends at once and the
            // delegate is asked.
            actions = Collections.EMPTY_LIST;
        }
        boolean clicked = false;
        int index = 0;
        ClickableSpan[] clickableSpanArr;
        boolean handled;
        while (true) {
            int size = actions.size();
            clickableSpanArr = null;
            if (index < size) {
                AccessibilityActionEntry action = (AccessibilityActionEntry) actions.get(index);
                // Entries with another id are skipped, but the first entry whose id matches ends
                // the search whether or not it runs.
                if (action.getId() != i) {
                    index++;
                    continue;
                }
                Class<?> cls = action.argumentClass;
                ObjectHolder command = action.command;
                if (command != null) {
                    // Any exception in this branch is caught and logged, and the handler below
                    // still runs afterwards.
                    if (cls != null) {
                        try {
                            if (cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]) == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        } catch (Exception e) {
                            io.sentry.android.core.SentryLogcatAdapter.g("A11yActionCompat",
                                    "Failed to execute command with argument class ViewCommandArgument: "
                                    .concat(cls.getName()), e);
                        }
                    }
                    ViewActionHandler handler = (ViewActionHandler) command.payload;
                    // The handler runs only when canHandle accepts the view and its state for the
                    // view is not 2; otherwise control falls through with handled false.
                    if (ViewActionHandler.canHandle(view) && handler.getState(view) != 2) {
                        handler.perform(view);
                        handled = true;
                        break;
                    }
                }
            }
            // Reached when the list is exhausted or when the first entry with a matching id could
            // not run.
            handled = false;
            break;
        }
        if (!handled) {
            handled = this.delegate.performAccessibilityAction(view, i, bundle);
        }
        // The span fallback applies only to the clickable-span action id, only with a bundle, and
        // only when neither earlier stage handled the action.
        if (!handled && i == R.id.accessibility_action_clickable_span && bundle != null) {
            // A missing id reads as -1, which finds a span only if one was stored under -1.
            int spanId = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray spansById = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
            if (spansById != null) {
                // Spans are held weakly, so a span that has been collected yields null and the
                // action reports false.
                Reference reference = (WeakReference) spansById.get(spanId);
                if (reference != null) {
                    ClickableSpan span = (ClickableSpan) reference.get();
                    if (span != null) {
                        // Reads the node's current text so that a span that is no longer in the
                        // view cannot be clicked.
                        CharSequence text = view.createAccessibilityNodeInfo().getText();
                        if (text instanceof Spanned) {
                            clickableSpanArr = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        }
                        // only click the span if it is still part of the view's current text
                        for (int k = 0; clickableSpanArr != null && k < clickableSpanArr.length; k++) {
                            if (span.equals(clickableSpanArr[k])) {
                                span.onClick(view);
                                clicked = true;
                                break;
                            }
                        }
                    }
                }
            }
            // True only when the stored span was found among the current text's spans and clicked.
            handled = clicked;
        }
        return handled;
    }

    /**
     * Returns null when the delegate has no provider, so callers must check for null before using
     * the holder.
     */
    public ObjectHolder getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.delegate.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            return new ObjectHolder(accessibilityNodeProvider, 2);
        }
        return null;
    }
}
