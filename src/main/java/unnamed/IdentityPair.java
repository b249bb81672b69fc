/*
 * Key that equals another only when both hold the very same object, compared with ==, and the same
 * position. hashCode mixes identityHashCode with position, so identity hash 3 and position 2 give
 * 196607.
 */
package unnamed;

public final class IdentityPair {
    public final Object reference;
    public final int position;

    public IdentityPair(final Object reference, final int position) {
        this.reference = reference;
        this.position = position;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof IdentityPair && this.reference == ((IdentityPair)o).reference && this.position == ((IdentityPair)o).position;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.reference) * 65535 + this.position;
    }
}
