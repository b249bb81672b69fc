/*
 * Receives binder transactions for the sign-in callbacks interface and turns each known code into
 * a call to one of three overridable methods; each default throws UnsupportedOperationException
 * unless a subclass overrides it.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends StubBase implements IInterface {
    public SignInCallbacksStub() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 1);
    }

    @Override
    public final boolean dispatchTransaction(final int code, Parcel parcel1, final Parcel reply) {
        Status status;

        switch (code) {
            case 101: {
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtil.createParcelable(parcel1, GoogleSignInAccount.CREATOR);
                status = (Status) ParcelUtil.createParcelable(parcel1, Status.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel1);
                onSignInSuccess(googleSignInAccount, status);
                break;
            }
            case 102: {
                status = (Status) ParcelUtil.createParcelable(parcel1, Status.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel1);
                onSignInError(status);
                break;
            }
            case 103: {
                status = (Status) ParcelUtil.createParcelable(parcel1, Status.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel1);
                onRevokeResult(status);
                break;
            }
            default: {
                return false;
            }
        }

        // Reached only after a callback returns normally; when a callback throws, no no-exception
        // header is written here.
        reply.writeNoException();
        return true;
    }

    /**
     * Subclasses override the callbacks they expect to receive; any that is not overridden throws
     * when its transaction code arrives.
     */
    public void onSignInSuccess(final GoogleSignInAccount googleSignInAccount, final Status status) {
        throw new UnsupportedOperationException();
    }

    public void onSignInError(final Status status) {
        throw new UnsupportedOperationException();
    }

    public void onRevokeResult(final Status status) {
        throw new UnsupportedOperationException();
    }
}
