/*
 * Continuation that stores the resumed value, then re-enters FlowProcessor.processSuspended with
 * itself. It passes the suspension marker straight through and boxes any other result in a
 * ResultBox.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationBase {
	public final FlowProcessor owner;

	public Object result;
	public int label;

	public ContinuationWrapper2(FlowProcessor owner, ContinuationBase completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		result = value;
		// The sign bit of label is set before processSuspended reads this frame.
		label |= Integer.MIN_VALUE;
		Object receiver_ = FlowProcessor.processSuspended(owner, this);
		if (receiver_ == CoroutineSingletons.COROUTINE_SUSPENDED) return receiver_;
		return new ResultBox(receiver_);
	}
}
