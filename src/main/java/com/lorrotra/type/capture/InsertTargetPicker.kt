package com.lorrotra.type.capture

/** Prefer the focused compose field, then any editable field in a non-Aido window. */
object InsertTargetPicker {
  fun pick(candidates: List<InsertCandidate>): InsertCandidate? {
    val editable = candidates.filter { it.isEditable && !ChatWindowPicker.isOwnPackage(it.packageName) }
    // Focus wins only among editable fields outside this app; otherwise the first editable one in
    // list order.
    return editable.firstOrNull { it.isFocused } ?: editable.firstOrNull()
  }

  /** Index into the [candidates] list passed to [pick], or null if none eligible. */
  fun pickIndex(candidates: List<InsertCandidate>): Int? {
    val selected = pick(candidates) ?: return null
    // Reference identity is checked first so equal-valued duplicates resolve to the exact instance
    // chosen.
    val identityIndex = candidates.indexOfFirst { it === selected }
    if (identityIndex >= 0) return identityIndex

    return candidates.indexOf(selected).takeIf { it >= 0 }
  }
}
