/*
 * Cancellation thrown to end a flow collection early; it keeps the collector and records no stack
 * trace.
 */
package unnamed

import java.util.concurrent.CancellationException

class AbortFlowException(
    collector: FlowCollector<*>
) : CancellationException("Flow was aborted, no more elements needed") {

    @Transient
    @JvmField
    public val collector: Any = collector

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
