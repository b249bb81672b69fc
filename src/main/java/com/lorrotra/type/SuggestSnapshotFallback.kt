/*
 * Decides when a persisted chat snapshot, given as JSON plus a save time, may stand in for or
 * enrich a live capture. The freshness checks gate reuse by trigger and by age. `merge` and
 * `enrichFromLast` combine live and persisted data only when packages match, contact names don't
 * conflict and at least one message text is shared. In every other case the live snapshot is
 * returned unchanged.
 */
package com.lorrotra.type

import com.lorrotra.type.capture.AssistOverlayIntents
import com.lorrotra.type.capture.ChatSnapshot

object SuggestSnapshotFallback {
    /**
     * Reuse window, in milliseconds, for `shouldReusePreCapture`.
     */
    const val PRE_CAPTURE_FRESH_MS = 12_000L

    fun isOverlayTrigger(trigger: String): Boolean =
        AssistOverlayIntents.isOverlayTrigger(trigger)

    /** Live accessibility walks are disabled; always false. */
    fun shouldWalkLiveA11y(trigger: String, seedHasMessages: Boolean): Boolean = false

    /**
     * True when an overlay trigger finds a non-empty persisted capture
     * younger than [PRE_CAPTURE_FRESH_MS].
     */
    fun shouldReusePreCapture(
        trigger: String,
        lastJson: String,
        lastAtMs: Long,
        nowMs: Long,
    ): Boolean {
        if (!isOverlayTrigger(trigger)) return false
        val persisted = ChatSnapshot.fromJsonString(lastJson)
        if (persisted.messages.isEmpty()) return false
        // A save time of zero or less counts as never saved.
        if (lastAtMs <= 0L) return false
        val ageMs = nowMs - lastAtMs
        // Age must fall in [0, window). For example, now 20_000 and last 10_000 give 10_000, which
        // is fresh; a save time later than now gives a negative age and is rejected.
        if (ageMs !in 0 until PRE_CAPTURE_FRESH_MS) return false
        return true
    }

    /** IME persist fallback only for the suggest trigger; returns the persisted snapshot while fresh. */
    fun freshImePersist(
        trigger: String,
        lastJson: String,
        lastAtMs: Long,
        nowMs: Long,
        freshMs: Long = 9_000L,
    ): ChatSnapshot? {
        // Only the exact trigger "suggest" qualifies, and the default window is 9_000 ms.
        if (trigger != "suggest") return null
        val persisted = ChatSnapshot.fromJsonString(lastJson)
        if (persisted.messages.isEmpty()) return null
        if (lastAtMs <= 0L) return null
        val ageMs = nowMs - lastAtMs
        if (ageMs !in 0 until freshMs) return null
        return persisted
    }

    fun merge(live: ChatSnapshot, lastJson: String): ChatSnapshot {
        val persisted = ChatSnapshot.fromJsonString(lastJson)
        // An empty live snapshot is returned untouched. A live contact name always wins, and the
        // persisted name is borrowed only when all three compatibility checks pass.
        if (live.messages.isEmpty()) return live
        val contact = live.contactName ?: persisted.contactName.takeIf {
            samePackage(live.appPackage, persisted.appPackage) &&
                !contactsConflict(live.contactName, persisted.contactName) &&
                messagesOverlap(live, persisted)
        }
        return live.copy(contactName = contact)
    }

    fun samePackage(livePkg: String, lastPkg: String): Boolean {
        val p = livePkg.trim()
        val q = lastPkg.trim()
        // A blank package on either side counts as a match.
        if (p.isEmpty() || q.isEmpty()) return true
        return p == q
    }

    fun contactsConflict(liveName: String?, lastName: String?): Boolean {
        val l = liveName?.trim().orEmpty()
        val p = lastName?.trim().orEmpty()
        // A conflict needs both names non-blank and different ignoring case, so a missing name
        // never conflicts.
        return l.isNotEmpty() && p.isNotEmpty() && !l.equals(p, ignoreCase = true)
    }

    fun preferRicher(live: ChatSnapshot, seed: ChatSnapshot): ChatSnapshot {
        if (seed.messages.isEmpty()) return live
        if (contactsConflict(live.contactName, seed.contactName)) return live
        // The seed replaces live only when it has strictly more messages. For example, live 3 and
        // seed 5 return the seed, keeping live's package unless it is blank and live's contact
        // unless it is null.
        if (live.messages.size >= seed.messages.size && live.messages.isNotEmpty()) return live
        return seed.copy(
            appPackage = live.appPackage.ifBlank { seed.appPackage },
            contactName = live.contactName ?: seed.contactName,
        )
    }

    /**
     * Enrich a live snapshot with a compatible persisted one.
     * Empty or different-chat persists must not replace on-screen truth.
     */
    fun enrichFromLast(live: ChatSnapshot, lastJson: String): ChatSnapshot {
        val merged = merge(live, lastJson)
        if (merged.messages.isEmpty()) return merged
        // The package and overlap checks are repeated here because `merge` applies them only to
        // contact borrowing; `preferRicher` then adds the contact-conflict check.
        val seed = ChatSnapshot.fromJsonString(lastJson)
        if (!samePackage(merged.appPackage, seed.appPackage)) return merged
        if (!messagesOverlap(merged, seed)) return merged
        return preferRicher(merged, seed)
    }

    fun messagesOverlap(live: ChatSnapshot, last: ChatSnapshot): Boolean {
        // Texts are compared trimmed and lowercased with blanks dropped, and a single shared text
        // is enough.
        val persistedSet = last.messages
            .map { it.text.trim().lowercase() }
            .filter { it.isNotEmpty() }
            .toSet()
        if (persistedSet.isEmpty()) return false
        return live.messages.any { it.text.trim().lowercase() in persistedSet }
    }

    /**
     * Any message or a non-blank `screenshotText` counts as live context.
     */
    fun hasLiveContext(snapshot: ChatSnapshot): Boolean =
        snapshot.messages.isNotEmpty() ||
            !snapshot.screenshotText.isNullOrBlank()
}
