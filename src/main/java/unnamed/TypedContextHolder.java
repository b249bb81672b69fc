/*
 * Continuation that holds either a ContextRecord (kind 0) or a ContextTag (kind 1), together with
 * a key and a context provider. kind decides how value is cast in toString, while getProvider
 * returns the same provider for both kinds.
 */
package unnamed;

public final class TypedContextHolder extends ContinuationBase implements Listener {
    public final int kind;
    public final Object value;
    public final ContextProvider context;

    public TypedContextHolder(ContextRecord record, ContextKey key, ContextProvider contextProvider) {
        super(key);
        this.kind = 0;
        // The record constructor null-checks only the key, while the tag constructor checks both
        // the tag and the key.
        key.getClass();
        this.value = record;
        this.context = contextProvider;
    }

    public TypedContextHolder(ContextTag tag, ContextKey key, ContextProvider contextProvider) {
        super(key);
        this.kind = 1;
        tag.getClass();
        key.getClass();
        this.value = tag;
        this.context = contextProvider;
    }

    public final ContextProvider getProvider() {
        return switch (this.kind) {
            case 0 -> this.context;
            default -> this.context;
        };
    }

    @Override
    public final String toString() {
        return switch (this.kind) {
            case 0 -> getType() + ": Ctx { " + ((ContextRecord) this.value) + " }";
            default -> "" + ((ContextTag) this.value) + " }";
        };
    }
}
