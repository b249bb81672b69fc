/*
 * Creates a ConfigState, wraps it in a ConscryptProvider, then hands the builder to the caller's
 * block, so the block sees both fields already set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConfigBuilder extends MaxIndexKt {
    public final ConfigState state;
    public final ConscryptProvider stateHolder;

    public ConfigBuilder(Function1 block) {
        this.state = new ConfigState(12);
        this.stateHolder = new ConscryptProvider(this.state, 23);
        block.invoke(this);
    }

    @Override
    public final ConfigState getState() {
        return this.state;
    }
}
