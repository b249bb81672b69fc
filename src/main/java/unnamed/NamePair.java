/*
 * PairBase of two strings, passed unchanged to the superclass constructor.
 */
package unnamed;

public final class NamePair extends PairBase {
    public NamePair(String first, String second) {
        super(first, second);
    }
}
