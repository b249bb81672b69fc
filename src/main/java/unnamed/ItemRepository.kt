package unnamed

import com.lorrotra.type.WriterChips
import java.util.Locale

/**
 * The writer's choices per tool (translate languages, rewrite and humanize styles, the user's
 * chips or the defaults) and the steps that move the writer panel between its phases.
 */
object ItemRepository {
    @Volatile private var translateStyles: List<String> = WriterChips.fallback(WriterChips.Mode.TRANSLATE)
    @Volatile private var rewriteStyles: List<String> = WriterChips.fallback(WriterChips.Mode.REWRITE)
    @Volatile private var humanizeStyles: List<String> = WriterChips.fallback(WriterChips.Mode.HUMANIZE)

    fun setTranslateStyles(styles: List<String>) { translateStyles = styles }
    fun setRewriteStyles(styles: List<String>) { rewriteStyles = styles }
    fun setHumanizeStyles(styles: List<String>) { humanizeStyles = styles }

    /** The variants [mode] offers; grammar, detect and suggest have none and run at once. */
    fun variantsFor(mode: String): List<Item> = when (mode) {
        "translate" -> translateStyles
        "rewrite" -> rewriteStyles
        "humanize" -> humanizeStyles
        else -> emptyList()
    }.map { Item(it, it.replaceFirstChar { c -> c.titlecase(Locale.ROOT) }) }

    fun closed(): WriterUiState = WriterUiState()

    /** [mode] running [variant] at once, shown as loading. */
    fun opened(mode: String, variant: Item): WriterUiState =
        WriterUiState(phase = WriterPhase.RESULTS, mode = mode, variant = variant, loading = true)

    fun variants(mode: String): WriterUiState =
        WriterUiState(phase = WriterPhase.VARIANTS, mode = mode, variants = variantsFor(mode))

    fun withRunningVariant(variant: Item, state: WriterUiState): WriterUiState =
        state.copy(variant = variant, loading = true, texts = emptyList())

    fun withResults(rows: List<String>, state: WriterUiState): WriterUiState =
        state.copy(phase = WriterPhase.RESULTS, texts = rows, loading = false)

    /** A failed run goes back to the tool's variants, or closes a tool that has none. */
    fun withFetchFailed(state: WriterUiState): WriterUiState =
        if (state.variants.isEmpty()) closed() else state.copy(phase = WriterPhase.VARIANTS, texts = emptyList(), loading = false)

    /** One step back: the catalog closes first, results go back to the variants, variants to the tools. */
    fun back(state: WriterUiState): WriterUiState = when {
        state.catalogOpen -> state.copy(catalogOpen = false)
        state.phase == WriterPhase.RESULTS && state.variants.isNotEmpty() ->
            state.copy(phase = WriterPhase.VARIANTS, texts = emptyList(), loading = false, sheet = null)
        else -> closed()
    }

    fun withCatalogOpen(state: WriterUiState): WriterUiState = state.copy(catalogOpen = true)

    /** Closing the catalog on an added style shows the tool's chips as they are now saved, the added (last saved) one first. */
    fun withCatalogClosed(state: WriterUiState): WriterUiState =
        state.copy(catalogOpen = false, variants = variantsFor(state.mode).let { it.takeLast(1) + it.dropLast(1) })
}
