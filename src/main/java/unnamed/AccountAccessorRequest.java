/*
 * Carries an account accessor binder, an account and two flags across a Parcel, and compares
 * requests by their account plus the accessor interface behind each binder. equals turns each
 * side's binder into an interface before comparing. It uses queryLocalInterface, which returns the
 * in-process object when the binder is local, and otherwise wraps the binder in an AccessorProxy.
 * versionCode and both flags play no part in equality.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAccessorRequest extends ParcelableBase {
    public static final Parcelable.Creator<AccountAccessorRequest> CREATOR = new ParcelCreator(22);

    public final IBinder accountAccessorBinder;
    public final AccountRef account;

    public final boolean fromServiceConnection;

    public final boolean saveDefaultAccount;

    public final int versionCode;

    public AccountAccessorRequest(int i, IBinder iBinder, AccountRef accountRef, boolean z, boolean z2) {
        this.versionCode = i;
        this.accountAccessorBinder = iBinder;
        this.account = accountRef;
        this.saveDefaultAccount = z;
        this.fromServiceConnection = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument is never equal, the same instance is equal without any field checks, and
        // a non-null object of another class is not equal.
        if (obj != null) {
            if (this != obj) {
                if (!(obj instanceof AccountAccessorRequest)) {
                    return false;
                }
                AccountAccessorRequest other = (AccountAccessorRequest) obj;
                // Accounts are compared first, so a differing account returns false before any
                // binder lookup is done.
                if (!this.account.equals(other.account)) {
                    return false;
                }

                // A null binder leaves its interface null, so two requests that both have null
                // binders reach the final comparison with null on both sides.
                AccessorBinderInterface selfBinderInterface = null;
                if (this.accountAccessorBinder != null) {
                    int b = AccessorStub.stubId;
                    IInterface queriedLocalInterface = this.accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if (queriedLocalInterface instanceof AccessorBinderInterface) {
                        selfBinderInterface = (AccessorBinderInterface) queriedLocalInterface;
                    } else {
                        selfBinderInterface = new AccessorProxy(this.accountAccessorBinder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                    }
                }

                AccessorBinderInterface otherBinderInterface = null;
                if (other.accountAccessorBinder != null) {
                    int b = AccessorStub.stubId;
                    IInterface queriedLocalInterface = other.accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if (queriedLocalInterface instanceof AccessorBinderInterface) {
                        otherBinderInterface = (AccessorBinderInterface) queriedLocalInterface;
                    } else {
                        otherBinderInterface = new AccessorProxy(other.accountAccessorBinder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                    }
                }

                // This is the last check: requests whose accounts match and whose resolved
                // interfaces compare equal are equal.
                if (!LayoutNodeBase.areEqual(selfBinderInterface, otherBinderInterface)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // begin returns a start position that the final end call closes, so every field has to be
        // written between these two calls; fields go out with ids 1 to 5 in order: version,
        // binder, account, saveDefaultAccount, fromServiceConnection.
        int start = ComposeNodes.begin(parcel, 20293);
        ComposeNodes.header(parcel, 1, 4);
        parcel.writeInt(this.versionCode);

        IBinder iBinder = this.accountAccessorBinder;
        // A null binder writes nothing at all for id 2, so a reader has to treat that field as
        // optional; a non-null binder is bracketed by its own begin and end pair.
        if (iBinder != null) {
            int binderStart = ComposeNodes.begin(parcel, 2);
            parcel.writeStrongBinder(iBinder);
            ComposeNodes.end(parcel, binderStart);
        }

        ComposeNodes.putParcelable(parcel, 3, this.account, i);
        ComposeNodes.header(parcel, 4, 4);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.saveDefaultAccount ? 1 : 0);
        ComposeNodes.header(parcel, 5, 4);
        parcel.writeInt(this.fromServiceConnection ? 1 : 0);
        ComposeNodes.end(parcel, start);
    }
}
