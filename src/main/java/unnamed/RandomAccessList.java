/*
 * Combines List with the RandomAccess marker interface in one type.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {

}
