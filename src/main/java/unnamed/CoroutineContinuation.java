/*
 * Wraps a suspend continuation in a scoped coroutine. When it completes, it converts its final
 * state into a result and passes that back to the wrapped continuation, either through the
 * continuation's interceptor or directly.
 */
package unnamed;

public class CoroutineContinuation extends CoroutineBase implements StackFrame {
	
	public final SuspendContinuation continuation;
	
	public CoroutineContinuation(SuspendContinuation continuation, ExecutionContext context) {
		super(context, true);
		this.continuation = continuation;
	}
	
	@Override
	public final boolean isScoped() {
		return true;
	}
	
	/**
	 * Empty hook; the class and the method are not final, so a subclass can override it.
	 */
	public void afterScope() {
	}
	
	/**
	 * The wrapped continuation counts as the caller frame only when it is itself a StackFrame.
	 * Otherwise the frame chain ends here with null.
	 */
	@Override
	public final StackFrame getCallerFrame() {
		SuspendContinuation continuation = this.continuation;
		if (continuation instanceof StackFrame) {
			return (StackFrame) continuation;
		}
		return null;
	}
	
	// Resumes through the intercepted continuation
	@Override
	public void resumeDispatched(Object state) {
		DispatchedResume.resumeCancellable(ContinuationUtils.intercepted(continuation), StateConverter.toResult(state));
	}
	
	// Resumes the wrapped continuation directly
	@Override
	public void resumeDirect(Object state) {
		continuation.resumeWith(StateConverter.toResult(state));
	}
}
