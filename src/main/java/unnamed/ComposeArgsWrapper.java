/*
 * Captures the arguments of one ConstraintLayoutContent call so that a two-argument function can
 * run it again with a new Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeArgsWrapper extends ArityLambda implements Function2 {

    public final Function1 block;
    public final Modifier2 modifier;
    public final Function1 callback;
    public final int changed;
    public final int changed1;

    public ComposeArgsWrapper(Function1 function1, Modifier2 modifier, Function1 function12, int changed, int changed1) {
        super(2);
        this.block = function1;
        this.modifier = modifier;
        this.callback = function12;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int changed;
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        Function1 function1 = this.block;
        Modifier2 modifier = this.modifier;
        Function1 function12 = this.callback;
        // Bit 1 is ORed into the stored changed flags before ComposerUtils.updateChangedFlags
        // processes them; changed1 is passed on as stored.
        changed = ComposerUtils.updateChangedFlags(this.changed | 1);
        AppBarKt.ConstraintLayoutContent(function1, modifier, function12, composer, changed, this.changed1);
        return UnitValue.INSTANCE;
    }
}
