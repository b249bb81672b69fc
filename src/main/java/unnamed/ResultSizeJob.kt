/*
 * Suspend function object that asks the client's offsets for a value from text and observerCount.
 * It picks one of four lookups from mode and the ordinal of sizeType.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResultSizeJob(
    @JvmField val sizeType: OffsetKind,
    @JvmField val client: SuggestEditor,
    @JvmField val text: String,
    @JvmField val observerCount: Int,
    @JvmField val mode: Int,
) : suspend (CoroutineScope) -> Int {
    // The mode and the kind's ordinal select which offset lookup runs.
    override suspend fun invoke(scope: CoroutineScope): Int = when (mode) {
        // Any mode other than 0 takes the second pair; for example, mode 5 with ordinal 1 calls
        // getEnumOffsetAsync.
        0 -> when (sizeType.ordinal) {
            0 -> client.offsets.getOffsetFromDescriptor(text, observerCount, hs2.a())
            // An OffsetKind with ordinal 2 or higher throws NoWhenBranchMatchedException here and
            // in the other branch.
            1 -> client.offsets.getStringOffsetAsync(text, observerCount, hs2.a())
            else -> throw NoWhenBranchMatchedException()
        }
        else -> when (sizeType.ordinal) {
            0 -> client.offsets.getIndexAsync(text, observerCount, hs2.a())
            1 -> client.offsets.getEnumOffsetAsync(text, observerCount, hs2.a())
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
