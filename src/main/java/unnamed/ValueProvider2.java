/*
 * Declares a single no-argument method that returns an object.
 */
package unnamed;

public interface ValueProvider2 {

   Object get();
}
