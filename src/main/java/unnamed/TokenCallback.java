/*
 * ResponseCallback for token requests that turns a response into a "Bearer" TokenCredential and
 * passes it to AuthClient.completeSignIn along with the listener and itself. Mode 0 reads a
 * TokenGrant and always marks the user as new. Every other mode reads a TokenExchangeResult and
 * passes its isNewUser value. Failures become a status error sent to the listener.
 */
package unnamed;

import java.util.Objects;

public final class TokenCallback implements ResponseCallback {
  public final AuthResultListener listener;
  public final AuthClient client;
  @Override
  public final void onFailure(String exception) {
    listener.onError(StatusErrors.fromMessage(exception));
  }

  public final int mode;
  public TokenCallback(AuthClient client, AuthResultListener listener, int mode) {
    this.mode = mode;
    // Every mode stores the same two fields; a null client throws NullPointerException before the
    // client is assigned.
    switch (mode) {
      case 1:
      this.listener = listener;
      Objects.requireNonNull(client);
      this.client = client;
      break;
      default:
      this.listener = listener;
      Objects.requireNonNull(client);
      this.client = client;
      break;

    }
    
  }

    @Override
    public final void onSuccess(ApiResponse response) {
        switch (mode) {
            case 0:
                {
                    TokenGrant tokenGrant = (TokenGrant) response;
                    // The expiry is boxed to Long, and the three nulls leave those sign-in
                    // arguments unset.
                    this.client.completeSignIn(new TokenCredential(tokenGrant.accessToken, tokenGrant.refreshToken, Long.valueOf(tokenGrant.expiresIn), "Bearer"), null, null, Boolean.TRUE, null, this.listener, this);
                    return;
                }
            default:
                {
                    TokenExchangeResult getTokenResponse = (TokenExchangeResult) response;
                    TokenCredential credential = new TokenCredential(
                        getTokenResponse.accessToken, getTokenResponse.refreshToken,
                        Long.valueOf(getTokenResponse.expiresIn), "Bearer");
                    this.client.completeSignIn(credential, null, null, getTokenResponse.isNewUser, null, listener, this);
                    return;
                }
        }
    }
}
