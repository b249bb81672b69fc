/*
 * Single-method contract deciding whether two array lists count as equivalent.
 */
package unnamed;

import java.util.ArrayList;

public interface ListEquivalenceChecker {
    boolean areListsEquivalent(ArrayList arrayList, ArrayList arrayList2);
}
