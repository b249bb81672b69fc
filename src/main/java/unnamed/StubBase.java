/*
 * Base Binder stub that serves as its own IInterface and routes incoming transactions by kind.
 * Kinds 0, 1 and 2 go to dispatchPrimary, dispatchSecondary and dispatchDefault. Any other kind,
 * including 3 from the no-argument constructor, decodes a status callback on transaction code 2.
 * Each branch checks the interface token for ordinary call codes before dispatching.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StubBase extends Binder implements IInterface {

    // selects which dispatch method handles incoming transactions
    public final int kind;

    /**
     * Unlike the other constructor, this one attaches no interface descriptor.
     */
    public StubBase() {
        kind = 3;
    }

    /**
     * Every branch attaches this object under descriptor str, so queryLocalInterface can return it
     * to callers in the same process.
     */
    public StubBase(String str, int i) {
        this.kind = i;
        switch (this.kind) {
            case 1:
                attachInterface(this, str);
                return;
            case 2:
                attachInterface(this, str);
                return;
            default:
                attachInterface(this, str);
                return;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatchPrimary(int i, Parcel parcel, Parcel parcel2);

    public abstract boolean dispatchSecondary(int i, Parcel parcel, Parcel parcel2);

    /**
     * Returns false, reporting every code as unhandled unless a subclass overrides it.
     */
    public boolean dispatchDefault(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.kind) {
            case 0:
                // Codes up to 16777215 (IBinder.LAST_CALL_TRANSACTION) must carry this interface's
                // token, or enforceInterface throws SecurityException. Higher codes are offered to
                // Binder.onTransact first, and they still reach the dispatch method if it declines
                // them.
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
                return dispatchPrimary(i, parcel, parcel2);
            case 1:
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
                return dispatchSecondary(i, parcel, parcel2);
            case 2:
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
                return dispatchDefault(i, parcel, parcel2);
            default:
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
                // This branch requires the subclass to implement StatusCallback; otherwise the
                // cast throws ClassCastException.
                StatusCallback callback = (StatusCallback) this;
                boolean z = false;
                // Only code 2 is handled; every other code returns false. It reads a Status and
                // then a Bundle, rejects a parcel with leftover bytes, and delivers both values to
                // callback.target. Example: 5 unread bytes raise BadParcelableException with that
                // size in its message.
                if (i == 2) {
                    Status status = (Status) ParcelReader.read(parcel, Status.CREATOR);
                    Bundle bundle = (Bundle) ParcelReader.read(parcel, Bundle.CREATOR);
                    int dataAvail = parcel.dataAvail();
                    if (dataAvail > 0) {
                        throw new BadParcelableException(
                                HashUtil.concatWithInt(dataAvail, "Parcel data not fully consumed, unread size: "));
                    }
                    TaskResults.deliver(status, bundle, callback.target);
                    z = true;
                }
                return z;
        }
    }
}
