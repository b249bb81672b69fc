/*
 * Immutable menu item that returns its label, style and optional badge count, all fixed at
 * construction, through the MenuItemBase overrides.
 */
package unnamed;

public final class MenuItemDescriptor extends MenuItemBase {
    public final Integer badgeCount;
    public final LabelText label;
    /**
     * Stored but not returned by any override in this class.
     */
    public final ResponseHandler source;
    public final HpkeKeyPair style;

    public MenuItemDescriptor(LabelText labelText, ResponseHandler responseHandler, HpkeKeyPair hpkeKeyPair, Integer num) {
        this.label = labelText;
        this.source = responseHandler;
        this.style = hpkeKeyPair;
        this.badgeCount = num;
    }

    @Override
    public final Integer getBadgeCount() {
        // May be null, since the constructor takes a boxed Integer without checking it.
        return this.badgeCount;
    }

    @Override
    public final Label getLabel() {
        return this.label;
    }

    @Override
    public final HpkeKeyPair getStyle() {
        return this.style;
    }
}
