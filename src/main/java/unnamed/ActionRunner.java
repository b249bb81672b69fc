/*
 * Packs many small UI callbacks into one no-argument action. The variant field picks a branch of
 * invoke, and four untyped slots (owner, subject, extra, holder) carry that branch's inputs, which
 * invoke casts back to their real types. Constructors either fix the variant (3, 5, 9) or take it
 * as a parameter, so the slot each argument lands in must match the casts in the chosen case. Most
 * branches update MutableState values, show a toast or launch a coroutine, then return
 * VoidResult.INSTANCE. Case 4 instead returns an int mode, and cases 7 and 10 can return null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;

import com.lorrotra.type.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Action0 {

    /**
     * Selects the branch in invoke: 0 to 11 each have their own case, and any other value falls to
     * the default branch.
     */
    public final int variant;

    /**
     * Holds a Context in cases 0, 2, 3, 5, 7 and 9; the other cases cast it to their own input
     * type.
     */
    public final Object owner;

    public final Object subject;

    public final Object extra;

    public final Object holder;

    public ActionRunner(ActionHost host, Lazy lazy, MutableState mutableState, SessionHandle sessionHandle, Context context) {
        this.variant = 3;
        this.extra = lazy;
        this.holder = mutableState;
        this.subject = sessionHandle;
        this.owner = context;
    }

    /**
     * Builds variant 5, the window-colour branch, with each argument in the slot that case 5 reads
     * it from.
     */
    public ActionRunner(Context context, StatusBarState statusBarState, ThemeState themeState, Palette palette) {
        this.variant = 5;
        this.owner = context;
        this.subject = statusBarState;
        this.extra = themeState;
        this.holder = palette;
    }

    /**
     * Stores the third argument in holder and the fourth in extra, the reverse of the Object
     * constructor below, so callers must pick the constructor that matches the casts of their
     * case.
     */
    public ActionRunner(Serializable serializable, Object value, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.subject = serializable;
        this.owner = value;
        this.holder = mutableState;
        this.extra = mutableState2;
    }

    /**
     * General form: first goes to subject, second to owner, third to extra and fourth to holder,
     * with the variant given by the caller.
     */
    public ActionRunner(Object first, Object second, Object third, Object fourth, int i) {
        this.variant = i;
        this.subject = first;
        this.owner = second;
        this.extra = third;
        this.holder = fourth;
    }

    /**
     * Builds variant 9, which resets the three states held in holder, subject and extra.
     */
    public ActionRunner(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context) {
        this.variant = 9;
        this.holder = mutableState;
        this.subject = mutableState2;
        this.extra = mutableState3;
        this.owner = context;
    }

    @Override
    public final Object invoke() {

        int variant = this.variant;

        // Default result for case 4; that case lowers it to 1 or 0.
        int mode = 2;

        // Stays null only on the branches of cases 7 and 10 that report an unexpected value.
        VoidResult result = null;

        VoidResult unit = VoidResult.INSTANCE;

        Object extra = this.extra;

        Object subject = this.subject;

        Object holder = this.holder;

        Object owner = this.owner;

        switch (variant) {

            case 0: {

                ClipboardState clipboardState = (ClipboardState) subject;

                Context context = (Context) owner;

                Lazy lazy = (Lazy) extra;

                MutableState mutableState = (MutableState) holder;

                // The Lazy creates the view model on first access and returns the same instance
                // afterwards.
                ClipboardViewModel clipboardViewModel = (ClipboardViewModel) lazy.getValue();

                ArrayList history = clipboardState.history;

                // Hands the clearing of the current history list to a coroutine in the view
                // model's scope, then confirms with a toast and sets the state to false.
                CoroutineUtils.launch(clipboardViewModel.scope, null, new ClearHistoryTask(history, clipboardViewModel, null, 0), 3);

                ToastUtil.showResource(context, R.string.clipboard__cleared_history);

                mutableState.setValue(Boolean.FALSE);

                return unit;

            }

            case 1: {

                Function1 function = (Function1) subject;

                BundleBuilder bundleBuilder = (BundleBuilder) owner;

                KeyedPreference[] preferences = new KeyedPreference[1];

                String key = (String) extra;

                // toString throws NullPointerException when the holder's value is null, so the
                // callback is then never called.
                String value = ((ValueHolder) holder).value.toString();

                preferences[0] = new KeyedPreference(key, value);

                // The callback receives a bundle with exactly one entry: the key mapped to the
                // text form of the value.
                function.invoke(bundleBuilder.toBundle(preferences));

                return unit;

            }

            case 2: {

                File file = (File) subject;

                Context context = (Context) owner;

                MutableState mutableState = (MutableState) holder;

                RefreshCounter refreshCounter = (RefreshCounter) extra;

                // File.delete returns false rather than throwing when the file is missing or
                // cannot be removed, so each outcome gets its own toast.
                if (file.delete()) {

                    ToastUtil.showText(context, "Successfully deleted");

                } else {

                    ToastUtil.showText(context, "Failed to delete");

                }

                // The state is cleared and the counter raised by one whatever the delete result;
                // for example, a count of 4 becomes 5.
                mutableState.setValue(null);

                refreshCounter.setCount(refreshCounter.getCount() + 1);

                return unit;

            }

            case 3: {

                Lazy lazy = (Lazy) extra;

                MutableState mutableState = (MutableState) holder;

                SessionHandle sessionHandle = (SessionHandle) subject;

                Context context = (Context) owner;

                // Holds either unit for success or a FailureResult wrapping whatever the
                // processing threw.
                Object outcome;

                try {

                    Processor processor = (Processor) lazy.getValue();

                    PendingItem item = (PendingItem) mutableState.getValue();

                    // An empty pending state makes requireNonNull throw NullPointerException,
                    // which the catch below turns into a failure like any other.
                    Objects.requireNonNull(item);

                    processor.process(item);

                    outcome = unit;

                } catch (Throwable th) {

                    outcome = new FailureResult(th);

                }

                // The session is closed only when the item was processed without error; on failure
                // it stays open.
                if (!(outcome instanceof FailureResult)) {

                    sessionHandle.close();

                }

                // A non-null error from ResultUtil.getError shows the error snackbar text, with
                // the message filled into error_message.
                Throwable error = ResultUtil.getError(outcome);

                if (error != null) {

                    KeyedPreference[] preferences = new KeyedPreference[1];

                    // getLocalizedMessage may return null, in which case the entry carries null.
                    String localizedMessage = error.getLocalizedMessage();

                    preferences[0] = new KeyedPreference("error_message", localizedMessage);

                    ToastUtil.showWithArgs(context, R.string.error__snackbar_message, preferences);

                }

                // The pending item is cleared on both success and failure.
                mutableState.setValue(null);

                return unit;

            }

            case 4: {

                StateValue flow = (StateValue) subject;

                StateValue flow2 = (StateValue) owner;

                StateValue flow3 = (StateValue) extra;

                StateValue flow4 = (StateValue) holder;

                // 0: hidden, 1: compact, 2: extended
                if ((Boolean) flow.getValue()) {

                    // Reached only when flow is true. Mode stays 2 only when flow2 is
                    // SUGGESTIONS_ACTIONS_EXTENDED, flow3 is true and flow4 is not OVERLAY_APP_UI;
                    // the same inputs with flow3 false give 1, and a false flow gives 0 whatever
                    // the others hold.
                    if ((SuggestionMode) flow2.getValue() != SuggestionMode.SUGGESTIONS_ACTIONS_EXTENDED || !(Boolean) flow3.getValue()
                            || (DisplayMode) flow4.getValue() == DisplayMode.OVERLAY_APP_UI) {

                        mode = 1;

                    }

                } else {

                    mode = 0;

                }

                // Returned boxed as an Integer, not as the VoidResult the other branches give.
                return mode;

            }

            case 5: {

                Context context = (Context) owner;

                StatusBarState statusBarState = (StatusBarState) subject;

                ThemeState themeState = (ThemeState) extra;

                Palette palette = (Palette) holder;

                // The Context must be an Activity; any other Context makes this cast throw
                // ClassCastException.
                Window window = ((Activity) context).getWindow();

                // A null status-bar state skips the icon update but still recolours the bars.
                if (statusBarState != null) {

                    Boolean value = (Boolean) themeState.isDark.getValue();

                    statusBarState.darkIcons.setValue(value);

                }

                long color = ColorComponents.DEFAULT;

                // The status bar always gets ColorComponents.DEFAULT, converted from its long form
                // by ColorFactory.toInt.
                window.setStatusBarColor(ColorFactory.toInt(color));

                // From API 29 the navigation bar shares the status-bar colour and light status
                // bars are set; older releases use the palette's navBarColor instead.
                if (Build.VERSION.SDK_INT >= 29) {

                    window.setNavigationBarColor(ColorFactory.toInt(color));

                    AudioBuilderHelper.setLightStatusBars(window);

                } else {

                    window.setNavigationBarColor(ColorFactory.toInt(palette.navBarColor));

                }

                return unit;

            }

            case 6: {

                SettingsStateMachine settingsStateMachine = (SettingsStateMachine) owner;

                Owner stateOwner = (Owner) holder;

                Object lastFirst = settingsStateMachine.lastFirst;

                Object first = this.subject;

                boolean equals = first.equals(lastFirst);

                Object second = this.extra;

                // A new load starts only when first or second differs from the pair seen last, so
                // repeated calls with equal values do nothing. A null first always throws
                // NullPointerException here, and a null second throws when first matches.
                if (!equals || !second.equals(settingsStateMachine.lastSecond)) {

                    // The pair is recorded before the job is built, so the next call compares
                    // against these values.
                    settingsStateMachine.lastFirst = first;

                    settingsStateMachine.lastSecond = second;

                    settingsStateMachine.job = new LoadCoroutine(stateOwner, settingsStateMachine.scope, first, second, null);

                    // The store is marked loading, and the flags are set to not pending and dirty,
                    // together with the new job.
                    settingsStateMachine.store.loading.setValue(Boolean.TRUE);

                    settingsStateMachine.pending = false;

                    settingsStateMachine.dirty = true;

                }

                return unit;

            }

            case 7: {

                WritingSample sample = (WritingSample) subject;

                Context context = (Context) owner;

                LaunchScope scope = (LaunchScope) extra;

                MutableState mutableState = (MutableState) holder;

                String text = sample.text;

                String stringValue = ((ScreenState) mutableState.getValue()).mode;

                int hashCode = stringValue.hashCode();

                StyleKind kind;

                // Maps the mode string to a StyleKind by hash code first and then by equals, so a
                // string whose hash merely collides is still rejected. Any other mode returns unit
                // with nothing saved.
                if (hashCode != 540937479) {

                    if (hashCode != 1052832078) {

                        if (hashCode != 1101148556 || !stringValue.equals("rewrite")) {

                            return unit;

                        }

                        kind = StyleKind.REWRITE;

                    } else {

                        if (!stringValue.equals("translate")) {

                            return unit;

                        }

                        kind = StyleKind.TRANSLATE;

                    }

                } else {

                    if (!stringValue.equals("humanize")) {

                        return unit;

                    }

                    kind = StyleKind.HUMANIZE;

                }

                SharedPrefsBridge sharedPrefsBridge = new SharedPrefsBridge(context);

                // addStyle adds the sample text to the saved styles of this kind. A null result
                // skips saving, applying and the suggestion launch, but unit is still returned.
                ArrayList addStyle = WritingStyles.addStyle(WritingStyles.loadSavedStyles(sharedPrefsBridge, kind), kind, text);

                if (addStyle != null) {

                    // The updated list is stored as JSON under the kind's own preference key.
                    sharedPrefsBridge.put(WritingStyles.prefKey(kind), WritingStyles.toJson(addStyle));

                    // The ordinal picks which ItemRepository method receives the list: 0 goes to
                    // applyFirst, 1 to applySecond and 2 to applyThird. Any other ordinal reports
                    // and returns null, with no state reset and no launch.
                    int ordinal = kind.ordinal();

                    if (ordinal != 0) {

                        if (ordinal != 1) {

                            if (ordinal != 2) {

                                Logger2.report();

                                return result;

                            }

                            ItemRepository.applyThird(addStyle);

                        } else {

                            ItemRepository.applySecond(addStyle);

                        }

                    } else {

                        ItemRepository.applyFirst(addStyle);

                    }

                    // The screen state is reset through ItemRepository and copied with the listed
                    // overrides, before SuggestLambda is launched with the original mode string
                    // and the new list.
                    mutableState.setValue(ScreenState.copy$default(ItemRepository.resetState((ScreenState) mutableState.getValue()), null, null, false, false, false, 0, 191));

                    CoroutineUtils.launch(scope, null, new SuggestLambda(sharedPrefsBridge, stringValue, addStyle, null, 0), 3);

                }

                result = unit;

                return result;

            }

            case 8: {

                AtomicInteger atomicInteger = (AtomicInteger) subject;

                AtomicReference atomicReference = (AtomicReference) owner;

                MutableState mutableState = (MutableState) holder;

                MutableState mutableState2 = (MutableState) extra;

                // The counter goes up on every call, before any state is checked.
                atomicInteger.incrementAndGet();

                // The phase is read before clearSelection, so leaving the RESULTS phase still
                // counts. Either RESULTS before clearing or TOOLS after it clears the second state
                // and resets the reference.
                boolean wasResults = ((ScreenState) mutableState.getValue()).phase == ScreenPhase.RESULTS;

                List items = ItemRepository.items;

                mutableState.setValue(ItemRepository.clearSelection((ScreenState) mutableState.getValue()));

                if (wasResults || ((ScreenState) mutableState.getValue()).phase == ScreenPhase.TOOLS) {

                    mutableState2.setValue(null);

                    // The reference is reset to CommonConstants.EMPTY, not to null.
                    atomicReference.set(CommonConstants.EMPTY);

                }

                return unit;

            }

            case 9: {

                MutableState mutableState = (MutableState) holder;

                MutableState mutableState2 = (MutableState) subject;

                MutableState mutableState3 = (MutableState) extra;

                Context context = (Context) owner;

                // Turns both flags off and empties the text, then tells the user with a toast.
                Boolean no = Boolean.FALSE;

                mutableState.setValue(no);

                mutableState2.setValue("");

                mutableState3.setValue(no);

                ToastKt.showToast(context, "Couldn't hear that");

                return unit;

            }

            case 10: {

                String str = (String) subject;

                SuggestItem suggestItem = (SuggestItem) owner;

                Mode modeValue = (Mode) extra;

                MutableState mutableState = (MutableState) holder;

                String value = suggestItem.value;

                LayoutRef layoutRef = new LayoutRef(str, value);

                // Only the mode that the switch map places at 1 stores the layout and returns
                // unit; every other mode reports and leaves the result null.
                switch (ModeSwitchMap.$SwitchMap$unnamed$Mode[modeValue.ordinal()]) {

                    case 1:

                        mutableState.setValue(layoutRef);

                        result = unit;

                        break;

                    default:

                        Logger2.report();

                        break;

                }

                return result;

            }

            case 11: {

                LaunchScope scope = (LaunchScope) subject;

                PreferenceEntry preferenceEntry = (PreferenceEntry) owner;

                StateLookup stateLookup = (StateLookup) extra;

                MutableState mutableState = (MutableState) holder;

                // Launches a CoroutineStateMachine for the entry and lookup, then sets the flag to
                // false at once.
                CoroutineUtils.launch(scope, null, new CoroutineStateMachine(preferenceEntry, stateLookup, null, 11), 3);

                mutableState.setValue(Boolean.FALSE);

                return unit;

            }

            // Handles every variant not listed above, including values of 12 and up and negatives.
            default: {

                CacheDirectory cacheDirectory = (CacheDirectory) subject;

                FlowOwner flowOwner = (FlowOwner) owner;

                PropertyInfo propertyInfo = (PropertyInfo) extra;

                MutableState mutableState = (MutableState) holder;

                cacheDirectory.getOwner();

                MutableTextInputNode mutableTextInputNode = (MutableTextInputNode) flowOwner.builder;

                // A missing builder node or properties map skips the removal, but the generation
                // is still bumped and the state cleared.
                if (mutableTextInputNode != null) {

                    Map properties = mutableTextInputNode.properties;

                    if (properties != null) {

                        properties.remove(propertyInfo.key);

                    }

                }

                // The generation becomes the counter's current count plus one; for example, a
                // count of 7 gives 8.
                cacheDirectory.setGeneration(cacheDirectory.counter.getCount() + 1);

                mutableState.setValue(null);

                return unit;

            }

        }

    }

}
