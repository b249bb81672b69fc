/*
 * Builds a clipboard panel as a composable block: a header row, then one body chosen from the
 * compact flag, the visible state, and whether history and pinned clips hold anything. invoke
 * either skips the whole block or emits the header followed by exactly one body inside its own
 * composer group. The same search, selection, pin and edit states are handed to both the header
 * and the list lambdas, so both read and write one shared set of state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b;

import kotlin.Lazy;

public final class ClipboardContent implements ComposableBlock {

    public final boolean isCompact;
    public final ClipHistory clipHistory;
    public final ImmutableList pinnedClips;
    public final Lazy headerText;
    public final LaunchScope selectionHandler;
    public final PreferenceMigrator dialogState;
    public final ReadableState visibleState;
    public final MutableState searchQuery;
    public final MutableState selectedState;
    public final MutableState pinState;
    public final MutableState editState;
    public final ClipboardAccess clipboardManager;
    public final Lazy fallbackText;
    public final Context context;

    public ClipboardContent(boolean isCompact, ClipHistory clipHistory, ImmutableList pinnedClips, Lazy headerText, LaunchScope selectionHandler, PreferenceMigrator dialogState, MutableState visibleState, MutableState searchQuery, MutableState selectedState, MutableState pinState, MutableState editState, ClipboardAccess clipboardManager, Lazy fallbackText, Context context) {
        this.isCompact = isCompact;
        this.clipHistory = clipHistory;
        this.pinnedClips = pinnedClips;
        this.headerText = headerText;
        this.selectionHandler = selectionHandler;
        this.dialogState = dialogState;
        this.visibleState = visibleState;
        this.searchQuery = searchQuery;
        this.selectedState = selectedState;
        this.pinState = pinState;
        this.editState = editState;
        this.clipboardManager = clipboardManager;
        this.fallbackText = fallbackText;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        ActiveComposer composer = (ActiveComposer) obj2;
        // The third argument is an int flag set; for example, 17 gives shouldExecute the arguments
        // 1 and true, while 16 gives 0 and false.
        int intValue = (Integer) obj3;
        // Skip this block when the composer reports nothing has changed
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            SpacingValue spacing = Spacings.DEFAULT;
            FillElement fillElement = b.a;
            KeyboardHeightUtils.INSTANCE.getClass();
            // The header is emitted on every executed pass, before any branch, so it stays visible
            // whichever body follows.
            HeaderContainer.render("clipboard-header", null, null, b.d(fillElement, KeyboardHeightUtils.getIconSpacing(composer)), null, null, Alignments.headerAlignment, PanelRegistry.composableLambda(-1557402927, new ClipboardHeader(this.headerText, this.isCompact, this.selectionHandler, this.dialogState, this.visibleState, this.clipHistory, this.searchQuery, this.selectedState, this.pinState, this.editState), composer), composer, 14155782, 54);
            // Four outcomes: compact shows compactContent; visible with nothing stored shows
            // emptyContent; visible with any stored clip shows the list; not visible shows the
            // unavailable content.
            if (this.isCompact) {
                // Each branch opens a group with its own key and closes it with endGroup, so the
                // composer can tell the branches apart; every startGroup here needs its matching
                // endGroup on the same path.
                composer.startGroup(2048448960);
                ContentContainer.render("clipboard-content", null, b.c, null, Alignments.contentAlignment, ClipboardPlaceholders.compactContent, composer, 1772550, 22);
                composer.endGroup(false);
            } else {
                composer.startGroup(2048506341);
                // The visibility value is read through getValue and cast to Boolean, so the state
                // must hold a Boolean or the cast fails.
                if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    composer.startGroup(2048536876);
                    ImmutableList immutableList = this.pinnedClips;
                    // The placeholder appears only when both the history entries and the pinned
                    // list are empty; one pinned clip alone is enough to show the list.
                    if (this.clipHistory.entries.isEmpty() && immutableList.isEmpty()) {
                        composer.startGroup(2048681553);
                        ContentContainer.render("clipboard-content", null, b.c, null, Alignments.contentAlignment, ClipboardPlaceholders.emptyContent, composer, 1772550, 22);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(2048619026);
                        ClipListContainer.render("clipboard-content", null, null, b.c, null, null, false, false, PanelRegistry.composableLambda(-6344104, new ClipboardList(this.searchQuery, this.selectedState, this.dialogState, this.editState, immutableList, this.clipboardManager, this.fallbackText, this.context, this.clipHistory), composer), composer, 3078, 1014);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startGroup(2048758774);
                    ContentContainer.render("clipboard-content", null, b.c, null, null, PanelRegistry.composableLambda(-1362044684, new ClipboardUnavailableContent(0, this.selectionHandler, this.dialogState), composer), composer, 1575942, 54);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        }
        // Unit is returned on every path, including the skipped one.
        return Unit.INSTANCE;
    }
}
