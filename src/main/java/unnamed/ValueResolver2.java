/*
 * Contract for resolving a reference from an offset, mapping indexes down, up and through lookups,
 * and reading a current value.
 */
package unnamed;

public interface ValueResolver2 {
    ConstraintRef resolveRef(long offset);

    int mapIndexDown(int index);

    int mapIndexUp(int index);

    Object currentValue();

    int resolveIndex(int index);

    int lookupByIndex(int index);
}
