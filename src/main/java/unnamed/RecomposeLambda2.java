/*
 * Recomposition callback that reruns RecomposeHelper.content with its four captured values and
 * stored change flags. The composer comes from the first argument; the second is read as a Number,
 * but its value is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeLambda2 extends ArityLambda implements Function2 {
    public final SampleSource first;
    public final Invokable second;
    public final SecureFlagsConfig third;
    public final CancelHandle fourth;
    public final int flags;
    public final int changed;

    public RecomposeLambda2(SampleSource first, Invokable second, SecureFlagsConfig third, CancelHandle fourth, int flags, int changed) {
        super(2);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeScope composer = (ComposeScope) o;
        ((Number) o1).intValue();
        // Sets bit 0 of the stored flags before updateChangedFlags, so flags 4 becomes 5.
        int updated = ComposerUtils.updateChangedFlags(this.flags | 1);
        int changedValue = this.changed;
        RecomposeHelper.content(this.first, this.second, this.third, this.fourth, composer, updated, changedValue);
        return UnitResult.INSTANCE;
    }
}
