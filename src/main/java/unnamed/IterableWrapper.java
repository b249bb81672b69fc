/*
 * Turns several kinds of source into an iterable, choosing how to iterate by the kind fixed at
 * construction.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class IterableWrapper implements ActionIterable {
    public final int kind;
    public final Object source;

    public IterableWrapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 expects an array, 1 an Iterable, 3 a sequence function, 4 an existing iterator
        // that is returned as is each time, and any other unlisted kind a String; a source of the
        // wrong type throws ClassCastException.
        switch (kind) {
            case 0: return new ArrayIterator((Object[]) source);
            case 1: return ((Iterable)source).iterator();
            case 2: return new WrapperIterator(this);
            case 3: return SequenceBuilders.iterator((Function2)source);
            case 4: return (Iterator<?>)source;
            case 5: return new SourceIterator(source, 0);
            default: return new StringIterator((String)source);
        }
    }
}
