/*
 * An immutable key made of a context, scope, duration and options, compared field by field and
 * hashed with a 31 multiplier.
 */
package unnamed;

import android.content.Context;

public final class ServiceKey {
    public final Context context;
    public final Listener scope;
    public final long durationNanos;
    public final PaddingValues options;

    public ServiceKey(Context context, Listener scope, long durationNanos, PaddingValues options) {
        this.context = context;
        this.scope = scope;
        this.durationNanos = durationNanos;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so a null argument and any subclass instance both compare
        // unequal.
        Class<?> klass = obj != null ? obj.getClass() : null;
        if (!ServiceKey.class.equals(klass)) {
            return false;
        }
        obj.getClass();

        ServiceKey other = (ServiceKey) obj;
        return Equality.areEqual(this.context, other.context) &&
                Equality.areEqual(this.scope, other.scope) &&
                ColorComponents.areEqual(this.durationNanos, other.durationNanos) &&
                Equality.areEqual(this.options, other.options);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on context, scope and options, so each of them must be non-null
        // to hash the key; the duration is folded in through MessageFormatKt.combine.
        int hash = this.context.hashCode() * 31;
        hash = (hash + this.scope.hashCode()) * 31;
        hash = MessageFormatKt.combine(hash, 31, this.durationNanos);
        return options.hashCode() + hash;
    }
}
