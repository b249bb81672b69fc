package unnamed

/** Process-wide holders; the capture process keeps its error reporter here. */
object PanelRegistry {
    @Volatile
    @JvmField
    var captureReporter: ErrorReporter? = null
}
