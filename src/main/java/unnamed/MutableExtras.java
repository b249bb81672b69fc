/*
 * Extras whose map starts as a copy of another Extras' entries; the int constructor ignores its
 * argument and copies EmptyExtras.INSTANCE.
 */
package unnamed;

public final class MutableExtras extends Extras {

    public MutableExtras(int i) {
        this(EmptyExtras.INSTANCE);
    }

    public MutableExtras(Extras extras) {
        // Throws NullPointerException on a null source before any entries are copied.
        extras.getClass();
        this.map.putAll(extras.map);
    }

    @Override
    public final Object get(ExtrasKey key) {
        return this.map.get(key);
    }
}
