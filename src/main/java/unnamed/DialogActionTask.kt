/*
 * Runs one of several dialog and overlay actions, chosen by kind, from five untyped slots filled
 * at construction. Each constructor writes its arguments into first through fifth in its own
 * order. Three constructors fix kind at 6, 3 or 10, and the rest take kind from the caller.
 * invoke() casts the slots back to the types the chosen branch expects. A caller must therefore
 * pair each kind with a constructor whose slot layout matches, or the casts throw
 * ClassCastException. Most branches end by writing false or true into a state slot, such as
 * openState.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.lorrotra.type.R
import com.lorrotra.type.capture.ChatAccessibilityService
import java.io.File
import kotlin.Lazy
import kotlin.jvm.functions.Function1

class DialogActionTask : Action {

    // Selects which of the captured actions invoke() runs.
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(
        owner: ImportOwner?,
        resultState: MutableState<Any?>?,
        importType: ImportType?,
        registry: Lazy<*>?,
        context: Context?,
        completion: CompletionHandler?,
    ) {
        // Fixes kind 6. The slot order matches that branch: result state, import type, lazy
        // registry, context, completion.
        this.kind = 6
        this.first = resultState
        this.second = importType
        this.third = registry
        this.fourth = context
        this.fifth = completion
    }

    /**
     * Fills the slots in parameter order, first through fifth.
     */
    constructor(
        state: MutableState<Any?>?,
        value: Any?,
        otherValue: Any?,
        secondState: MutableState<Any?>?,
        thirdState: MutableState<Any?>?,
        kind: Int,
    ) {
        this.kind = kind
        this.first = state
        this.second = value
        this.third = otherValue
        this.fourth = secondState
        this.fifth = thirdState
    }

    /**
     * Fixes kind 3, with uriState in first and openState in fifth, the layout branch 3 reads back.
     */
    constructor(
        file: File?,
        directory: CacheDirectory?,
        onPicked: Function1<Any?, Any?>?,
        uriState: MutableState<Any?>?,
        openState: MutableState<Any?>?,
    ) {
        this.kind = 3
        this.second = file
        this.third = directory
        this.fourth = onPicked
        this.first = uriState
        this.fifth = openState
    }

    /**
     * Builds the same slot layout as the previous constructor. Only the parameter order differs,
     * and the first MutableState still lands in first.
     */
    constructor(
        value: Any?,
        otherValue: Any?,
        state: MutableState<Any?>?,
        secondState: MutableState<Any?>?,
        thirdState: MutableState<Any?>?,
        kind: Int,
    ) {
        this.kind = kind
        this.second = value
        this.third = otherValue
        this.first = state
        this.fourth = secondState
        this.fifth = thirdState
    }

    /**
     * Matches branches 0 and 2: open state in first, then scope, preference entry, change callback
     * and counter in second to fifth.
     */
    constructor(
        scope: CoroutineScope?,
        entry: PreferenceEntry?,
        onChange: Function1<Any?, Any?>?,
        counter: PrimitiveState?,
        openState: MutableState<Any?>?,
        kind: Int,
    ) {
        this.kind = kind
        this.second = scope
        this.third = entry
        this.fourth = onChange
        this.fifth = counter
        this.first = openState
    }

    /**
     * Puts the callback in fourth and the state in first, the arrangement branches 4 and 9 read.
     */
    constructor(
        callback: Function1<Any?, Any?>?,
        value: Any?,
        otherValue: Any?,
        thirdValue: Any?,
        state: MutableState<Any?>?,
        kind: Int,
    ) {
        this.kind = kind
        this.fourth = callback
        this.second = value
        this.third = otherValue
        this.fifth = thirdValue
        this.first = state
    }

    /**
     * Fixes kind 10. Command, item and provider fill third to fifth, the scope goes in second and
     * the migrator in first.
     */
    constructor(
        command: String?,
        item: Item?,
        provider: FallbackProvider?,
        scope: CoroutineScope?,
        migrator: PreferenceMigrator?,
    ) {
        this.kind = 10
        this.third = command
        this.fourth = item
        this.fifth = provider
        this.second = scope
        this.first = migrator
    }

    override fun invoke(): Any? {

        when (kind) {

            // Starts a PreferenceChangeBlock for the entry, callback and counter in the stored
            // scope, then clears openState.
            0 -> {
                val scope = second as CoroutineScope?
                val entry = third as PreferenceEntry?
                val onChange = fourth as Function1<Any?, Any?>?
                val counter = fifth as MutableIntState?
                val openState = first as MutableState<Any?>

                // openState is set to false as soon as launch returns; this branch does not wait
                // for the launched block.
                CoroutineLauncher.launch(scope, null, PreferenceChangeBlock(entry, onChange, counter, null, 6), 3)

                openState.value = false
                return Unit
            }

            // Copies two source values into their targets and then sets doneState to true.
            1 -> {
                val sourceState = first as MutableState<Any?>
                val targetState = second as MutableState<Any?>
                val otherSourceState = third as MutableState<Any?>
                val otherTargetState = fourth as MutableState<Any?>
                val doneState = fifth as MutableState<Any?>

                // Each source must hold a Number or null. If the second cast fails, the first
                // target has already been written and doneState stays unchanged.
                targetState.value = sourceState.value as Number?
                otherTargetState.value = otherSourceState.value as Number?

                doneState.value = true
                return Unit
            }

            // Same flow as kind 0, but the counter is read as MutablePrimitiveState and the block
            // gets a different flag.
            2 -> {
                val scope = second as CoroutineScope?
                val entry = third as PreferenceEntry?
                val onChange = fourth as Function1<Any?, Any?>?
                val counter = fifth as MutablePrimitiveState?
                val openState = first as MutableState<Any?>

                CoroutineLauncher.launch(scope, null, PreferenceChangeBlock(entry, onChange, counter, null, 12), 3)

                openState.value = false
                return Unit
            }

            3 -> {
                val file = second as File
                val directory = third as CacheDirectory
                val onPicked = fourth as Function1<Any?, Any?>
                val uriState = first as MutableState<Any?>
                val openState = fifth as MutableState<Any?>

                // Example: path /ext/docs/a b.txt with extDir /ext becomes flex:/docs/a%20b.txt.
                // removePrefix is a plain string match, so a path that does not start with extDir
                // is encoded whole.
                val filePath = file.path
                val extDirPath = directory.extDir.path

                // Path relative to the directory, keeping "/" separators unescaped.
                uriState.value = "flex:" + Uri.encode(filePath.removePrefix(extDirPath), "/")
                // onPicked receives an Attachment built from the URI just stored, so uriState and
                // the callback see the same string.
                onPicked.invoke(Attachment(uriState.value as String?))
                openState.value = false

                return Unit
            }

            4 -> {
                val onResult = fourth as Function1<Any?, Any?>
                val entries = second as EntryMap
                val key = third as String?
                val input = fifth as TextInput
                val openState = first as MutableState<Any?>

                // Reads the current text at the moment the action runs. withEntries is given the
                // key paired with that text, and its result goes to onResult.
                val text = input.text.toString()
                onResult.invoke(entries.withEntries(arrayOf(Pair(key, text))))

                openState.value = false
                return Unit
            }

            5 -> {
                val file = second as File
                val context = third as Context?
                val nameState = first as MutableState<Any?>
                val selectionState = fourth as MutableState<Any?>
                val counter = fifth as MutableIntState

                // Throws NullPointerException for a file with no parent, such as a bare relative
                // name.
                val oldParent = file.parentFile!!
                val newName = nameState.value as String

                // canonicalFile resolves .. and symbolic links. For /data/files/a.txt, the name
                // ../x gives /data/x and the name sub/x gives /data/files/sub/x; both parents
                // differ from /data/files, so both names are rejected.
                val target =
                    File(oldParent, newName).canonicalFile

                // Rejects names that would move the file out of its directory.
                if (ObjectsUtil.equals(target.parentFile, file.canonicalFile.parentFile).not()) {
                    ToastUtil.showErrorText(context, "Invalid file name!")
                } else if (target.exists()) {
                    ToastUtil.showText(context, "Filename already exists.")
                } else {
                    if (file.renameTo(target)) {
                        ToastUtil.showText(context, "Successfully renamed")
                    } else {
                        ToastUtil.showText(context, "Failed to rename the file.")
                    }

                    // Runs after any rename attempt, whether it succeeded or failed, but not after
                    // either rejection.
                    selectionState.value = null
                    counter.intValue = counter.intValue + 1
                }

                return Unit
            }

            6 -> {
                val resultState = first as MutableState<Any?>
                val importType = second as ImportType?
                val registry = third as Lazy<*>?
                val context = fourth as Context?
                val completion = fifth as CompletionHandler?

                val loaded = resultState.value as ResultUtil
                val archiveValue = loaded.value
                ResultKt.throwOnFailure(archiveValue)
                val archive = archiveValue as ExtensionArchive

                var outcome: Any?
                try {

                    for (entry in archive.entries as List<ArchiveEntry>) {

                        // Only entries whose state is 0 are considered.
                        if (entry.state != 0) continue

                        var extension: Extension? = entry.extension

                        // Only extensions matching the chosen import type are imported.
                        when (importType!!.ordinal) {
                            // Ordinal 0 keeps every extension; the other ordinals keep only their
                            // matching extension type.
                            0 -> {}
                            1 -> if (extension !is TypeOneExtension) extension = null
                            2 -> if (extension !is TypeTwoExtension) extension = null
                            3 -> if (extension !is TypeThreeExtension) extension = null
                            else -> throw NoWhenBranchMatchedException()
                        }

                        if (extension != null) {
                            (registry!!.value as ExtensionManager).importExtension(extension)
                        }
                    }
                    outcome = Unit

                } catch (t: Throwable) {
                    // Catches any Throwable and stops the loop. Extensions imported before the
                    // failure are not rolled back here.
                    outcome = ImportResult(t)
                }

                // On success, the archive is closed, the success toast is shown and completion is
                // notified, in that order.
                if (outcome !is ImportResult) {
                    archive.close()

                    ToastUtil.showTextRes(
                        context,
                        R.string.ext__import__success
                    )

                    completion!!.onComplete()
                }

                val error = ResultUtil.exceptionOrNull(outcome)
                if (error != null) {
                    // The error's localized message is passed as the error_message argument of the
                    // failure string.
                    ToastUtil.showTextResWithArgs(
                        context,
                        R.string.ext__import__failure,
                        arrayOf(Pair("error_message", error.localizedMessage))
                    )
                }

                return Unit
            }

            7 -> {
                val resultState = first as MutableState<Any?>
                val navigator = second as Navigator?
                val inputState = third as MutableState<Any?>?
                val draftState = fourth as MutableState<Any?>?
                val panelState = fifth as MutableState<Any?>?

                val value = resultState.value as SpeechResult?

                if (value is FailureResult) {
                    // Runs only when the result holds a FailureResult. The state is then rolled
                    // back to that failure's previous value; any other result leaves everything
                    // untouched.
                    ChatOverlayKt.stopVoiceInput(navigator, inputState, draftState, panelState)
                    resultState.value = value.previous
                }

                return Unit
            }

            8 -> {
                (second as OverlayHost).also {

                    // The slots are read in a different order than in kind 7: navigator from
                    // third, input state from first.
                    ChatOverlayKt.stopVoiceInput(
                        third as Navigator?,
                        first as MutableState<Any?>?,
                        fourth as MutableState<Any?>?,
                        fifth as MutableState<Any?>?
                    )

                    val svc: ChatAccessibilityService = it.service
                    // Voice input is stopped before the service is told that the keyboard panel
                    // has closed.
                    svc.keyboardPanelOpen = false
                    svc.noteKeyboardWindowChanged()

                }
                return Unit
            }

            9 -> {
                val onValue = fourth as Function1<Any?, Any?>
                val optionalState = second as State<Any?>?
                val onOptionalValue = third as Function1<Any?, Any?>?
                val valueState = fifth as State<Any?>
                val doneState = first as MutableState<Any?>

                // onValue always receives valueState's value. onOptionalValue runs only when
                // optionalState is present, and it must be non-null in that case.
                onValue.invoke(valueState.value)

                if (optionalState != null) {
                    onOptionalValue!!.invoke(optionalState.value)
                }

                doneState.value = true
                return Unit
            }

            10 -> {
                val command = third as String?
                val item = fourth as Item
                val provider = fifth as FallbackProvider
                val scope = second as CoroutineScope?
                val migrator = first as PreferenceMigrator?

                val continuation =
                    SuggestContinuation(
                        command,
                        item.id
                    )

                var outcome: Any? = null
                val ordinal = provider.ordinal
                // Example: a provider whose ordinal is 2 only gets reported, and invoke() returns
                // null instead of Unit.
                if (ordinal != 0 && ordinal != 1) {
                    Logger2.reportUnexpected()
                } else {
                    CoroutineLauncher.launch(
                        scope,
                        null,
                        FallbackRequestBlock(continuation, provider, migrator, null, 13),
                        3
                    )
                    outcome = Unit
                }

                return outcome
            }

            else -> {

                // Reached by kind 11 and by any other kind without a branch. The state is cleared
                // before SuggestFlow.refresh is called.
                val state = first as MutableState<Any?>
                val mode = second as ExportMode?
                val provider = third as DatabaseProvider?
                val secondState = fourth as MutableState<Any?>?
                val thirdState = fifth as MutableState<Any?>?

                state.value = null

                SuggestFlow.refresh(state, mode, provider, secondState, thirdState)

                return Unit
            }
        }

    }
}
