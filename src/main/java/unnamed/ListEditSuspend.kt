package unnamed

class ListEditSuspend(
    private val holder: SourceMetadata,
    private val item: ResultSlot,
    private val mode: Int,
) : suspend (r81) -> Unit {

    // Mode 0 adds the item to the holder's list, any other mode removes it.
    override suspend fun invoke(scope: r81) {
        val mutex: qc5 = holder.mutex as qc5
        // Guards the list against concurrent adds and removes.
        mutex.b()
        try {
            if (mode == 0) {
                (holder.items as ArrayList<ResultSlot>).add(item)
            } else {
                (holder.items as ArrayList<ResultSlot>).remove(item)
            }
        } finally {
            // Released in finally, so a failed add or remove never leaves the mutex held.
            mutex.o(null)
        }
    }
}
