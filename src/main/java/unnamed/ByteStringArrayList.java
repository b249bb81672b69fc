/*
 * Presents a ByteString array as a random-access list. Size and get read straight from elements,
 * while contains, indexOf and lastIndexOf first turn away arguments that are not ByteString before
 * using ListBase's typed overloads.
 */
package unnamed;

import java.util.RandomAccess;

public final class ByteStringArrayList extends ListBase implements RandomAccess {
    public final ByteString[] elements;
    public final int[] indices;

    public ByteStringArrayList(ByteString[] byteStrings, int[] indices) {
        super(0);
        this.elements = byteStrings;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        // Size depends on elements alone; indices does not change it.
        return this.elements.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null or non-ByteString argument can never match, so the typed superclass search is
        // skipped.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override
    public final Object get(int i) {
        return this.elements[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}
