/*
 * Combines a list of ValueFilter components into one filter that passes a value only when every
 * component does. apply checks the components in list order and stops at the first rejection, and
 * an empty list accepts everything. Equality and hashing follow the component list, and toString
 * prints the components comma-separated, e.g. Predicates.and(a,b).
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements ValueFilter, Serializable {
    public final List components;

    public AndPredicate(List list) {
        this.components = list;
    }

    @Override // unnamed.ValueFilter
    public final boolean apply(Object obj) {
        int i = 0;
        while (true) {
            List list = this.components;
            if (i >= list.size()) {
                return true;
            }
            if (!((ValueFilter) list.get(i)).apply(obj)) {
                return false;
            }
            i++;
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    public final int hashCode() {
        // Offsets the list's hash by a constant, so equal component lists still give equal hashes,
        // consistent with equals.
        return this.components.hashCode() + 306654252;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        List list = this.components;
        Iterator it = list.iterator();
        boolean z = true;
        while (it.hasNext()) {
            Object next = it.next();
            if (!z) {
                sb.append(',');
            }
            sb.append(next);
            z = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
