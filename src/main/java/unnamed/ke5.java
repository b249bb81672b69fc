/*
 * Compares Comparable values through two shared instances: kind 0 uses natural order and any other
 * kind uses reverse order. reverse2 swaps between NATURAL and REVERSE_NATURAL, and toString names
 * each ordering.
 */
package unnamed;

import java.io.Serializable;

public final class ke5 extends OrderingBase implements Serializable {
    public static final ke5 NATURAL;
    public static final ke5 REVERSE_NATURAL;
    public final int kind;

    public ke5(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch(kind) {
            case 0: {
                Comparable comparable1 = (Comparable)o1;
                Comparable comparable2 = (Comparable)o2;
                // Both values are null-checked through getClass, so a null on either side throws.
                comparable1.getClass();
                comparable2.getClass();
                return comparable1.compareTo(comparable2);
            }
            default: {
                Comparable comparable1 = (Comparable)o1;
                Comparable comparable2 = (Comparable)o2;
                comparable1.getClass();
                // Only the first value is null-checked here; identical references return 0 before
                // compareTo, and otherwise the arguments are swapped, so compare(1, 2) gives
                // 2.compareTo(1), a positive result.
                if(comparable1 == comparable2) {
                    return 0;
                }
                return comparable2.compareTo(comparable1);
            }
        }
    }

    @Override
    public final OrderingBase reverse2() {
        switch(kind) {
            case 0:
                return REVERSE_NATURAL;
            default:
                return NATURAL;
        }
    }

    @Override
    public final String toString() {
        switch(kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }

    static {
        NATURAL = new ke5(0);
        REVERSE_NATURAL = new ke5(1);
    }
}
