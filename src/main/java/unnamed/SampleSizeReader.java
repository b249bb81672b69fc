/*
 * A callback that yields an int size from an input, a long and an int.
 */
package unnamed;

public interface SampleSizeReader {
    int readSampleSize(InputSource input, long j, int i);
}
