/*
 * Mutable holder for one value of any type, kept in a public field, that implements cb7.
 */
package unnamed;

public final class ValueHolder implements cb7 {
    public Object value;
}
