/*
 * Serializable destination carrying one ThemeAction; equality, hashing and text all derive from
 * that action alone. The static lazySerializers array holds one serializer provider, resolved
 * lazily in publication mode.
 */
package unnamed;

import kotlin.Lazy;

@Persistable
@Destination(path = "settings/theme/manage")
public final class ThemeManager {
    public static final ThemeManagerCompanion Companion = new ThemeManagerCompanion();
    public static final Lazy[] lazySerializers;
    public final ThemeAction action;

    static {
        LazySerializerProvider provider = new LazySerializerProvider(4);
        lazySerializers = new Lazy[]{Lazies.of(LazyMode.PUBLICATION, provider)};
    }

    public ThemeManager(ThemeAction action) {
        this.action = action;
    }

    /**
     * Deserialization constructor where seen is the bitmask of fields present, with bit 0 standing
     * for action. With that bit clear, for example seen 0, the missing-field error is raised
     * against the serializer's descriptor.
     */
    public ThemeManager(int seen, ThemeAction action) {
        if (1 != (seen & 1)) {
            SerializationChecks.throwMissingFields(seen, 1, ThemeManagerSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeManager)) {
            return false;
        }
        ThemeManager other = (ThemeManager) o;
        // Compares actions by reference, not through equals.
        return this.action == other.action;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when action is null.
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "ThemeManager(action=" + this.action + ")";
    }
}
