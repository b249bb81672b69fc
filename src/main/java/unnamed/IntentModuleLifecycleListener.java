/*
 * Waits for the host to resume and then retries the module's pending initial-URL requests. On
 * resume it unregisters itself, then, holding the module's lock, clears the pending list and
 * initialURLListener and calls getInitialURL for each queued promise. Pause and destroy do
 * nothing.
 */
package unnamed;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.modules.intent.IntentModule;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentModuleLifecycleListener implements LifecycleEventListener {
    public final IntentModule intentModule;

    public IntentModuleLifecycleListener(IntentModule intentModule) {
        this.intentModule = intentModule;
    }

    @Override
    public final void onHostDestroy() {
    }

    @Override
    public final void onHostPause() {
    }

    @Override
    public final void onHostResume() {
        // Unregistering first keeps later resumes from running this again.
        this.intentModule.getReactApplicationContext().removeLifecycleEventListener(this);
        IntentModule module = this.intentModule;
        synchronized (module) {
            // answer the promises that waited for the host to resume
            ArrayList list = new ArrayList<>(module.pendingOpenURLPromises);
            // The copy lets the shared list be cleared before any promise is handled, so the loop
            // walks a snapshot of it.
            module.pendingOpenURLPromises.clear();
            module.initialURLListener = null;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Promise promise = (Promise) iterator.next();
                module.getInitialURL(promise);
            }
        }
    }
}
