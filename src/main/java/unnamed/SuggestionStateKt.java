/*
 * Keeps the recognition state and a suggestion-visibility flag in two sinks, each exposed as a
 * read-only flow. State changes use a compare-and-set retry loop: read the current value, compute
 * a new one, and retry if another writer replaced it in between, so concurrent updates are not
 * lost. Clearing the state also emits false to the visibility sink.
 */
package unnamed;

import java.util.List;

public abstract class SuggestionStateKt {
    public static final StatusSink stateHolder;

    public static final ReadOnlyState stateAsFlow;

    public static final StatusSink visibleHolder;

    public static final ReadOnlyState visibleAsFlow;

    public static void clearState() {
        StatusSink n;
        Object expected;
        RecognitionState state;
        do {
            n = stateHolder;
            expected = n.getValue();
            state = (RecognitionState) expected;

            // Only a state with something to clear is copied; otherwise the same object is written
            // back, and the compare-and-set succeeds with no change.
            if (!state.recent.isEmpty() || !state.suggestions.isEmpty() || state.pending || state.pendingText.length() != 0) {
                EmptyIterable empty = EmptyIterable.INSTANCE;
                state = RecognitionState.copyWith(state, empty, empty, 4);
            }
        } while (!n.compareAndSet(expected, state));

        // Clearing also emits false to the visibility sink.
        Boolean hidden = Boolean.FALSE;
        StatusSink visible = visibleHolder;
        visible.emit(null, hidden);
    }

    /**
     * Emits false to the visibility sink and leaves the recognition state as it is.
     */
    public static void hideSuggestions() {
        Boolean hidden = Boolean.FALSE;
        StatusSink visible = visibleHolder;
        visible.emit(null, hidden);
    }

    public static void clearPending() {
        StatusSink n;
        Object expected;
        RecognitionState state;
        do {
            n = stateHolder;
            expected = n.getValue();
            state = (RecognitionState) expected;

            // Only a state with pending work is copied; a state with nothing pending is written
            // back unchanged.
            if (state.pending || state.pendingText.length() > 0) {
                state = RecognitionState.copyWith(state, null, null, 7);
            }
        } while (!n.compareAndSet(expected, state));
    }

    public static void appendSuggestion(String original, String token, String text) {
        StatusSink n;
        Object expected;
        RecognitionState state;
        do {
            n = stateHolder;
            expected = n.getValue();
            state = (RecognitionState) expected;

            // An empty original, or one equal to token, leaves the state as it is. Otherwise
            // original is appended to recent and the list is limited to 10 items, suggestions are
            // emptied, revision rises by one (3 becomes 4), pending is set and text is stored.
            if (original.length() != 0 && !original.equals(token)) {
                List recent = CollectionOpsKt.limit(10, CollectionOpsKt.append(state.recent, original));
                int revision = state.revision + 1;
                state = RecognitionState.of(recent, EmptyIterable.INSTANCE, revision, true, text);
            }
        } while (!n.compareAndSet(expected, state));
    }

    static {
        StatusSink n = ImeSettingsLauncher.newSink(new RecognitionState());
        stateHolder = n;
        stateAsFlow = new ReadOnlyState(n);
        n = ImeSettingsLauncher.newSink(Boolean.FALSE);
        visibleHolder = n;
        visibleAsFlow = new ReadOnlyState(n);
    }
}
