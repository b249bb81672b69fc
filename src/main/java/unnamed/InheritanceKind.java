/*
 * Two constants, SUPERTYPE and COMMON, naming a kind of inheritance.
 */
package unnamed;

public enum InheritanceKind {
    SUPERTYPE,
    COMMON
}
