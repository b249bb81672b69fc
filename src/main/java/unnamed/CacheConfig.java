/*
 * Builds four pool configurations in its constructor and stores them in final fields, each paired
 * with a stats object. Every pool is described by a SparseIntArray that maps a bucket size in
 * bytes to a count for that bucket. The medium pool also gets explicit minimum and maximum sizes
 * and a thread count. The remaining fields are a fixed pool name and a maximum size, so every
 * instance carries the same values.
 */
package unnamed;

import android.util.SparseIntArray;

public final class CacheConfig {

    public final BucketParams smallPool;
    public final NoOpStats smallPoolStats;

    public final BucketParams lowPriorityPool;
    public final NoOpStats lowPriorityPoolStats;

    public final BucketParams mediumPool;
    public final FontSpec mediumPoolStats;

    public final BucketParams largePool;
    public final NoOpStats largePoolStats;

    public final String poolName;
    public final int maxSize;

    public CacheConfig(ErrorCode errorCode) {
        PanelRegistry.isTracing();

        SparseIntArray emptyArray = EmptySparseArrays.EMPTY_SPARSE_INT_ARRAY;

        // The small pool gets the shared empty array, so it has no buckets.
        smallPool = new BucketParams(emptyArray);
        smallPoolStats = NoOpStats.getInstance();

        int mediumMaxNumThreads = PoolLimits.maxBucketCount;
        SparseIntArray mediumPoolBuckets = new SparseIntArray();
        // The size doubles each pass, giving six buckets: 131072, 262144, 524288, 1048576, 2097152
        // and 4194304 bytes. Each bucket is capped at PoolLimits.maxBucketCount.
        for (int b = 0x20000; b <= 0x400000; b *= 2) {
            mediumPoolBuckets.put(b, mediumMaxNumThreads);
        }
        // The minimum of 131072 and the maximum of 4194304 match the first and last buckets
        // created by the loop.
        mediumPool = new BucketParams(mediumPoolBuckets, 131072, 4194304, mediumMaxNumThreads);
        mediumPoolStats = FontSpec.getInstance();

        SparseIntArray arrayOfBuckets = new SparseIntArray();
        // Buckets from 1 KiB up to 128 KiB each allow 5 entries. The three larger buckets, 256 KiB
        // to 1 MiB, allow only 2.
        arrayOfBuckets.put(0x400, 5);
        arrayOfBuckets.put(0x800, 5);
        arrayOfBuckets.put(0x1000, 5);
        arrayOfBuckets.put(0x2000, 5);
        arrayOfBuckets.put(0x4000, 5);
        arrayOfBuckets.put(0x8000, 5);
        arrayOfBuckets.put(0x10000, 5);
        arrayOfBuckets.put(0x20000, 5);
        arrayOfBuckets.put(0x40000, 2);
        arrayOfBuckets.put(0x80000, 2);
        arrayOfBuckets.put(0x100000, 2);
        largePool = new BucketParams(arrayOfBuckets);
        largePoolStats = NoOpStats.getInstance();

        SparseIntArray lowPriorityBuckets = new SparseIntArray();
        // The low-priority pool has a single 16 KiB bucket that allows 5 entries.
        lowPriorityBuckets.put(0x4000, 5);
        lowPriorityPool = new BucketParams(lowPriorityBuckets);
        lowPriorityPoolStats = NoOpStats.getInstance();

        poolName = "legacy";
        // 0x400000 is 4194304, the same as the medium pool's largest bucket.
        maxSize = 0x400000;
        PanelRegistry.isTracing();
    }
}
