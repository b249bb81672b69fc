/*
 * A marker interface that joins StateReader and StateObservable without adding members.
 */
package unnamed;

public interface ReadableSource
        extends StateReader, StateObservable {
}
