/*
 * A parcelable value describing a public-key credential, made of a parsed key type, the key handle
 * bytes and an optional list of transports. The constructor rejects a null type string, an unknown
 * type and a null handle. Equality compares the type, the contents of the handle, and the
 * transports as sets. Serialization writes the fields into numbered slots of a parcel header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PublicKeyDescriptor extends ParcelableBase {
    public final byte[] handle;
    public final KeyType type;
    public final List transports;
    public static final Parcelable.Creator<PublicKeyDescriptor> CREATOR;

    static {
        Object[] arr = {Keys.FIRST, Keys.SECOND};
        ArrayOps.check(arr, 2);
        CREATOR = new ParcelCreator(27);
    }

    public PublicKeyDescriptor(String str, byte[] bArr, ArrayList arrayList) {
        Guards.notNull(str);
        try {
            // An unknown type string is rethrown as IllegalArgumentException, and this happens
            // before the handle is null-checked.
            this.type = KeyType.parse(str);
            Guards.notNull(bArr);
            this.handle = bArr;
            this.transports = arrayList;
        } catch (UnknownKeyTypeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PublicKeyDescriptor)) {
            return false;
        }
        PublicKeyDescriptor publicKeyDescriptor = (PublicKeyDescriptor) obj;
        List list = publicKeyDescriptor.transports;
        if (this.type.equals(publicKeyDescriptor.type) && Arrays.equals(this.handle, publicKeyDescriptor.handle)) {
            List list2 = this.transports;
            // Null transports equal only null transports. Otherwise the lists must contain each
            // other, so order and duplicate counts are ignored: [a, a, b] equals [b, a].
            if (list2 == null && list == null) {
                return true;
            }
            if (list2 != null && list != null) {
                return list2.containsAll(list) && list.containsAll(list2);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The handle is hashed by content to match the Arrays.equals comparison in equals.
        return Arrays.hashCode(new Object[]{this.type, Arrays.hashCode(this.handle), this.transports});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = ComposeNodes.beginHeader(parcel, 20293);
        this.type.getClass();
        // Slot 2 always holds the literal "public-key"; the type field is only null-checked here.
        ComposeNodes.writeString(parcel, 2, "public-key");
        ComposeNodes.writeByteArray(parcel, 3, this.handle);
        ComposeNodes.writeList(parcel, 4, this.transports);
        ComposeNodes.endHeader(parcel, iBeginHeader);
    }
}
