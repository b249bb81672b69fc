/*
 * Each public constructor fixes caseIndex at 0 through 5 and packs its arguments into flag,
 * resumeLabel and three untyped slots, which invoke casts back by position, so a constructor and
 * its case must change together. The bodies dispatch a delayed press, rank a list, publish and
 * maybe commit suggestions, run a progress animation, forward values or end a pending press.
 */
package unnamed

import android.os.SystemClock
import java.util.stream.Collectors

/**
 * Several suspend task bodies in one class; [caseIndex] selects the body that runs.
 */
class SuspendTaskLambda private constructor(
    private val caseIndex: Int,
    private var resumeLabel: Int,
    private val flag: Boolean,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) {
    /**
     * Case 0: after dispatch, the flag chooses which ResultSlot field receives the press.
     */
    constructor(dispatcher: ActionDispatcher2, press: PressEvent, flag: Boolean, slot: ResultSlot) :
        this(0, 0, flag, dispatcher, press, slot)

    /**
     * Case 1: resumeLabel carries the result limit.
     */
    constructor(items: List<*>, limit: Int, query: String, flag: Boolean, formatter: ResultFormatter) :
        this(1, limit, flag, items, query, formatter)

    /**
     * Case 2: resumeLabel carries the exclusive end index into words.
     */
    constructor(
        provider: SuggestionProvider,
        flag: Boolean,
        words: List<String>,
        callback: (Boolean) -> Unit,
        endIndex: Int
    ) : this(2, endIndex, flag, provider, words, callback)

    /**
     * Case 3: a true flag restarts the animation from zero.
     */
    constructor(flag: Boolean, holder: StateHolder2, spec: MotionSpec, listener: ProgressListener) :
        this(3, 0, flag, holder, spec, listener)

    /**
     * Case 4: secondTarget may be null, in which case only target receives a value.
     */
    constructor(target: DelegateHolder, value: Any?, secondTarget: DelegateHolder?, flag: Boolean) :
        this(4, 0, flag, target, value, secondTarget)

    /**
     * Case 5: secondArg stays null, and the dispatcher may be null.
     */
    constructor(state: MutableState, flag: Boolean, dispatcher: ActionDispatcher2?) :
        this(5, 0, flag, dispatcher, null, state)

    suspend operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val value = secondArg as PressEvent
                CoroutineHelpers.delay(DelayDuration.DEFAULT)
                (firstArg as ActionDispatcher2).dispatch(value)
                if (flag) (thirdArg as ResultSlot).alternateValue = value else (thirdArg as ResultSlot).primaryValue = value
            }
            1 -> {
                val items = firstArg as List<Any?>
                val predicate = secondArg as String
                // Only this case returns a real result. Limit runs before the filter, so fewer
                // than resumeLabel items may come back; sorted gives an order that limit and
                // toList keep.
                return items.parallelStream()
                    .map(StreamMapper(QueryScorer(predicate, 3), 0))
                    .sorted(SelectorComparator(ScoreSelector(8), 1))
                    .limit(resumeLabel.toLong())
                    .filter(ResultFilter(26)::invoke)
                    .map(StreamMapper(ResultMapper(flag, thirdArg as ResultFormatter, 1), 1))
                    .collect(Collectors.toList())
            }
            2 -> {
                val value = secondArg as List<String>
                val provider = firstArg as SuggestionProvider
                val impl = provider.inputController
                // With the flag set, the first word is skipped here and committed below instead.
                val offset = if (flag) 1 else 0
                val startIndex = minOf(offset, value.size)
                // Clamping keeps subList valid: for 3 words, flag true and resumeLabel 5, start is
                // 1 and end is 3; an empty list or a negative resumeLabel gives an empty range.
                val endIndex = maxOf(startIndex, if (resumeLabel > value.size) value.size else resumeLabel)
                val candidates = value.subList(startIndex, endIndex).map { impl.value.transform(it) }
                val filtered = buildList {
                    for (candidate in candidates) {
                        add(WordCandidate(candidate, confidence = 1.0))
                    }
                }
                val store = provider.candidateStore.value
                val uptimeMillis = SystemClock.uptimeMillis()
                // Suggestions are published synchronously, stamped with the current uptime, before
                // any text is committed.
                CoroutineRunner.runBlocking(SuggestionsUpdateTask(store, uptimeMillis, filtered, null))
                if (flag && value.isNotEmpty()) {
                    val controller = impl.value
                    val first = value.first()
                    InputGuard.check()
                    val editor = controller.editor()
                    val text = controller.transform(first)
                    val content = editor.content
                    // Nothing is committed when the transformed word is empty or the mode is
                    // restricted.
                    if (text.isNotEmpty() && !editor.owner.mode.value.isRestricted()) {
                        val prependSpace = editor.shouldPrependSpace(content, text, true)
                        content.refresh(true)
                        if (prependSpace) {
                            editor.commitText(" " + text)
                        } else {
                            editor.commitText(text)
                        }
                        editor.afterCommit()
                    }
                }
                val callback = thirdArg as (Boolean) -> Unit
                // Reached whether or not a word was committed.
                callback(true)
            }
            3 -> {
                val holder = firstArg as StateHolder2
                try {
                    if (flag) {
                        holder.progress.snapTo(0.0f)
                    }
                    holder.progress.animateTo(
                        1.0f,
                        secondArg as MotionSpec,
                        block = AnimationFrameHandler(thirdArg as ProgressListener, holder, 0)
                    )
                } finally {
                    // Runs even on cancellation or failure, so the holder never stays marked as
                    // animating.
                    holder.setAnimating(false)
                }
            }
            4 -> {
                (firstArg as DelegateHolder).send(secondArg)
                (thirdArg as DelegateHolder?)?.send(flag)
            }
            else -> {
                val owner = thirdArg as MutableState
                val current = owner.value as PressEvent?
                if (current != null) {
                    val action = firstArg as ActionDispatcher2?
                    val event = if (flag) ReleaseEvent(current) else CancelEvent(current)
                    action?.dispatch(event)
                    // Cleared even without a dispatcher, so the same press is never ended twice.
                    owner.value = null
                }
            }
        }
        return Unit
    }
}
