package unnamed

/** Which clipboard events are copied between the system clipboard and the keyboard's history. */
enum class ClipboardSyncBehavior {
    NO_EVENTS,
    ALL_EVENTS,
}
