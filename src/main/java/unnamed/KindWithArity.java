/*
 * An immutable pair of a class descriptor and an int arity, compared by value so that it can act
 * as a map or set key.
 */
package unnamed;

public final class KindWithArity {
    public final ClassDescriptor kind;
    public final int arity;

    public KindWithArity(ClassDescriptor kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object other) { if (this == other) return true;
        if (!(other instanceof KindWithArity)) return false;
        // Equal only when both fields match; kind must be non-null, or equals and hashCode throw.
        return this.kind.equals(((KindWithArity) other).kind) &&
               this.arity == ((KindWithArity) other).arity; }

    @Override
    public final int hashCode() {
        // The hash is kind's hash times 31 plus the arity; for example, a kind hash of 2 and an
        // arity of 3 give 65.
        return this.kind.hashCode() * 31 + Integer.hashCode(this.arity);
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("KindWithArity(kind=").append(this.kind).append(", arity="), this.arity, ')');
    }
}
