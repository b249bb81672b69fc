/*
 * Emits source to the owner's collector, wrapped according to i, and does nothing without a
 * collector.
 */
package unnamed

private suspend fun ContinuationOwner.forwardSource(source: Source, i: Int) {
    val col = collector ?: return
    when (i) {
        0, 1 -> col.emit(SourceAdapter(source))
        2 -> col.emit(source)
        else -> col.emit(SourceWrapper(source))
    }
}
