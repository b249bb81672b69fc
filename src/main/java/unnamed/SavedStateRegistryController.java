/*
 * Tracks saved-state setup for an owner: an attached flag, a restored bundle, providers kept in
 * insertion order, and whether saving is allowed. attachToLifecycle may be called only once and
 * only while the owner's lifecycle is still INITIALIZED; it invokes the restart callback, adds an
 * observer and marks itself attached.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRegistryController {
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    public final SavedStateOwner owner;
    public final SlotCallbacks restartCallback;
    public final ComponentSet components;
    public final LinkedHashMap savedStateProviders;
    public boolean allowingSavedState;

    public SavedStateRegistryController(SavedStateOwner owner, SlotCallbacks restartCallback) {
        owner.getClass();
        this.owner = owner;
        this.restartCallback = restartCallback;
        this.components = new ComponentSet(13);
        this.savedStateProviders = new LinkedHashMap<>();
        this.allowingSavedState = true;
    }

    public final void attachToLifecycle() {
        SavedStateOwner savedStateOwner = this.owner;
        // Any lifecycle state past INITIALIZED goes to the failure helper with the restarter
        // message.
        if (((jm4) savedStateOwner.getLifecycle()).d == LifecycleEvent.INITIALIZED) {
            // A second call fails instead of adding a second observer.
            if (!this.attached) {
                this.restartCallback.invoke();
                savedStateOwner.getLifecycle().a(new ObserverAdapter(this, 2));
                this.attached = true;
                return;
            }
            CoroutineStateError.fail("SavedStateRegistry was already attached.");
            return;
        }
        CoroutineStateError.fail("Restarter must be created only during owner's initialization stage");
    }
}
