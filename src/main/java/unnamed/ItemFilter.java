/*
 * Declares a single predicate that decides whether a list item is accepted.
 */
package unnamed;

public interface ItemFilter extends FilterBase {
	boolean accepts(ListItem item);
}
