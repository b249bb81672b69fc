/*
 * Defers a composable call until the composition invokes it with a composer. Each constructor
 * captures the call's arguments and fixes a mode, and invoke uses that mode to pick the call. Mode
 * 0 renders through the ModifierFactory held in target. Mode 1 treats target as text for
 * ActionChip. Both pass the stored state, with its lowest bit set, as the changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DeferredInvoker implements Function2 {
    public final String label;
    public final Object target;
    public final boolean enabled;
    public final Action0 listener;

    public final Modifier2 flags;
    public final int extra;
    public final int state;
    /**
     * Selects the branch in invoke: the first constructor sets 0 and the second sets 1.
     */
    public final int mode;

    public DeferredInvoker(ModifierFactory modifierFactory, String label, Modifier2 flags, boolean enabled, Action0 listener, int state, int extra) {
        this.mode = 0;
        this.target = modifierFactory;
        this.label = label;
        this.flags = flags;
        this.enabled = enabled;
        this.listener = listener;
        this.state = state;
        this.extra = extra;
    }

    /**
     * The parameter order differs from the first constructor: here flags comes after listener, and
     * target is a String.
     */
    public DeferredInvoker(String label, String target, boolean enabled, Action0 listener, Modifier2 flags, int state, int extra) {
        this.mode = 1;
        this.label = label;
        this.target = target;
        this.enabled = enabled;
        this.listener = listener;
        this.flags = flags;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        int currentState = this.state;

        final Object currentTarget = this.target;
        switch (currentMode) {
            case 0: {
                ModifierFactory modifierFactory = (ModifierFactory) currentTarget;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // In both branches the second argument is only unboxed, so anything but an Integer
                // throws ClassCastException, and its value is not used. The changed flags come
                // from state with its low bit forced on; for example, state 4 becomes 5 before
                // conversion.
                int changedFlags = ComposerUtils.changedFlags(currentState | 1);
                modifierFactory.renderLabel(changedFlags, this.extra, composer, this.listener, this.flags, this.label, this.enabled);
                break;
            }
            default: {
                String text = (String) currentTarget;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                int changedFlags = ComposerUtils.changedFlags(currentState | 1);
                ChatOverlayKt.ActionChip(this.label, text, this.enabled, this.listener, this.flags, composer, changedFlags, this.extra);
                break;
            }
        }
        return unit;
    }

}
