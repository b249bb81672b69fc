/*
 * Predicate over Bundle keys: given a String key, it returns Boolean true when the wrapped Bundle
 * lacks that key.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class BundleKeyAbsentPredicate implements Function1 {
    public final int kind;
    public final Bundle bundle;

    public BundleKeyAbsentPredicate(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        BaseBundle bundle = this.bundle;
        String key = (String) o;
        boolean present;
        switch (kind) {
            case 0:
                // getClass() makes a null key fail with NullPointerException before the Bundle
                // lookup.
                key.getClass();
                present = bundle.containsKey(key);
                break;
            default:
                key.getClass();
                present = bundle.containsKey(key);
                break;
        }
        // Inverts containsKey, so a present key yields false and a missing key yields true.
        return Boolean.valueOf(!present);
    }
}
