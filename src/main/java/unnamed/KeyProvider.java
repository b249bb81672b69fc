/*
 * Declares a single method that returns a set of keys.
 */
package unnamed;

import java.util.Set;

public interface KeyProvider {

	Set keys();
}
