/*
 * Forwards the outcome of a request to a ResultListener, with kind choosing the response type and
 * listener method. Kind 0 handles token responses, kind 1 account responses, and any other kind
 * empty responses. Failures in every kind go to onError, with the message turned into a status
 * first.
 */
package unnamed;

import java.util.Objects;

public final class ResultCallback implements ResponseCallback {
    public final int kind;
    public final ResultListener listener;

    public ResultCallback(RequestContext requestContext, ResultListener resultListener, int i) {
        this.kind = i;
        // Every kind except 2 requires a non-null request context, although the context is not
        // stored.
        switch (i) {
            case 1:
                this.listener = resultListener;
                Objects.requireNonNull(requestContext);
                return;
            case 2:
                this.listener = resultListener;
                return;
            default:
                this.listener = resultListener;
                Objects.requireNonNull(requestContext);
                return;
        }
    }

    @Override
    public final void onSuccess(Response response) {
        switch (this.kind) {
            case 0:
                this.listener.onTokenResponse((TokenResponse) response);
                return;
            case 1:
                this.listener.onAccountResponse((AccountResponse) response);
                return;
            default:
                // The cast still throws ClassCastException if the response is not an
                // EmptyResponse, before the listener is called.
                EmptyResponse emptyResponse = (EmptyResponse) response;
                this.listener.onEmptyResponse();
                return;
        }
    }

    @Override
    public final void onFailure(String str) {
        this.listener.onError(Reflection.toStatus(str));
    }
}
