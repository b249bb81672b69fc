/*
 * A sign-in API call that, when run against the connected client, sends the stored sign-in options
 * and a callback object to the remote service in one parcel. A failure becomes a SignInResult with
 * no account and the given status.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInTask extends SignInApiCall {
    public final GoogleSignInOptions signInOptions;
    public final Context context;

    public GoogleSignInTask(ApiClientRef apiClient, Context context, GoogleSignInOptions googleSignInOptions) {
        super(apiClient);
        this.context = context;
        this.signInOptions = googleSignInOptions;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new SignInResult(null, status);
    }

    @Override
    public final void doExecute(com.google.android.gms.common.internal.a client) {
        // The client must be a SignInClient whose service is a SignInServiceProxy; any other type
        // throws ClassCastException.
        ServiceProxy service = ((SignInServiceProxy) ((SignInClient) client).getService());
        SignInCallbacks callbacks = new SignInCallbacks(this, this.context, this.signInOptions);
        Parcel parcel = service.obtainData();
        int i = ParcelUtil.version;
        // The callback binder is written before the options, and the receiving side reads parcel
        // values in the order they were written.
        parcel.writeStrongBinder(callbacks);
        ParcelUtil.writeParcelable(parcel, this.signInOptions);
        // Sends the filled parcel with transaction code 101.
        service.transact(parcel, 101);
    }
}
