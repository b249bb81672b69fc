/*
 * Two-argument function taking a Composer and a changed value that draws a text label and returns
 * Unit.INSTANCE. Mode 0 calls ComposeUtils.TextLabel, and any other mode calls TextLabelFilled.
 * Both get the same captured label, modifier, flag, padding and action. The flags come from the
 * captured firstArg, not from the incoming changed value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Content lambda that renders one of two text labels depending on the mode.
 */
public final class InvokeAdapter implements Function2 {
    public final int mode;
    public final Action0 action;
    public final boolean flag;
    public final int firstArg;
    public final String label;
    public final PaddingValues scope;
    public final Modifier2 sequence;
    public final int secondArg;

    /**
     * Parameter order differs from field order: firstParam and secondParam fill firstArg and
     * secondArg, and mode comes last.
     */
    public InvokeAdapter(String label, Modifier2 sequence, boolean flag, PaddingValues scope, Action0 action, int firstParam, int secondParam, int mode) {
        this.mode = mode;
        this.label = label;
        this.sequence = sequence;
        this.flag = flag;
        this.scope = scope;
        this.action = action;
        this.firstArg = firstParam;
        this.secondArg = secondParam;
    }

    /**
     * Invokes the appropriate renderer based on the current mode.
     *
     * @param composerArg - the composer
     * @param changedArg - the changed flags
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // The incoming changed value is only null-checked. The flags passed on are
                // firstArg with its lowest bit set, run through updateChangedFlags.
                int changed = ComposerUtils.updateChangedFlags(this.firstArg | 1);
                ComposeUtils.TextLabel(this.label, this.sequence, this.flag, this.scope, this.action, composer, changed, this.secondArg);

                return Unit.INSTANCE;
            }

            // Handles every mode other than 0.
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int changed = ComposerUtils.updateChangedFlags(this.firstArg | 1);
                ComposeUtils.TextLabelFilled(this.label, this.sequence, this.flag, this.scope, this.action, composer, changed, this.secondArg);

                return Unit.INSTANCE;
            }
        }
    }
}
