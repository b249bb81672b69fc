/*
 * Mutable holder for two lists, pinned and recent. build copies both into immutable lists and
 * wraps them in a SerializableValue. Equality and hashing depend only on the contents of the two
 * lists, compared in order.
 */
package unnamed;

import java.util.ArrayList;

public final class EditorState {
    public final ArrayList pinned;
    public final ArrayList recent;

    public EditorState(ArrayList arrayList, ArrayList arrayList2) {
        this.pinned = arrayList;
        this.recent = arrayList2;
    }

    public final SerializableValue build() {
        // Later changes to the ArrayLists are not seen by the SerializableValue if toImmutableList
        // makes a copy; the pinned list is passed first, then the recent list.
        return new SerializableValue(CollectionOpsKt.toImmutableList(this.pinned), CollectionOpsKt.toImmutableList(this.recent));
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first; otherwise both lists must be equal by element.
        if (this != other) {
            if (other instanceof EditorState) {
                EditorState editorState = (EditorState) other;
                if (this.pinned.equals(editorState.pinned) && this.recent.equals(editorState.recent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, list hashes 2 and 5 give 2 * 31 + 5 = 67, so swapping the lists changes the
        // hash.
        int hashCode = this.pinned.hashCode() * 31;
        return this.recent.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Editor(pinned=" + this.pinned + ", recent=" + this.recent + ")";
    }
}
