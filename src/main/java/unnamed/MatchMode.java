/*
 * Two-valued mode, EXACT or INEXACT, with no behavior of its own.
 */
package unnamed;

public enum MatchMode {
    EXACT, INEXACT
}
