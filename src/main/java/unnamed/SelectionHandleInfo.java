/*
 * Value holder for a handle, a packed position, an anchor and a visibility flag. Equality, hashing
 * and the string form cover all four fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final q83 handle;
    public final long position; // Offset (packed)
    public final hc7 anchor;
    public final boolean visible;

    public SelectionHandleInfo(q83 handle, long position, hc7 anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionHandleInfo)) return false;
        SelectionHandleInfo that = (SelectionHandleInfo) other;
        // handle and anchor are compared by reference, not through equals.
        if (this.handle != that.handle) return false;
        // Packed positions are compared through ul5.b rather than with ==.
        if (!ul5.b(this.position, that.position)) return false;
        if (this.anchor != that.anchor) return false;
        return this.visible == that.visible;
    }

    @Override
    public final int hashCode() {
        // Handle hash times 31 is combined with the position by ko4.b. The anchor hash is then
        // added and the sum multiplied by 31 before the boolean hash is added.
        int h = ko4.b(this.handle.hashCode() * 31, 31, this.position);
        h = (this.anchor.hashCode() + h) * 31;
        return Boolean.hashCode(this.visible) + h;
    }

    @Override
    public final String toString() {
        // The position is rendered through ul5.g rather than printed as a raw long.
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + ul5.g(this.position)
                + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
