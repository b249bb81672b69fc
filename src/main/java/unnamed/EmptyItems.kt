package unnamed

/** The shared empty result list. */
object EmptyItems : List<Nothing> by emptyList()
