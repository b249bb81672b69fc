/*
 * One-argument callback whose kind, set at construction, picks how the argument affects a shared
 * MutableState. Most kinds store the argument directly, often after a null check. Others first
 * convert it, or derive a new value from the current state. Kinds 3 and 4 leave the state as it is
 * and return a computed value. Kind 6 returns whether it stored anything, and every other kind
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateUpdater3 implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateUpdater3(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = true;
        String str = null;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Kinds 0, 10, 11, 15, 16 and 21 to 23 behave the same as default, which also covers any
        // kind above 23: a non-null String is stored as it is.
        switch (i) {
            case 0:
                String t = (String) obj;
                // getClass() only forces a NullPointerException on a null argument; the same check
                // appears in the other branches.
                t.getClass();
                state.setValue(t);
                return unit;
            case 1:
                // Stores a new IntWrapper that copies the argument's value rather than storing the
                // argument itself.
                state.setValue(new IntWrapper(((IntWrapper) obj).value));
                return unit;
            case 2:
                state.setValue((Node) obj);
                return unit;
            case 3:
                ((Listener) obj).getClass();
                // Returns a fresh LongWrapper that copies the stored value; the state itself is
                // not changed.
                return new LongWrapper(((LongWrapper) state.getValue()).value);
            case 4:
                Float f = (Float) obj;
                f.getClass();
                // In this kind the state holds a function; the Float is passed to it, and its
                // numeric result is returned as a float.
                return Float.valueOf(((Number) ((Function1) state.getValue()).invoke(f)).floatValue());
            case 5:
                state.setValue((Selection) obj);
                return unit;
            case 6:
                InputState inputState = (InputState) obj;
                inputState.getClass();
                // Only the first entry's text counts: newlines are removed, and inputState is
                // stored only if something non-blank is left. For example, text "\n\n" becomes ""
                // and returns false without touching the state; with no entries, str stays null
                // and the result is also false.
                Entry entry = (Entry) CollectionOpsKt.firstOrNull((Iterable) inputState.entries);
                if (entry != null && (str = entry.text) != null) {
                    str = StringMatchUtil.replace(str, "\n", "");
                }
                if (str == null || StringUtils.isBlank(str)) {
                    z = false;
                } else {
                    state.setValue(inputState);
                }
                return Boolean.valueOf(z);
            case 7:
                LayoutSet layoutSet = (LayoutSet) obj;
                layoutSet.getClass();
                state.setValue(layoutSet);
                return unit;
            case 8:
                ((Function1) state.getValue()).invoke((Input) obj);
                return unit;
            case 9:
                ((Boolean) obj).booleanValue();
                // The unboxing above throws for a null argument; the boxed object itself is what
                // gets stored.
                state.setValue(obj);
                return unit;
            case 10:
                String str2 = (String) obj;
                str2.getClass();
                state.setValue(str2);
                return unit;
            case 11:
                String str3 = (String) obj;
                str3.getClass();
                state.setValue(str3);
                return unit;
            case 12:
                // The Integer is an index into LayoutKind.entries; the chosen entry goes to
                // copy$default as its first value, with null for the other two.
                state.setValue(KeyboardState.copy$default((KeyboardState) state.getValue(), (LayoutKind) LayoutKind.entries.get((Integer) obj), null, null, 6));
                return unit;
            case 13:
                // Same as the previous kind, but the index picks from SymbolSet.entries and fills
                // the second value.
                state.setValue(KeyboardState.copy$default((KeyboardState) state.getValue(), null, (SymbolSet) SymbolSet.entries.get((Integer) obj), null, 5));
                return unit;
            case 14:
                // Here the index picks from SpecVersion.entries and fills the third value.
                state.setValue(KeyboardState.copy$default((KeyboardState) state.getValue(), null, null, (SpecVersion) SpecVersion.entries.get((Integer) obj), 3));
                return unit;
            case 15:
                String str4 = (String) obj;
                str4.getClass();
                state.setValue(str4);
                return unit;
            case 16:
                String str5 = (String) obj;
                str5.getClass();
                state.setValue(str5);
                return unit;
            case 17:
                state.setValue((Status) obj);
                return unit;
            case 18:
                state.setValue((Status) obj);
                return unit;
            case 19:
                Node node = (Node) obj;
                node.getClass();
                // Stores the color that TypeRegistry derives for the node, passing true to
                // selectedColor.
                state.setValue(TypeRegistry.disabledTextColor(node).selectedColor(node, true));
                return unit;
            case 20:
                // The pixel value goes through PreconditionUtil.toLongValue and is stored wrapped
                // in a new SizeWrapper.
                state.setValue(new SizeWrapper(PreconditionUtil.toLongValue(((PixelValue) obj).value)));
                return unit;
            case 21:
                String str6 = (String) obj;
                str6.getClass();
                state.setValue(str6);
                return unit;
            case 22:
                String str7 = (String) obj;
                str7.getClass();
                state.setValue(str7);
                return unit;
            case 23:
                String str8 = (String) obj;
                str8.getClass();
                state.setValue(str8);
                return unit;
            default:
                String str9 = (String) obj;
                str9.getClass();
                state.setValue(str9);
                return unit;
        }
    }
}
