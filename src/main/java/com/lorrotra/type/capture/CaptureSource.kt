package com.lorrotra.type.capture

import android.content.Context
import java.io.File

/**
 * Which stack the IME trigger captures screen context from. The choice is
 * read from the IME's shared prefs XML on disk.
 */
enum class CaptureSource {
    /**
     * Assistant-session capture. Its empty-structure fallback is
     * [EmptyStructureFallback.ASSISTANT_SCREENSHOT].
     */
    ASSISTANT,

    /**
     * Accessibility-tree capture. Its empty-structure fallback is
     * [EmptyStructureFallback.ACCESSIBILITY_WALK]. **Default**.
     */
    ACCESSIBILITY;

    companion object {
        /** XML key holding the capture source in the IME's prefs. */
        const val KEY = "capture_source"

        /** Default applied when the key is missing or unknown. */
        val DEFAULT = ACCESSIBILITY

        /**
         * Parse the raw string from the prefs XML. Accepts `assistant`,
         * `accessibility` and `a11y` (case-insensitive after trim). Unknown
         * or null inputs fall back to [default].
         */
        fun parse(raw: String?, default: CaptureSource = DEFAULT): CaptureSource {
            // Null input returns early; trim then lowercase means " A11Y " matches "a11y" and
            // yields ACCESSIBILITY.
            val lowered = raw?.trim()?.lowercase() ?: return default
            return when (lowered) {
                "assistant" -> ASSISTANT
                "accessibility", "a11y" -> ACCESSIBILITY
                else -> default
            }
        }

        /** Pure parser (no Context / File I/O). */
        fun fromXml(xml: String?): CaptureSource {
            // Blank or absent XML never reaches the prefs parser and resolves straight to DEFAULT.
            if (xml.isNullOrBlank()) return DEFAULT
            // A missing key also yields DEFAULT, while a present but unrecognised value falls
            // through parse to the same DEFAULT.
            val raw = SharedPrefsXml.stringValueOrNull(xml, KEY) ?: return DEFAULT
            return parse(raw)
        }

        /** Read the live value from the IME's prefs file on disk. */
        fun fromFile(context: Context): CaptureSource {
            // The path is resolved from applicationContext, so any Context passed in reads the
            // same prefs file.
            val file = File(
                context.applicationContext.dataDir,
                "shared_prefs/keyboard_shared_config.xml",
            )
            // A missing or unreadable file reads as null, so any I/O failure resolves to DEFAULT
            // instead of throwing out of the trigger path.
            return fromXml(runCatching { file.readText() }.getOrNull())
        }

        /**
         * Pick the capture source for a trigger.
         *
         * `"suggest"` honours the user's choice (either source). Every
         * other trigger forces [ASSISTANT].
         */
        fun forSession(trigger: String, pref: CaptureSource): CaptureSource =
            if (trigger == "suggest") pref else ASSISTANT

        /**
         * Maps a capture source to its empty-structure fallback, so the
         * recovery strategy matches the source in use.
         */
        fun emptyStructureFallback(source: CaptureSource): EmptyStructureFallback =
            when (source) {
                // The when is exhaustive over the enum, so adding a source fails to compile until
                // it gets a fallback here.
                ASSISTANT -> EmptyStructureFallback.ASSISTANT_SCREENSHOT
                ACCESSIBILITY -> EmptyStructureFallback.ACCESSIBILITY_WALK
            }
    }
}
