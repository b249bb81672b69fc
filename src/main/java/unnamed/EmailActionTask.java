/*
 * Builds a RequestPayload for one of two email actions and sends it through the service holder's
 * ApiDispatcher. The constructor used sets kind: the token constructor gives kind 0
 * (sendEmailVerification), and the link/new-email constructor gives kind 1
 * (verifyBeforeUpdateEmail). execute links a TaskResultHandler to the given TaskCompletionSource
 * and wraps the inherited callback in a CallbackAdapter. It then passes the payload to the
 * dispatcher's RequestService together with a ResultCallback. finish completes with a null result.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A {@link ResponseState} that sends an email verification or a verify-before-update-email request.
 */
public final class EmailActionTask extends ResponseState {

    public final RequestPayload request;

    public EmailActionTask(ActionCodeOptions actionCodeSettings, String str) {
        super(6);
        kind = 0;
        // A null or empty token fails here with this message, before any payload is built.
        Checks.checkNotEmptyWithMessage(str, "token cannot be null or empty");
        RequestPayload actionRequest = new RequestPayload(4);
        this.request = actionRequest;
        Checks.checkNotEmpty(str);
        actionRequest.token = str;
        // A null actionCodeSettings leaves the payload's settings as the RequestPayload(4)
        // constructor set them.
        if (actionCodeSettings != null) {
            actionRequest.settings = actionCodeSettings;
        }
    }

    /**
     * For {@code verifyBeforeUpdateEmail}.
     */
    public EmailActionTask(String verificationLink, String verifiedNewEmail, ActionCodeOptions actionCodeSettings) {
        super(6);
        kind = 1;
        Checks.checkNotEmpty(verificationLink);
        Checks.checkNotEmpty(verifiedNewEmail);
        Checks.checkNotEmpty(verificationLink);
        Checks.checkNotEmpty(verifiedNewEmail);
        // Every field is assigned explicitly, so email, locale and tenantId end up null. Only
        // newEmail, token (holding the verification link), settings and requestType carry data.
        RequestPayload actionRequest = new RequestPayload(8, (byte) 0);
        actionRequest.requestType = RequestPayload.typeOf(7);
        actionRequest.settings = actionCodeSettings;
        actionRequest.email = null;
        actionRequest.newEmail = verifiedNewEmail;
        actionRequest.token = verificationLink;
        actionRequest.locale = null;
        actionRequest.tenantId = null;
        this.request = actionRequest;
    }

    /**
     * Holds 0 or 1, depending on the constructor. getOperationName and execute switch on it, and
     * any non-zero value takes the verifyBeforeUpdateEmail path.
     */
    public final int kind;

    @Override
    public final String getOperationName() {
        switch (kind) {
            case 0:
                return "sendEmailVerification";
            default:
                return "verifyBeforeUpdateEmail";
        }
    }

    @Override
    public final void execute(TaskCompletionSource taskCompletionSource, ServiceHolder serviceHolder) {
        int i = kind;
        // callback is inherited state. It must be set before execute runs, or the kind 0 path
        // fails its checkNotNull.
        CallbackTarget callbackTarget = this.callback;
        RequestPayload payload = this.request;
        switch (i) {
            case 0:
                // resultHandler is replaced on each execute call, so the task reports to the
                // newest completion source before the request goes out.
                this.resultHandler = new TaskResultHandler(29, this, taskCompletionSource);
                // getClass() here acts only as a null check: a null serviceHolder throws
                // NullPointerException.
                serviceHolder.getClass();
                Checks.checkNotNull(payload);
                Checks.checkNotEmpty((String) payload.token);
                Checks.checkNotNull(callbackTarget);
                ApiDispatcher dispatcher = serviceHolder.api;
                CallbackAdapter adapter = new CallbackAdapter(callbackTarget, ServiceHolder.DEFAULT_HANDLER);
                dispatcher.getClass();
                Checks.checkNotEmpty((String) payload.token);
                ((RequestService) dispatcher.service).send(payload, new ResultCallback(dispatcher, adapter, 2));
                return;
            // The kind 1 path checks only that the payload is non-null. Neither the token nor the
            // callback is checked here.
            default:
                this.resultHandler = new TaskResultHandler(29, this, taskCompletionSource);
                serviceHolder.getClass();
                Checks.checkNotNull(payload);
                ApiDispatcher dispatcher2 = serviceHolder.api;
                CallbackAdapter adapter2 = new CallbackAdapter(callbackTarget, ServiceHolder.DEFAULT_HANDLER);
                dispatcher2.getClass();
                ((RequestService) dispatcher2.service).send(payload, new ResultCallback(dispatcher2, adapter2, 2));
                return;
        }
    }

    @Override
    public final void finish() {
        // Completes the task with a null result value.
        setResult(null);
    }
}
