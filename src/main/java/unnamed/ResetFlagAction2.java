/*
 * Action that launches a TwoStepSuspendLambda over the two preference entries in the given scope,
 * then sets the shared flag state to false.
 */
package unnamed;

public final class ResetFlagAction2 implements Action0 {
    public final int variant;
    public final LaunchScope scope;
    public final PreferenceEntry primaryPref;
    public final PreferenceEntry secondaryPref;
    public final StateHolder2 flagState;

    public ResetFlagAction2(LaunchScope scope, PreferenceEntry primary, PreferenceEntry secondary, StateHolder2 flag, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.primaryPref = primary;
        this.secondaryPref = secondary;
        this.flagState = flag;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same arguments except the last code given to
        // TwoStepSuspendLambda: variant 0 passes 0, and every other variant passes 1. The flag is
        // cleared right after the launch call returns in either branch.
        switch (this.variant) {
            case 0:
                CoroutineUtils.launch(this.scope, null, new TwoStepSuspendLambda(this.primaryPref, this.secondaryPref, null, 0), 3);
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                CoroutineUtils.launch(this.scope, null, new TwoStepSuspendLambda(this.primaryPref, this.secondaryPref, null, 1), 3);
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
