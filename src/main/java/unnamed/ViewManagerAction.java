/*
 * Parameterless action whose kind picks what it does with its list. Kind 0 returns the timeline of
 * the first element; kind 1 invalidates every ViewManager; any other kind calls trimMemory on
 * each. Both loop kinds return Unit.
 */
package unnamed;

import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;

public final class ViewManagerAction implements Invokable {
    public final int kind;
    public final ArrayList viewManagers;

    public ViewManagerAction(int kind, ArrayList viewManagers) {
        this.kind = kind;
        this.viewManagers = viewManagers;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        ArrayList viewManagers = this.viewManagers;
        switch (kind) {
            case 0:
                // Throws IndexOutOfBoundsException when the list is empty.
                return ((PlaybackSource) viewManagers.get(0)).getTimeline();
            case 1:
                for (ViewManager manager : (ArrayList<ViewManager>) viewManagers) {
                    manager.invalidate();
                }
                return unit;
            default:
                for (ViewManager manager : (ArrayList<ViewManager>) viewManagers) {
                    manager.trimMemory();
                }
                return unit;
        }
    }
}
