/*
 * Comparable that also compares by key and exposes a spec.
 */
package unnamed;

public interface KeyedComparable extends Comparable {
    int compareKey(KeyedComparable other);

    GenericSpec getSpec();

    @Override
    String toString();
}
