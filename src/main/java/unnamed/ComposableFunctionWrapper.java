/*
 * Wraps one of two composable calls as a two-argument function that takes a composer and an
 * Integer, so the call can be replayed later with the arguments captured at construction. The
 * constructor used fixes kind, and invoke casts content back to the matching type before
 * forwarding modifier, the adjusted flags and forcedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableFunctionWrapper implements Function2 {
    // Picks which composable invoke forwards to.
    public final int kind;
    public final Modifier2 modifier;
    public final FunctionBase content;
    public final int changedFlags;
    public final int forcedFlags;

    public ComposableFunctionWrapper(Modifier2 modifier, CancelHandle content, int changedFlags, int forcedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    public ComposableFunctionWrapper(Action0 content, Modifier2 modifier, int changedFlags, int forcedFlags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                CancelHandle cancelHandle = (CancelHandle) this.content;
                ComposeHost composer = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                CancelHandleViews.render(this.modifier, cancelHandle, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1), this.forcedFlags);
                return UnitResult.INSTANCE;
            }
            // Every kind other than 0 lands here, so content must be an Action0 in that case.
            default: {
                Action0 action0 = (Action0) this.content;
                ComposeHost composer2 = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                SmartbarActionsKt.actionButton(action0, this.modifier, composer2, ComposerUtils.updateChangedFlags(this.changedFlags | 1), this.forcedFlags);
                return UnitResult.INSTANCE;
            }
        }
    }
}
