/*
 * Performs one fixed operation on a single MutableState, chosen by kind. Most kinds write a
 * constant and return Unit: null, true or false, an ExportTarget, a StrokeMode, a PreferenceHolder
 * or "0". Two kinds toggle a Boolean, and the others read the state and return a value derived
 * from it. Any kind not listed, including negative ones, falls to the default branch, which writes
 * false.
 */
package unnamed;

import java.util.List;

public final class MutableStateAction implements Action0 {
    /**
     * Fixed at construction, so one state can back several actions with different kinds.
     */
    public final int kind;
    public final MutableState state;

    public MutableStateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(null);
                return unit;
            case 1:
                // Returns the stored LayoutResult when it is non-null; a null value is passed to
                // ErrorUtils.illegalState with the message "Required value was null."
                LayoutResult layoutResult = (LayoutResult) mutableState.getValue();
                if (layoutResult != null) {
                    return layoutResult;
                }
                ErrorUtils.illegalState("Required value was null.");
                Logger2.fail();
                return null;
            case 2:
                LayoutResult layoutResult2 = (LayoutResult) mutableState.getValue();
                if (layoutResult2 != null) {
                    return layoutResult2;
                }
                ErrorUtils.illegalState("Required value was null.");
                Logger2.fail();
                return null;
            case 3:
                // Only this kind allows a null state, returning null instead of reading it.
                if (mutableState != null) {
                    return (List) mutableState.getValue();
                }
                return null;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                // Toggles the value, so true becomes false and false becomes true; a null stored
                // value throws NullPointerException on unboxing.
                mutableState.setValue(true ^ ((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(true ^ ((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 9:
                mutableState.setValue(ExportTarget.FILE_SYS);
                return unit;
            case 10:
                mutableState.setValue(ExportTarget.SHARE_INTENT);
                return unit;
            case 11:
                mutableState.setValue(null);
                return unit;
            case 12:
                mutableState.setValue(new PreferenceHolder(true));
                return unit;
            case 13:
                mutableState.setValue(new PreferenceHolder(false));
                return unit;
            case 14:
                mutableState.setValue(null);
                return unit;
            case 15:
                mutableState.setValue(StrokeMode.Merge);
                return unit;
            case 16:
                mutableState.setValue(StrokeMode.Erase);
                return unit;
            case 17:
                Boolean bool = (Boolean) mutableState.getValue();
                // Unboxing here throws NullPointerException on a null value before the Boolean is
                // returned.
                bool.booleanValue();
                return bool;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                // Reads the Dp's float value, packs it with ComposeNodes.pack and returns the
                // wrapped result instead of Unit.
                return ObserverRegistry.wrap(ComposeNodes.pack(((Dp) mutableState.getValue()).value));
            case 23:
                mutableState.setValue(null);
                return unit;
            case 24:
                mutableState.setValue(null);
                return unit;
            case 25:
                return ObserverRegistry.wrap(ComposeNodes.pack(((Dp) mutableState.getValue()).value));
            case 26:
                mutableState.setValue(null);
                return unit;
            case 27:
                mutableState.setValue(null);
                return unit;
            case 28:
                mutableState.setValue("0");
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
