package unnamed

/**
 * Process-wide switchable logger: log forwards an event to the current logger only while `enabled`
 * is set.
 */
object Logging2 {
    @Volatile
    var logger: Logger2 = ColorTokens(21)

    @Volatile
    var enabled: Boolean = true

    fun log(event: RecompositionEvent) {
        val isEnabled = enabled
        val current = logger
        if (isEnabled) current.log(event)
    }
}
