/*
 * Continuation frame for a suspending call: invokeSuspend stores the resumed result, sets the sign
 * bit of label, and invokes block with this frame as its continuation.
 */
package unnamed;

public final class SuspendResultHolder extends ContinuationBase {
  	public final SuspendingCall block;
  	public Object result;
  	public ExtendedListener continuation;
  	public int label;

  	public SuspendResultHolder(SuspendingCall block, Continuation3 continuation) {
    	super(continuation);
    	this.block = block;
  	}

  	@Override
  	public final Object invokeSuspend(Object arg) {
    	this.result = arg;
    	// The sign bit of label is set here, and the invoked block can read it from this frame.
    	label |= Integer.MIN_VALUE;
    	// Reports whatever block returns, suspension included.
    	return block.invoke(null, this);
  	}
}
