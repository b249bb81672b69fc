/*
 * Holds a required ID token under the facebook.com label, copies itself by that token and parcels
 * the token as field 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Credential for the facebook.com sign-in provider. */
public final class FacebookAuthCredential extends Descriptor {

  public static final Parcelable.Creator<FacebookAuthCredential> CREATOR =
      new CredentialCreator(28);

  public final String idToken;

  public FacebookAuthCredential(String idToken) {
    Checks.checkNotNull(idToken);
    this.idToken = idToken;
  }

  @Override
  public final String getLabel() {
    return "facebook.com";
  }

  @Override
  public final Descriptor copy() {
    return new FacebookAuthCredential(this.idToken);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The position returned here must reach endHeader after the last field is written, so the
    // header can be completed.
    int dataPos = ParcelWriter.beginHeader(dest, 20293);
    ParcelWriter.writeString(dest, 1, idToken);
    ParcelWriter.endHeader(dest, dataPos);
  }
}
