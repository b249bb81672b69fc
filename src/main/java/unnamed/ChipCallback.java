/*
 * Captures every argument of one ScopeKt.apply call so that the call can be replayed later. invoke
 * takes the composer as its first argument, ignores the second, and passes the stored values back
 * in their original order.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipCallback implements Function2 {
    public final ChipText adapter;
    public final Modifier2 state;
    public final ChipStyle onClick;
    public final Function1 scope;
    public final int flags;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final Map extras;
    /**
     * Before use it is or-ed with 1 and run through ComposerUtils.updateChangedFlags, then passed
     * in the slot right after the composer.
     */
    public final int mask;
    /**
     * Passed unchanged as the last argument of ScopeKt.apply.
     */
    public final int changed;

    public ChipCallback(ChipText adapter, Modifier2 state, ChipStyle onClick, Function1 scope, int flags, boolean enabled, int width, int height, Map extras, int mask, int changed) {
        this.adapter = adapter;
        this.state = state;
        this.onClick = onClick;
        this.scope = scope;
        this.flags = flags;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.extras = extras;
        this.mask = mask;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // Bit 1 is forced into the changed flags so the call recomposes; the changed flags are normalised
        // first and the defaults mask is passed as is.
        ScopeKt.apply(this.adapter, this.state, this.onClick, this.scope, this.flags, this.enabled, this.width, this.height, this.extras, composer, ComposerUtils.updateChangedFlags(this.mask | 1), this.changed);
        // The replayed call has no result, so the Function2 contract is met with the Unit
        // singleton.
        return UnitValue.INSTANCE;
    }
}
