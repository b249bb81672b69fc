/*
 * Holds four state-update callbacks in one Function1 class, chosen by kind. Each writes the
 * argument, or a value derived from it, into the two MutableState holders and returns Unit. Kind 0
 * stores a codec and its current value, and kind 1 stores text and sets the second state to false.
 * Kinds 2 and 3 touch the second state only when it holds an EditingState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class StateSetterFunction implements Function1 {
    public final int kind;
    public final MutableState dataState;
    public final MutableState loadingState;

    public StateSetterFunction(MutableState dataState, MutableState loadingState, int kind) {
        this.kind = kind;
        this.dataState = dataState;
        this.loadingState = loadingState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0, 1 or 2 takes the default branch.
        switch (this.kind) {
            case 0: {
                ValueCodec codec = (ValueCodec) obj;
                this.dataState.setValue(codec);
                // current() is read from the same codec just stored, so both states reflect one
                // codec.
                this.loadingState.setValue(codec.current());
                return UnitValue.INSTANCE;
            }
            case 1: {
                String text = (String) obj;
                this.dataState.setValue(text);
                this.loadingState.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 2: {
                String text = (String) obj;
                this.dataState.setValue(text);
                ScreenState value = (ScreenState) this.loadingState.getValue();
                EditingState editing = value instanceof EditingState ? (EditingState) value : null;
                // If the second state holds anything other than an EditingState, only the first
                // state changes.
                if (editing != null) {
                    this.loadingState.setValue(EditingState.copy$default(editing, text, null, 5));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                String text = (String) obj;
                // This branch writes false into the first state whatever the text is.
                this.dataState.setValue(Boolean.FALSE);
                ScreenState value = (ScreenState) this.loadingState.getValue();
                EditingState editing = value instanceof EditingState ? (EditingState) value : null;
                if (editing != null) {
                    // A blank entry keeps the current text.
                    this.loadingState.setValue(EditingState.copy$default(editing, StringHelpers.isBlank(text) ? editing.text : text, null, 5));
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
