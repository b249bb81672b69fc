/*
 * Clickable node that publishes toggle semantics. Each time semantics are applied it writes the
 * current toggle state, a fixed content type, an autofill toggle value derived from that state and
 * a click action.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleSemanticsNode extends ClickableBaseNode {
    /**
     * Read afresh on every applySemantics call, so a changed state is reported on the next pass.
     */
    public ToggleStatus toggleState;

    @Override
    public final void applySemantics(SemanticsReceiver semanticsReceiver) {
        SemanticsHelpers.setToggleState(semanticsReceiver, this.toggleState);
        Object obj = ParseIntKt.toggleContentType;
        SemanticsPropertyAccessor semanticsPropertyAccessor = SemanticsHelpers.properties[9];
        semanticsReceiver.set(SemanticsKeys.contentTypeKey, obj);
        // Autofill reports true only for the On state; Off and Indeterminate map
        // to false.
        boolean toggleable = this.toggleState == ToggleStatus.On;
        // The boolean is wrapped in the platform's toggle AutofillValue before being stored under
        // the content data key.
        AutofillValueHolder autofillValue = new AutofillValueHolder(AutofillValue.forToggle(toggleable));
        SemanticsPropertyAccessor dataAccessor = SemanticsHelpers.properties[10];
        semanticsReceiver.set(SemanticsKeys.contentDataKey, autofillValue);
        // The click action is a ToggleLambda built from this receiver with tag 1.
        SemanticsHelpers.setOnClick(semanticsReceiver, new ToggleLambda(semanticsReceiver, 1));
    }

    public ToggleSemanticsNode(InteractionHandle interaction, IndicationSpec indication, boolean enabled, boolean toggleable, String label, NodeRole role, NoArgFunction onClick) {
        // All arguments go to the base clickable node unchanged.
        super(interaction, indication, enabled, toggleable, label, role, onClick);
    }
}
