/*
 * Channel-flow stage that carries a ComposableBlock. withContextAndCapacity rebuilds it with the
 * same block and flow but new settings, and collectTo runs a CollectBlock inside a new scope.
 */
package unnamed;

public final class ChannelFlowCollector extends ChannelFlowBase {
  	public final ComposableBlock channel;

  	public ChannelFlowCollector(
      ComposableBlock channel,
      SourceFlow context,
      ActionScope capacity,
      int onBufferOverflow,
      OverflowStrategy onUndeliveredElement) {
    super(context, capacity, onBufferOverflow, onUndeliveredElement);
    this.channel = channel;
  }

  @Override
  public final ChannelConfig withContextAndCapacity(
      ActionScope plus,
      int capacity,
      OverflowStrategy onBufferOverflow) {
    return new ChannelFlowCollector(channel, flow, plus, capacity, onBufferOverflow);
  }

  @Override
  public final Object collectTo(FlowReceiver $completion, Continuation3 o) {
    Object it = ScopeBuilders.withScope(new CollectBlock(this, $completion, null), o);
    // A suspension marker from the scope builder is passed up so the caller resumes later;
    // otherwise finishing yields unit.
    return it == SuspendState.COROUTINE_SUSPENDED ? it : UnitValue.INSTANCE;
  }
}
