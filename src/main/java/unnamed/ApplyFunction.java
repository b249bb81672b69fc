/*
 * A one-argument function whose behavior is fixed by an integer kind at construction. Kind 0 tests
 * the argument for equality with the stored operand. Kinds 1 to 3, and any other value, cast the
 * argument to a Collection and then add the operand, test whether it contains the operand, compare
 * the whole collection with it, or remove it. The outcome is returned as a Boolean.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class ApplyFunction extends ArityLambda implements Function1 {
    public final int kind;
    public final Object operand;

    public ApplyFunction(Object obj, int i) {
        super(1);
        this.kind = i;
        this.operand = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind outside 0–3 falls through to removal. Every kind except 0 casts the argument to
        // Collection, so a non-collection argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(ObjectsUtil.areEqual(obj, this.operand));
            case 1:
                Collection collection = (Collection) obj;
                Object obj2 = this.operand;
                return Boolean.valueOf(collection.add(obj2));
            case 2:
                Collection collection2 = (Collection) obj;
                Object obj3 = this.operand;
                return Boolean.valueOf(collection2.contains(obj3));
            case 3:
                Collection collection3 = (Collection) obj;
                Object obj4 = this.operand;
                return Boolean.valueOf(collection3.equals(obj4));
            default:
                Collection collection4 = (Collection) obj;
                boolean remove = collection4.remove(this.operand);
                return Boolean.valueOf(remove);
        }
    }
}
