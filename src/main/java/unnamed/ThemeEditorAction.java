/*
 * Bundles three UI callbacks in one Action0, picked by the constructor used: launching a
 * coroutine, applying an edited theme code, or renaming a cached file. Each constructor stores its
 * arguments in the generic slots first to seventh and state. invoke casts them back by the same
 * positions, so a slot's type depends on mode.
 */
package unnamed;

import android.content.Context;

import com.lorrotra.type.R;

import java.io.File;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ThemeEditorAction implements Action0 {
    public final int mode;
    /**
     * What each slot holds changes with mode. Reordering a constructor's assignments without
     * matching the casts in invoke leads to ClassCastException when invoke runs.
     */
    public final Object first, second, third, fourth, fifth, sixth, seventh;
    public final MutableState state;

    public ThemeEditorAction(LaunchScope lCoroutineScope, Continuation2 batteryUseCase, FlowOwner flowKt, BatteryViewModel batteryViewModel, Context context, ToggleState toggleStateFlow, Lazy lazy, MutableState mutableState) {
        mode = 0;
        this.first = lCoroutineScope;
        this.second = batteryUseCase;
        this.third = flowKt;
        this.fourth = batteryViewModel;
        this.fifth = context;
        this.sixth = toggleStateFlow;
        this.seventh = lazy;
        this.state = mutableState;
    }

    public ThemeEditorAction(String str, Action0 onDone, Function1 codeExists, Function1 handleOldCode, Function1 handleNewCode, MutableState mutableState, IntStateHolder messageState, MutableState errorShown) {
        mode = 1;
        this.first = str;
        this.second = onDone;
        this.third = codeExists;
        this.fourth = handleOldCode;
        this.fifth = handleNewCode;
        this.state = mutableState;
        this.sixth = messageState;
        this.seventh = errorShown;
    }

    /**
     * The context goes into fifth and the preference into third, matching the default branch of
     * invoke rather than the parameter order.
     */
    public ThemeEditorAction(CacheDirectory cacheDirectory, String str, Context context, KeyedPreference keyedPreference, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, IntStateHolder counterState) {
        mode = 2;
        this.first = cacheDirectory;
        this.second = str;
        this.fifth = context;
        this.third = keyedPreference;
        this.state = mutableState;
        this.fourth = mutableState2;
        this.sixth = mutableState3;
        this.seventh = counterState;
    }

    @Override
    public final Object invoke() {
        Context context;
        int codeValue;
        switch (mode) {
            case 0:
                // Hands all seven stored objects and the state to a new ClipboardCoroutine and
                // launches it on the stored scope.
                CoroutineLauncher.launch((LaunchScope) this.first, null, new ClipboardCoroutine((Continuation2) this.second, (FlowOwner) this.third, (BatteryViewModel) this.fourth, (Context) this.fifth, (ToggleState) this.sixth, (Lazy) this.seventh, this.state, null, 2), 3);
                return UnitResult.VALUE;
            case 1:
                String value = (String) this.first;
                Action0 onDone = (Action0) this.second;
                Function1 codeExists = (Function1) this.third;
                Function1 handleOldCode = (Function1) this.fourth;
                Function1 handleNewCode = (Function1) this.fifth;
                MutableState mutableState = this.state;
                IntStateHolder messageState = (IntStateHolder) this.sixth;
                MutableState errorShown = (MutableState) this.seventh;
                // The typed text is trimmed before parsing, so " 42 " parses as 42. Text that does
                // not parse gives null and shows the invalid-code message.
                Integer code = StringMatchUtil.parseIntOrNull(StringUtils.trim((String) mutableState.getValue()).toString());
                if (code == null) {
                    messageState.setIntValue(R.string.settings__theme_editor__code_invalid);
                    errorShown.setValue(Boolean.TRUE);
                    return UnitResult.VALUE;
                }
                CodeRange primary = CodeRanges.primary;
                codeValue = code.intValue();
                // A code is accepted if it lies in either inclusive range, primary or secondary;
                // failing both shows the same invalid-code message.
                if (primary.start > codeValue || codeValue > primary.end) {
                    CodeRange secondary = CodeRanges.secondary;
                    if (secondary.start > codeValue || codeValue > secondary.end) {
                        messageState.setIntValue(R.string.settings__theme_editor__code_invalid);
                        errorShown.setValue(Boolean.TRUE);
                        return UnitResult.VALUE;
                    }
                }
                // The parsed number is turned back into text before comparing. An entry "007"
                // against a current value "7" counts as unchanged, and only onDone runs.
                if (ObjectsUtil.areEqual(String.valueOf(code.intValue()), value)) {
                    onDone.invoke();
                    return UnitResult.VALUE;
                }
                // The existence check and handleNewCode receive the normalised text rather than
                // the raw input.
                if (((Boolean) codeExists.invoke(String.valueOf(code.intValue()))).booleanValue()) {
                    messageState.setIntValue(R.string.settings__theme_editor__code_already_exists);
                    errorShown.setValue(Boolean.TRUE);
                    return UnitResult.VALUE;
                }
                // A current value of "0" skips handleOldCode. Any other value is passed to it
                // before the new code is handled, then onDone runs.
                if (!value.equals("0")) {
                    handleOldCode.invoke(value);
                }
                handleNewCode.invoke(String.valueOf(code.intValue()));
                onDone.invoke();
                return UnitResult.VALUE;
            default:
                // Default mode renames the chosen file to the trimmed name inside the named
                // subfolder of extDir.
                String fileName = StringUtils.trim((String) this.state.getValue()).toString();
                File file = ((CacheDirectory) this.first).extDir;
                String str = (String) this.second;
                File folder = new File(file, str);
                // The folder is created first so the target has an existing parent; the result of
                // mkdirs is not checked.
                folder.mkdirs();
                File target = new File(folder, fileName);
                // the name must not leave the folder
                if (!ObjectsUtil.areEqual(target.getParentFile(), new File(((CacheDirectory) this.first).extDir, str))) {
                    context = (Context) this.fifth;
                    ToastUtil.showToastText(context, "Invalid file name");
                } else if (target.exists()) {
                    context = (Context) this.fifth;
                    ToastUtil.showToastText(context, "File already exists");
                } else {
                    KeyedPreference keyedPreference = (KeyedPreference) this.third;
                    // The file to rename is taken from the preference's value field.
                    File source = (File) keyedPreference.value;
                    // A failed rename keeps the source. The selections below are cleared either way.
                    if (!source.renameTo(target)) {
                        context = (Context) this.fifth;
                        ToastUtil.showToastText(context, "Failed to rename file");
                    }
                    ((MutableState) this.fourth).setValue(null);
                    ((MutableState) this.sixth).setValue(null);
                    IntStateHolder counterState = (IntStateHolder) this.seventh;
                    // Increments the counter by one after every attempted rename, including a
                    // failed one.
                    counterState.setIntValue(counterState.getIntValue() + 1);
                }
                return UnitResult.VALUE;
        }
    }
}
