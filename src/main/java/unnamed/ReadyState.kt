package unnamed

/** Set once the main process has finished its React Native setup. */
object ReadyState {
    @Volatile
    @JvmField
    var ready: Boolean = false
}
