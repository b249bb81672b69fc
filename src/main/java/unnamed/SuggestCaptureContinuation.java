/*
 * Continuation state for SuggestClient.captureAndSuggest: its fields hold locals kept across
 * suspension, and resuming re-enters that method with this object.
 */
package unnamed;

import com.lorrotra.type.SuggestClient;

public final class SuggestCaptureContinuation extends ContinuationBase {
    public String firstText;
    public String secondText;
    public CaptureData capture;
    public SuggestHandle handle;
    public Object result;
    public int label;
    public final SuggestClient client;

    public SuggestCaptureContinuation(SuggestClient suggestClient, t61 t) {
        super(t);
        this.client = suggestClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label is the usual Kotlin coroutine flag marking a resumption rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.client.captureAndSuggest(null, null, null, null, null, null, this);
    }
}
