/*
 * Pairs the NativeRNFBTurboAuth module with a token string, as a Requestable.
 */
package unnamed;

import io.invertase.firebase.auth.NativeRNFBTurboAuth;

public final class TurboAuthRequest implements Requestable {
    public final NativeRNFBTurboAuth auth;
    public final String token;

    public TurboAuthRequest(NativeRNFBTurboAuth auth, String token) {
        this.auth = auth;
        this.token = token;
    }
}
