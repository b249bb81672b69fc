/*
 * A job whose failure handler declines every failure by returning false.
 */
package unnamed;

public final class NeverRetryHandler extends JobBase {
	@Override
	public final boolean handleFailure(Throwable cause) {
		return false;
	}

	public NeverRetryHandler(JobParent parent) {
		super(parent);
	}
}
