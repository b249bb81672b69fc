/*
 * Codec with no content: parse returns null for any key, size is 0, the key set is empty and
 * serialize writes nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyResultImpl extends Codec {
    @Override
    public final Object parse(Key key) {
        return null;
    }

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final Set getKeys() {
        return Collections.EMPTY_SET;
    }

    @Override
    public final void serialize(Visitor visitor, VisitorScope params) {
    }
}
