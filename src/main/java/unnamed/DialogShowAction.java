/*
 * Implements a one-argument callback for a DialogWrapper, chosen by variant. Variant 0 shows the
 * dialog and returns a DismissHandler built with tag 2. Any other variant treats the call as a
 * back press and invokes onDismissRequest only when the dialog's properties set
 * dismissOnBackPress. In that case it returns the unit token.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DialogShowAction extends LambdaBase implements Function1 {
    public final int variant;
    public final DialogWrapper dialog;

    public DialogShowAction(DialogWrapper dialog, int variant) {
        super(1);
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        DialogWrapper dialog = this.dialog;
        switch (variant) {
            case 0:
                {
                    EffectScope scope = (EffectScope) obj;
                    dialog.show();
                    return new DismissHandler(dialog, 2);
                }
            default:
                {
                    BackCallbackScope backScope = (BackCallbackScope) obj;
                    if (dialog.properties.dismissOnBackPress) {
                        dialog.onDismissRequest.invoke();
                    }
                    // The unit token is returned whether or not a dismissal was requested.
                    return UnitToken.INSTANCE;
                }
        }
    }
}
