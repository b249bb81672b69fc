/*
 * Callback that treats its argument as a list index: invoke calls base.get with it and returns
 * null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListCallback implements Function1 {
    /**
     * Selects a case in invoke, but all eighteen branches, 0 to 16 and default, do identical work,
     * so every value behaves alike.
     */
    public final int kind;
    public final List base;

    public IndexedListCallback(int i, List list) {
        this.kind = i;
        this.base = list;
    }

    /**
     * obj must be a Number, otherwise a ClassCastException is thrown. intValue truncates
     * fractions, so 2.7 reads element 2. The element is not returned. Under the List contract, an
     * index outside 0 to size minus 1 throws IndexOutOfBoundsException from get, which is the
     * visible outcome of a bad index.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.base;
        switch (i) {
            case 0:
                list.get(((Number) obj).intValue());
                return null;
            case 1:
                list.get(((Number) obj).intValue());
                return null;
            case 2:
                list.get(((Number) obj).intValue());
                return null;
            case 3:
                list.get(((Number) obj).intValue());
                return null;
            case 4:
                list.get(((Number) obj).intValue());
                return null;
            case 5:
                list.get(((Number) obj).intValue());
                return null;
            case 6:
                list.get(((Number) obj).intValue());
                return null;
            case 7:
                list.get(((Number) obj).intValue());
                return null;
            case 8:
                list.get(((Number) obj).intValue());
                return null;
            case 9:
                list.get(((Number) obj).intValue());
                return null;
            case 10:
                list.get(((Number) obj).intValue());
                return null;
            case 11:
                list.get(((Number) obj).intValue());
                return null;
            case 12:
                list.get(((Number) obj).intValue());
                return null;
            case 13:
                list.get(((Number) obj).intValue());
                return null;
            case 14:
                list.get(((Number) obj).intValue());
                return null;
            case 15:
                list.get(((Number) obj).intValue());
                return null;
            case 16:
                list.get(((Number) obj).intValue());
                return null;
            default:
                list.get(((Number) obj).intValue());
                return null;
        }
    }
}
