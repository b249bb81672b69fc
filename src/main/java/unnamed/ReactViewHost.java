/*
 * Contract for a host that owns an Android View tied to a ReactContext and Activity. It covers
 * showing, hiding, attaching and clearing the view, resume and pause calls, sending events, and
 * layout settings. Because it extends JSExceptionHandler, implementers also handle JavaScript
 * exceptions.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactContext;

public interface ReactViewHost extends JSExceptionHandler {
    void hideView();

    boolean isShowing();

    boolean isActive();

    void resetView();

    View getView();

    void sendEvent(String eventName, EventPayload params);

    void destroyView();

    ReactContext getReactContext();

    Activity getActivity();

    void setListener(HostListener listener);

    void onResume();

    /**
     * Differs from sendEvent only in taking a Logger2 payload instead of an EventPayload.
     */
    void emitEvent(String eventName, Logger2 params);

    void setEnabled(boolean enabled);

    void showView();

    void setLayoutName(String layoutName);

    void setSplitHeight(boolean splitHeight);

    void attachView(View view);

    void clearView();
    void onPause();
}
