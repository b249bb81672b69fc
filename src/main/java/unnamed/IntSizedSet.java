/*
 * Abstract set whose size() always returns the subclass's computeSize(). The int constructor
 * ignores its argument.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class IntSizedSet extends AbstractSet implements Set, ReadOnlyMarker {
    public IntSizedSet() {
    }

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    public IntSizedSet(int marker) {
    }
}
