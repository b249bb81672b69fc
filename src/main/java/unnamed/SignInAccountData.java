/*
 * A Parcelable carrying a version, an Account, flags and a GoogleSignInAccount. writeToParcel
 * writes them as one framed object with fields tagged 1 to 4, and CREATOR comes from
 * IndexedParcelCreator.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountData extends ParcelableBase {
    public static final Parcelable.Creator<SignInAccountData> CREATOR = new IndexedParcelCreator(21);
    public final int version;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountData(int version, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        // The position returned here must be passed to finishObjectHeader after the last field, so
        // every field write falls between the two calls.
        int objectHeaderPos = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);

        ParcelWriter.writeParcelable(parcel, 2, this.account, flags);

        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);

        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);
        ParcelWriter.finishObjectHeader(parcel, objectHeaderPos);
    }
}
