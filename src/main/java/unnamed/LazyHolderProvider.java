/*
 * ValueSupplier that keeps the owner and five collaborators taken from a ComponentBuilder and
 * hands out one HolderValue, which ValueInit builds lazily on the first get().
 */
package unnamed;

import kotlin.Lazy;

public final class LazyHolderProvider implements ValueSupplier {
    public final Owner owner;
    public final Settings settings;
    public final HolderNode store;
    public final ParseIntKt registry;
    public final TickSource clock;
    public final TickSource timer;
    public final Lazy<HolderValue> lazyValue;

    public LazyHolderProvider(Owner owner, ComponentBuilder builder) {
        Settings settings = builder.settings;
        HolderNode store = builder.store;
        ParseIntKt registry = builder.registry;
        TickSource clock = builder.clock;
        TickSource timer = builder.timer;
        this.owner = owner;
        this.settings = settings;
        this.store = store;
        this.registry = registry;
        this.clock = clock;
        this.timer = timer;
        // In synchronized mode, concurrent first calls to get() share a single computed value.
        this.lazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, new ValueInit(this, 0));
    }

    @Override
    public final HolderValue get() {
        return lazyValue.getValue();
    }
}
