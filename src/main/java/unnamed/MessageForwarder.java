/*
 * Forwards listener events to a callback in a shape set by mode: mode 0 reports each message as a
 * null result, and any other mode passes the event through as MessageEvent3. Failures in either
 * mode become an error built from the failure path.
 */
package unnamed;

import java.util.Objects;

public final class MessageForwarder implements MessageListener {
    public final int mode;
    public final MessageCallback callback;

    public MessageForwarder(MessageSource messageSource, MessageCallback callback, int mode) {
        this.mode = mode;
        switch (this.mode) {
            case 0:
                this.callback = callback;
                // The message source is only null-checked, never kept.
                Objects.requireNonNull(messageSource);
                break;
            default:
                this.callback = callback;
                Objects.requireNonNull(messageSource);
        }
    }

    @Override
    public final void onMessage(MessageEvent event) {
        switch(this.mode) {
            case 0:
                // The cast still throws ClassCastException for an event that isn't a
                // MessageEvent2, though the result passed on is always null.
                MessageEvent2 resultEvent = (MessageEvent2) event;
                this.callback.onResult(null);
                break;
            default:
                this.callback.onEvent((MessageEvent3) event);
        }
    }

    @Override
    public final void onFailure(String path) {
        switch(this.mode) {
            case 0: {
                this.callback.onError(ComposeUtil.toError(path));
                break;
            }
            default: {
                this.callback.onError(ComposeUtil.toError(path));
            }
        }
    }
}
