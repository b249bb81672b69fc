/*
 * Records a new state's version at construction (fields initialize in order) and shares one
 * synchronized lazy value.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyHolder {
    public boolean dirty;
    public final ModifierState state = new ModifierState();
    public final int version = state.version;

    public static final Lazy lazyInstance = LazyFactory.create(
        LazyMode.SYNCHRONIZED,
        new ValueHolder(25)
    );
}
