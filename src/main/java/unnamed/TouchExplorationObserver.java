/*
 * Mirrors the accessibility touch-exploration flag into an observable state, so readers see each
 * change the system reports. The state reads false until the first callback arrives.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationObserver implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final SnapshotMutableState touchExplorationEnabled = ObserverRegistry.mutableStateOf(Boolean.FALSE);

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        this.touchExplorationEnabled.setValue(Boolean.valueOf(enabled));
    }
}
