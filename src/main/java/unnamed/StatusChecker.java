/*
 * Reports readiness as whether the status the client returns is active, reading it afresh on each
 * isReady call.
 */
package unnamed;

public final class StatusChecker implements ReadyCheck {
    public MeasureResult2 session;
    public final StatusSource client;

    public StatusChecker(MeasureResult2 session, StatusSource client) {
        this.session = session;
        this.client = client;
    }

    @Override
    public final boolean isReady() {
        return this.client.getStatus().isActive();
    }
}
