/*
 * Immutable holder of two objects; any argument left out is filled with
 * ViewModelFactoryDefaults.DEFAULT, so the no-argument form holds that value twice.
 */
package unnamed;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair() {
        this(ViewModelFactoryDefaults.DEFAULT, ViewModelFactoryDefaults.DEFAULT);
    }

    public ObjectPair(Object first) {
        this(first, ViewModelFactoryDefaults.DEFAULT);
    }


    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
