/*
 * Backs spelling and suggestion calls with an in-memory word-to-frequency map held in a
 * GuardedValue. Every read of the map goes between cache.mutex.b() and cache.mutex.o(null). The
 * candidate callbacks do nothing. checkSpelling answers from fixed rules and never reads the map.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.textservice.SuggestionsInfo

import java.util.LinkedHashMap
import java.util.Locale

class SuggestionSession(context: Context) : SpellCheckProvider, SuggestionProvider {

    private val settings = ContextLookup.of(context)
    /**
     * Frequencies are read as values from 0 to 255 and divided by 255 into a 0–1 score. A
     * LinkedHashMap keeps insertion order for listWords.
     */
    private val cache = GuardedValue(LinkedHashMap<String, Int>())
    private val filter = i93(ux7.a, cq3.a, 1)

    override suspend fun listWords(): List<String> {
        cache.mutex.b()
        try {
            // The keys are copied into a new list, so the caller never holds a view of the guarded
            // map.
            return cache.value.keys.toList()
        } finally {
            // This call sits in finally, so it pairs with b() even when the read throws.
            cache.mutex.o(null)
        }
    }

    override fun acceptCandidate(candidate: SuggestionCandidate) {}

    override fun create() {}

    override fun removeCandidate(candidate: SuggestionCandidate): Boolean {
        return false
    }

    override fun checkSpelling(str: String): SuggestionsInfo {
        val lower = str.lowercase(Locale.ROOT)
        // Case is folded first, so "TYPO" and "Typo" both match "typo".
        val types = when (lower) {
            "typo" -> arrayOf("typo1", "typo2", "typo3")
            "gerror" -> arrayOf("grammar1", "grammar2", "grammar3")
            else -> gt7.b
        }

        // SuggestionsInfo attributes: 1 means in the dictionary, 2 looks like a typo, and 8 looks
        // like a grammar error. The grammar flag exists only from API 31, so older devices report
        // 2 instead.
        val type = when (lower) {
            "typo" -> 2
            "gerror" -> if (Build.VERSION.SDK_INT >= 31) 8 else 2
            else -> 1
        }

        return SuggestionsInfo(type, types)
    }

    override fun revertCandidate(candidate: SuggestionCandidate, feedback: CandidateFeedback): su8 = su8.a

    override suspend fun suggest(
        mode: InputMode,
        spokenLocale: EditorContent,
        maxLen: Int,
        mixedType: Boolean,
        localSizeType: Boolean
    ): List<WordSuggestionCandidate> {
        // The primary text is used unless it is empty, in which case the fallback text is used.
        val spokenLocaleValue = spokenLocale.primaryText().ifEmpty { spokenLocale.fallbackText() }
        cache.mutex.b()
        val matches = try {
            WordMatcher.findMatches(maxLen, spokenLocaleValue, cache.value)
        } finally {
            cache.mutex.o(null)
        }
        return matches.map {
            WordSuggestionCandidate(
                it.a as String,
                null,
                u15.m((it.b as Number).toInt() / 255.0, 0.0, 1.0),
                false,
                this,
                2
            )
        }
    }

    override suspend fun preload(mode: InputMode) {
        iu6.o0(kj1.c, SuspendTask(this, null, 25))
    }

    override suspend fun getFrequency(str: String): Double {
        cache.mutex.b()
        try {
            // A word that is not in the map scores 0.0. A stored 255 scores 1.0.
            return cache.value.getOrDefault(str, 0) / 255.0
        } finally {
            cache.mutex.o(null)
        }
    }
}
