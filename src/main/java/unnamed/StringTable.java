/*
 * Index-based lookups of a flag, a name and a string.
 */
package unnamed;

public interface StringTable {
    boolean isFlagSet(int flagIndex);

    String lookupName(int index);

    String getString(int index);
}
