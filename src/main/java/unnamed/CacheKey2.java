/*
 * Immutable composite key of owner, intrinsic key and tag. Two keys match when their owners are
 * equal, the owner reports the intrinsic keys equivalent, and both hold the very same tag
 * instance.
 */
package unnamed;

public final class CacheKey2 {
    public final IntrinsicKey intrinsicKey;
    public final KeyOwner owner;
    public final KeyTag tag;

    public CacheKey2(KeyOwner owner, IntrinsicKey intrinsicKey, KeyTag tag) {
        this.intrinsicKey = intrinsicKey;
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CacheKey2) {
            CacheKey2 that = (CacheKey2) other;
            KeyOwner owner = this.owner;
            if (ObjectsUtil.areEqual(owner, that.owner) && owner.isEquivalent(this.intrinsicKey, that.intrinsicKey) && this.tag == that.tag) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        KeyOwner owner = this.owner;
        // The intrinsic key is hashed by the owner, so keys the owner deems equivalent hash alike.
        // A null owner or tag throws NullPointerException here.
        return (owner.hashOf(this.intrinsicKey) + owner.hashCode() * 31) * 31 + this.tag.hashCode();
    }
}
