/*
 * Immutable wrapper around a PaddingValues inside a component-value scheme. Equality and the hash
 * both follow the wrapped values, and every instance reports the shared DEFAULT_SHAPE codec. The
 * codec and the padding matchers are built once, when the class loads.
 */
package unnamed;

import java.util.List;

public final class PaddingValue implements ComponentValue {
    public static final ValueCodecImpl DEFAULT_SHAPE;
    public static final SpecMatcher START_PADDING;
    public static final List PADDING_PAIR;

    public final PaddingValues values;

    public PaddingValue(PaddingValues paddingValue) {
        this.values = paddingValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PaddingValue)) return false;

        // Two wrappers are equal exactly when their wrapped values are equal by
        // ObjectsUtil.areEqual.
        return ObjectsUtil.areEqual(this.values, ((PaddingValue)object).values);
    }

    @Override
    public final int hashCode() {
        // Hashing the wrapped values keeps hashCode consistent with equals.
        return this.values.hashCode();
    }

    @Override
    public final ValueCodec getCodec() {
        return DEFAULT_SHAPE;
    }

    public final String toString() {
        return "SnyggPaddingValue(" + "values=" + this.values + ")";
    }

    static {
        DEFAULT_SHAPE = new ValueCodecImpl(8);
        START_PADDING = SpecMatcherFactory.create(new SwitchValueFunction(23));
        PADDING_PAIR = ArrayIterablesKt.listOf(new SpecMatcher[]{SpecMatcherFactory.create(new SwitchValueFunction(24)), SpecMatcherFactory.create(new SwitchValueFunction(25))});
    }
}
