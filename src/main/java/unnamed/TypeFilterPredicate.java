/*
 * Predicate whose fixed kind picks the test: kind 0 accepts only Strings, and any other kind casts
 * to Handle and accepts non-null values.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

public final class TypeFilterPredicate implements Predicate {
    public final int kind;

    public TypeFilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return obj instanceof String;
            default:
                // A non-null object that is not a Handle throws ClassCastException instead of
                // returning false.
                return Objects.nonNull((Handle) obj);
        }
    }
}
