/*
 * Wraps another collector and rewrites each emitted value according to mode before forwarding it.
 * Mode 0 turns a number into ZeroValue or NonZeroValue. Any other mode unwraps ValueWrapper
 * contents, rethrows a FailureWrapper's error, and sends the sentinels and unknown values to error
 * handling instead of the delegate.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class IntValueCollector(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // toInt truncates, so 3.9 becomes NonZeroValue(3) while 0.5 becomes ZeroValue.
                val intValue = (value as Number).toInt()
                delegate.emit(
                    when (intValue) {
                        0 -> ZeroValue()
                        else -> NonZeroValue(intValue)
                    }
                )
            }

            else -> {
                when (value) {
                    is ValueWrapper<*> -> {
                        delegate.emit(value.value)
                    }
                    is FailureWrapper -> {
                        throw value.error
                    }
                    is ReadSentinel,
                    is OtherSentinel -> {
                        Errors.report("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }

                    else -> {
                        Failures.fail()
                    }
                }
            }
        }
    }
}
