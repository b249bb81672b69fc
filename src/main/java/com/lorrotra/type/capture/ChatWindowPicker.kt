package com.lorrotra.type.capture

import android.view.accessibility.AccessibilityWindowInfo

/** Chooses which accessibility window likely holds the open chat transcript. */
object ChatWindowPicker {

  /**
   * Prefer the application window with the most visible text over IME or overlays —
   * unless [preferPackage] is set, in which case only a window from that package is returned.
   */
  fun pickApplicationWindow(
    windows: List<CapturedWindow>,
    preferPackage: String? = null,
  ): CapturedWindow? {
    val candidates = windows
      .filter { it.type == AccessibilityWindowInfo.TYPE_APPLICATION }
      .filter { it.root != null }
      .filter { !isOwnPackage(it.packageName) }

    if (candidates.isEmpty()) return null

    // A blank package or this app's own package counts as no preference.
    val wantedPackage = preferPackage?.trim()?.takeIf { it.isNotEmpty() && !isOwnPackage(it) }
    if (!wantedPackage.isNullOrEmpty()) {
      // With a preference, a wrong-package window is never returned; null if it is absent.
      return candidates.firstOrNull { it.packageName == wantedPackage }
    }

    return candidates.maxByOrNull { score(it) }
  }

  fun isOwnPackage(packageName: String): Boolean =
    packageName == "com.lorrotra.type" || packageName.startsWith("com.lorrotra.type.")

  private fun score(window: CapturedWindow): Int {
    val root = window.root ?: return 0
    // Counts every node in the tree with non-blank display text.
    return root.walk().count { !it.displayText.isNullOrBlank() }
  }

  /** Prefer more messages, then a known contact, and strongly prefer the last-known app. */
  fun snapshotScore(messageCount: Int, hasContact: Boolean, matchesPrefer: Boolean): Int {
    // One extra message outweighs a contact; matchesPrefer adds 100, worth ten messages.
    var s = messageCount * 10
    if (hasContact) s += 1
    if (matchesPrefer) s += 100
    return s
  }
}
