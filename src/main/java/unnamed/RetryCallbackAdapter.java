/*
 * Turns cancellation and failure reports into a retry on the owning RetryController.
 */
package unnamed;

public final class RetryCallbackAdapter implements RetryCallback {
    public final RetryController owner;

    public RetryCallbackAdapter(RetryController retryController) {
        this.owner = retryController;
    }

    @Override
    public final void onCancel() {
        this.owner.retry();
    }

    @Override
    public final void onFailure() {
        this.owner.retry();
    }

    /**
     * Success triggers no retry.
     */
    @Override
    public final void onSuccess() {
    }
}
