/*
 * Immutable holder for a component spec, render options and a resource handle, each stored exactly
 * as passed, with no null checks.
 */
package unnamed;

public final class ComponentBundle {
    public final ComponentSpec primary;
    public final RenderOptions secondary;
    public final ResourceHandle tertiary;

    public ComponentBundle(ComponentSpec primary, RenderOptions secondary, ResourceHandle tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
