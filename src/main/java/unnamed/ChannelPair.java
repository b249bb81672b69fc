/*
 * Immutable pairing of a source descriptor with a Function1 callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChannelPair {
    public final ClassDescriptorLike source;
    public final Function1 callback;

    public ChannelPair(ClassDescriptorLike source, Function1 callback) {
        // Calling getClass on each argument throws NullPointerException for null, before any field
        // is set.
        source.getClass();
        callback.getClass();
        this.source = source;
        this.callback = callback;
    }
}
