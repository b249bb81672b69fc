package unnamed

/**
 * Collector that tags each value with its slot, hands it to the processor, then yields.
 */
class FlowEmitter(
    val flow: FlowProcessor,
    val slot: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        flow.process(FlowEmission(slot, value))
        CoroutineHelpers.yieldNow()
    }
}
