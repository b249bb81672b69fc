/*
 * Wraps one packed long color as a component value. All instances share one ValueCodecImpl codec,
 * a default color matcher and a list of four preset matchers, each built through LazyFactory in
 * the static initializer.
 */
package unnamed;

import java.util.List;

public final class ColorValue implements ComponentValue {
    public static final List presets;
    public static final SpecMatcher defaultColor;
    public static final ValueCodecImpl type;
    public final long value;

    static {
        type = new ValueCodecImpl(14);
        defaultColor = LazyFactory.create(new RegistryInitializer(6));
        presets = ArrayIterablesKt.listOf(new SpecMatcher[]{LazyFactory.create(new RegistryInitializer(7)), LazyFactory.create(new RegistryInitializer(8)), LazyFactory.create(new RegistryInitializer(9)), LazyFactory.create(new RegistryInitializer(10))});
    }

    public ColorValue(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorValue)) {
            return false;
        }
        // Colors are compared through ColorComponents.isEqual on the packed longs rather than with
        // ==.
        return ColorComponents.isEqual(this.value, ((ColorValue) obj).value);
    }

    @Override
    public final ValueCodec getType() {
        return type;
    }

    @Override
    public final int hashCode() {
        int marker = ColorComponents.classMarker;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Prints the color through ColorComponents.describe, wrapped as
        // SnyggStaticColorValue(color=...).
        return ComposerUtil.concat("SnyggStaticColorValue(color=", ColorComponents.describe(this.value), ")");
    }
}
