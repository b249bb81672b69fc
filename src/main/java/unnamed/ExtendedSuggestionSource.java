/*
 * Declares no members of its own; it only extends y13.
 */
package unnamed;

public interface ExtendedSuggestionSource extends y13 {
}
