/*
 * Provides one shared SparseIntArray, created with zero initial capacity.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class EmptySparseArrays {
    public static final SparseIntArray EMPTY_SPARSE_INT_ARRAY = new SparseIntArray(0);
}
