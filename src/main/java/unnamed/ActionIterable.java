/*
 * Declares one method that returns a raw, untyped iterator.
 */
package unnamed;

import java.util.Iterator;

public interface ActionIterable {
    Iterator iterator();
}
