/*
 * Runs one of three suspendable jobs picked by a variant number. Variants 0 and 1 load data
 * through a PreferenceSync, and variant 2 ranks word suggestions for a swipe gesture. The second
 * constructor always selects variant 2. For a gesture, words are filtered by the keys under its
 * endpoints and then by ideal path length. The remaining words are scored and the best 8 are kept,
 * cached and published on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class CandidateSearchLambda private constructor(
  private val variant: Int,
  private val source: Any,
  private val flag: Boolean,
  private val callback: ((Any?) -> Any?)?,
  private val defaultValue: Int,
) {

  constructor(source: PreferenceSync, defaultValue: Int, variant: Int) : this(variant, source, false, null, defaultValue)

  constructor(query: FixedQuery, flag: Boolean, callback: (Any?) -> Any?, defaultValue: Int) : this(2, query, flag, callback, defaultValue)

  /**
   * Variants 0 and 1 require a Boolean argument, or the cast throws; any other variant ignores the
   * argument.
   */
  suspend fun invoke(argument: Any?): Any? = when (variant) {
    0 -> invokeVariant0(argument as Boolean)
    1 -> invokeVariant1(argument as Boolean)
    else -> invokeVariant2()
  }

  /**
   * A failed fetch is wrapped in a LoadFailure instead of rethrown; its code is defaultValue when
   * disabled, otherwise read from codeSource.
   */
  suspend fun invokeVariant0(enabled: Boolean): Pair<LoadResult, Boolean> {
    val src = source as PreferenceSync
    val result = try {
      src.fetch(enabled)
    } catch (e: Throwable) {
      val code = if (!enabled) defaultValue else src.codeSource.get()
      LoadFailure(code, e)
    }
    return Pair(result, enabled)
  }

  suspend fun invokeVariant1(enabled: Boolean): ValueResolver {
    val src = source as PreferenceSync
    val raw = src.load()
    val code = if (!enabled) defaultValue else src.codeSource.get()
    // A null load gives hash 0.
    return ValueResolver(raw, raw?.hashCode() ?: 0, code)
  }

  suspend fun invokeVariant2(): Unit {
    val query = source as FixedQuery
    val classifier = query.entry
    @Suppress("UNCHECKED_CAST")
    var list = classifier.cache.get(Pair(classifier.base, 8)) as List<String>?
    if (list == null) {
      val candidates = ArrayList<String>()
      list = candidates
      val confidences = ArrayList<Float>()
      val firstKey = classifier.latest.firstOrNull()
      // With no keys laid out, an empty list is still cached and published.
      if (firstKey == null) {
        list = emptyList()
      } else {
        // The shorter side of the first key, e.g. 100 for a 100x120 key, scales the location
        // tolerance.
        val keySize = min(firstKey.bounds.width(), firstKey.bounds.height())
        // Words whose paths start and end on the keys under the gesture's first and last points
        val pruner = classifier.pruner
        val gesture = classifier.base
        val keys = classifier.latest
        val endpointCandidates = ArrayList<String>()
        // An empty gesture makes both endpoints fall back to (0, 0).
        val startX = gesture.xs.getOrElse(0) { 0f }
        val startY = gesture.ys.getOrElse(0) { 0f }
        val endX = gesture.xs.getOrElse(gesture.size - 1) { 0f }
        val endY = gesture.ys.getOrElse(gesture.size - 1) { 0f }
        val startKeys = findKeysAt(startX, startY, keys)
        val endKeys = findKeysAt(endX, endY, keys)
        for (startKey in startKeys) {
          for (endKey in endKeys) {
            val ends = Pair(startKey, endKey)
            val words = synchronized(pruner.wordsByEnds) {
              pruner.wordsByEnds[ends]
            }
            if (words != null) {
              endpointCandidates.addAll(words)
            }
          }
        }
        val resampled = classifier.base.resampled()
        val normalized = resampled.normalized()
        // Of those, keep the words whose ideal path length is close to the gesture's length
        val lengthPruner = classifier.pruner
        val lengthGesture = classifier.base
        val wordGestures = classifier.wordGestureCache
        val lengthKeys = classifier.latest
        var remaining = ArrayList<String>()
        val sizeKey = lengthKeys.firstOrNull()
        if (sizeKey == null) {
          remaining = ArrayList()
        } else {
          val bounds = sizeKey.bounds
          val minSize = min(bounds.width(), bounds.height())
          val gestureLength = lengthGesture.length()
          for (word in endpointCandidates) {
            // The length is cached per word, so every ideal gesture of a word reuses the first
            // one's length, and a word may be added once per matching gesture.
            for (ideal in idealGesturesFor(word, wordGestures)) {
              val idealLength = lengthPruner.lengths.getOrPut(word) { ideal.length() }
              // Example: minSize 100 gives a tolerance of 842, so a 1500 gesture keeps a word of
              // ideal length 1000.
              if (abs(gestureLength - idealLength) < 8.42 * minSize) {
                remaining.add(word)
              }
            }
          }
        }
        for (i in 0 until remaining.size) {
          val word = remaining[i]
          for (ideal in idealGesturesFor(word, classifier.wordGestureCache)) {
            val idealResampled = ideal.resampled()
            val idealNormalized = idealResampled.normalized()
            // Both gestures are compared over 200 sampled points
            var shapeDistance = 0f
            // Shape uses Euclidean distance on normalized points; location uses Manhattan distance
            // on the resampled raw points.
            for (j in 0 until 200) {
              val x = idealNormalized.x(j)
              val userX = normalized.x(j)
              val y = idealNormalized.y(j)
              val userY = normalized.y(j)
              shapeDistance += sqrt((y - userY).pow(2) + (x - userX).pow(2))
            }
            var locationDistance = 0f
            for (j in 0 until 200) {
              val x = idealResampled.x(j)
              val userX = resampled.x(j)
              val y = idealResampled.y(j)
              val userY = resampled.y(j)
              locationDistance += abs(y - userY) + abs(x - userX)
            }
            val shapeProbability = GestureClassifier.probability(shapeDistance, 22.08f)
            // The location sum is averaged over 200 points and 2 axes before scoring.
            val locationProbability = GestureClassifier.probability(locationDistance / 200f / 2f, 0.5109f * keySize)
            val dictionary = classifier.dictionary
            val subtype = classifier.subtype
            val frequency = runBlocking {
              dictionary.frequencyOf(subtype, word)
            }
            // The value is a reciprocal, so higher probabilities and frequency give a smaller
            // value, which sorts earlier; a zero product yields Infinity.
            val confidence = 1f / (shapeProbability * locationProbability * (frequency.toFloat() * 255f))
            // Keep at most 8 suggestions, sorted by ascending confidence value
            var existingIndex = Int.MAX_VALUE
            var index = 0
            // The scan stops after every entry whose value is at most this one, noting an earlier
            // copy of the word.
            while (index < confidences.size && confidences[index] <= confidence) {
              if (candidates[index].contentEquals(word)) {
                existingIndex = index
              }
              index++
            }
            // A copy with a larger value past that point is noted too, so it is replaced below.
            if (existingIndex == Int.MAX_VALUE) {
              val laterIndex = candidates.subList(index, candidates.size).indexOfFirst { it.contentEquals(word) }
              if (laterIndex >= 0) {
                existingIndex = index + laterIndex
              }
            }
            // A word is skipped if an earlier, better copy exists. A worse copy at or after index
            // is removed first, which leaves index unchanged. Example: [a(1), b(3)] with b at 2
            // gives [a(1), b(2)].
            if (index < 8 && index <= existingIndex) {
              if (existingIndex < Int.MAX_VALUE) {
                confidences.removeAt(existingIndex)
                candidates.removeAt(existingIndex)
              }
              confidences.add(index, confidence)
              candidates.add(index, word)
              // Trims the lists back to 8 entries after an insert.
              if (confidences.size > 8) {
                confidences.removeAt(8)
                candidates.removeAt(8)
              }
            }
          }
        }
      }
      classifier.cache.put(Pair(classifier.base.base(), 8), list)
    }
    // Publishing happens on the main dispatcher, for cached and freshly ranked lists alike.
    withContext(Dispatchers.Main) {
      query.publishSuggestions(flag, list, callback, defaultValue)
    }
  }

}
