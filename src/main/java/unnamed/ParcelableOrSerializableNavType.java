/*
 * Navigation argument type for a class that must implement Parcelable or Serializable. Values are
 * stored in and read from a Bundle under a string key. Equality and hashing depend only on the
 * wrapped class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableOrSerializableNavType extends NavValueType {
    public final Class type;

    public ParcelableOrSerializableNavType(Class cls) {
        super(true);
        // Rejecting other classes here lets put assume one of the two interfaces.
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            ErrorHelpers.fail(cls, " does not implement Parcelable or Serializable.");
            throw null;
        }
        this.type = cls;
    }

    @Override
    public final Object get(String str, Bundle bundle) {
        bundle.getClass();
        str.getClass();
        // Reads whatever is stored under the key, with no type check.
        return bundle.get(str);
    }

    @Override
    public final String getTypeName() {
        return this.type.getName();
    }

    @Override
    public final Object parseValue(String str) {
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        str.getClass();
        // Throws ClassCastException when a non-null value is not of the declared class.
        this.type.cast(obj);
        // Null and Parcelable values both go through putParcelable. A Serializable goes through
        // putSerializable. Anything else is not stored.
        if (obj != null && !(obj instanceof Parcelable)) {
            if (obj instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) obj);
                return;
            }
            return;
        }
        bundle.putParcelable(str, (Parcelable) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly, so a subclass is never equal.
        if (obj != null && ParcelableOrSerializableNavType.class.equals(obj.getClass())) {
            return ObjectsUtil.areEqual(this.type, ((ParcelableOrSerializableNavType) obj).type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
