/*
 * Gathers emoji suggestions for a query and locale from two sources and publishes them into the
 * owner's suggestion state. The handler source runs only when the emoji setting is enabled. The
 * engine source runs unless the handler produced results while a text filter is set. Both lists
 * are concatenated with handler results first, and the state write happens while holding the
 * owner's mutex.
 */
package unnamed

class EmojiSuggestionLoader(
    private val owner: ActionDispatcher2,
    private val query: NetworkClient,
    private val locale: ComposingState,
    private val timestamp: Long,
) : suspend (r81) -> Unit {

    override suspend fun invoke(scope: r81) {
        var primary: List<Any?> = emptyList()
        if ((owner.settings().getEmoji().enabled.get() as Boolean)) {
            val handler: HandlerCallback3 = this.owner.handler
            val currentQuery: NetworkClient = this.query
            val currentLocale: ComposingState = this.locale
            val limit: Int = (this.owner.settings().getEmoji().limit.get() as Number).toInt()
            // Both sources receive the inverse of the restricted suggestion setting, together with
            // whether input flag 32768 is set.
            val unrestricted: Boolean = !(this.owner.settings().getSuggestion().restricted.get() as Boolean)
            val flagSet: Boolean = this.owner.inputInfo().flags.hasFlag(32768L)
            primary = handler.loadSuggestions(currentQuery, currentLocale, limit, unrestricted, flagSet) as List<Any?>
        }
        var extra: List<Any?> = emptyList()
        // The engine is only asked when the first source found nothing or no filter text is set.
        if (!(primary.isNotEmpty() && (this.owner.settings().getEmoji().textFilter.get() as TextValue).text.length > 0)) {
            val engine: EmojiEngineImpl = this.owner.emojiEngine(this.query)
            val engineQuery: NetworkClient = this.query
            val engineLocale: ComposingState = this.locale
            val unrestricted2: Boolean = !(this.owner.settings().getSuggestion().restricted.get() as Boolean)
            val flagSet2: Boolean = this.owner.inputInfo().flags.hasFlag(32768L)
            // The engine request always uses a fixed limit of 8, unlike the configurable limit
            // passed to the handler.
            extra = engine.findSuggestions(engineQuery, engineLocale, 8, unrestricted2, flagSet2) as List<Any?>
        }
        val combined: List<Any?> = buildList<Any?> {
            addAll(primary)
            addAll(extra)
        }
        val mutex: qc5 = this.owner.mutex
        mutex.b()
        try {
            val state = this.owner.suggestionState
            // Only results newer than the stored ones replace them.
            if (((state.value as KeyMapping).key as Number).toLong() < this.timestamp) {
                val entry: KeyMapping = KeyMapping(this.timestamp, combined)
                this.owner.suggestionState.setValue(ActionDispatcher2.delegatedProperties[1], entry)
            }
        } finally {
            // Released in finally, so an exception while updating state still frees the mutex.
            mutex.o(null)
        }
    }

}
