/*
 * A value source that can also test an object and answer true or false.
 */
package unnamed;

public interface PredicateSource extends ValueSource, SourceMarker {
    boolean test(Object obj);
}
