package com.lorrotra.type.capture

/**
 * Maps assist / framework windows (app window only) into a [ChatSnapshot].
 */
object AssistWindowParser {
    fun toSnapshot(
        windows: List<CapturedWindow>,
        preferPackage: String? = null,
    ): ChatSnapshot {
        val win = ChatWindowPicker.pickApplicationWindow(windows, preferPackage)
            ?: return ChatSnapshot.empty(preferPackage ?: "")
        // A chosen window without a root still keeps its package name in the empty snapshot.
        val root = win.root ?: return ChatSnapshot.empty(win.packageName)
        // The width floor is applied again here, so windows from snapshotFromCapturedWindows get
        // it too.
        return ChatTreeParser.parse(win.packageName, root, win.screenWidth.coerceAtLeast(1080))
    }
}
