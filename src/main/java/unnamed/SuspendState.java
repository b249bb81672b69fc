/*
 * Resumes a suspended getIndexAsync call on owner. It stores the value it resumed with, sets the
 * top bit of resumeState and calls again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendState extends ContinuationBase {
	
	public String tag;
	public Object result;
	public int resumeState;
	public final Provider4 owner;
	
	public SuspendState(Provider4 continueJob, ContinuationBase continuationCallback) {
		super(continuationCallback);
		this.owner = continueJob;
	}
	
	@Override
	public final Object invokeSuspend(Object yield) {
		this.result = yield;
		this.resumeState |= Integer.MIN_VALUE;
		return owner.getIndexAsync(null, 0, null, this);
	}
}
