/*
 * Mount item that asks a component's view manager to prefetch resources for one surface. It stores
 * the surface id, the component name and the resource buffer; execute looks up the surface
 * manager, then the view manager for the name in its registry, and passes the surface's context to
 * experimental_prefetchResources.
 */
package unnamed;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;
import com.facebook.react.fabric.mounting.mountitems.MountItem;
import com.facebook.react.uimanager.ViewManager;

public final class PrefetchResourcesMountItem implements MountItem {
    public final int surfaceId;
    public final String componentName;
    public final ReadableMapBuffer resources;

    public PrefetchResourcesMountItem(int n, String string, ReadableMapBuffer resources) {
        // A null name or buffer fails here with NullPointerException through getClass.
        string.getClass();
        resources.getClass();
        this.surfaceId = n;
        this.componentName = string;
        this.resources = resources;
    }

    @Override
    public final String toString() {
        return "PrefetchResourcesMountItem";
    }

    @Override
    public final int getSurfaceId() {
        return surfaceId;
    }

    @Override
    public final void execute(s85 mountingManager) {
        mountingManager.getClass();
        p38 surfaceManager = mountingManager.a(this.surfaceId);
        // A missing surface manager, flag b set, or a null registry makes execute return without
        // doing anything.
        if (surfaceManager != null) {
            int surfaceId = this.surfaceId;
            String componentName = this.componentName;
            ReadableMapBuffer resources = this.resources;
            componentName.getClass();
            if (!surfaceManager.b) {
                l39 registry = surfaceManager.i;
                if (registry != null) {
                    ViewManager manager = registry.a(componentName);
                    pf8 context = surfaceManager.d;
                    if (context != null) {
                        manager.experimental_prefetchResources(surfaceId, context, resources);
                        return;
                    }
                    // Reached only when the registry exists but the context is null.
                    CoroutineStateError.fail("Required value was null.");
                }
            }
        }
    }
}
