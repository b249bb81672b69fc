/*
 * Android touch-exploration state listener that forwards each change, with its new enabled flag,
 * to the held AccessibilityInfoModule's updateAndSendTouchExplorationChangeEvent.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityInfoModule module;

    public TouchExplorationListener(AccessibilityInfoModule module) {
        this.module = module;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        this.module.updateAndSendTouchExplorationChangeEvent(z);
    }
}
