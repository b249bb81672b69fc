/*
 * Stores the arguments of one of two composable calls and replays that call when invoked as a
 * two-argument lambda. Kind 0 calls PersonaIntakeScreens.TextInputField and kind 1 calls
 * ToolbarComposables.Toolbar. The generic first, second and third fields hold different types for
 * each kind, and invoke casts them back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamFunction2 implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Kind 0 passes changed through as its last argument and sets the lowest bit of flagsB; kind 1
     * sets the lowest bit of changed itself.
     */
    public final int changed;
    public final int flagsA;
    public final int flagsB;
    public final int kind;

    /**
     * Kind 1 stores toolbarActions in second and toolbarState in third, the reverse of their
     * argument order, and invoke reads them back the same way.
     */
    public ParamFunction2(Modifier2 modifier2, int i, ToolbarState toolbarState, int i2, ToolbarActions toolbarActions, int i3) {
        this.kind = 1;
        this.first = modifier2;
        this.flagsA = i;
        this.third = toolbarState;
        this.flagsB = i2;
        this.second = toolbarActions;
        this.changed = i3;
    }

    public ParamFunction2(String str, Function1 function1, String str2, int i, int i2, int i3) {
        this.kind = 0;
        this.first = str;
        this.second = function1;
        this.third = str2;
        this.flagsA = i;
        this.flagsB = i2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.third;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                String str = (String) obj3;
                Function1 function1 = (Function1) obj;
                String str2 = (String) obj2;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PersonaIntakeScreens.TextInputField(str, function1, str2, this.flagsA, composer2, ComposeInt.updateChangedFlags(this.flagsB | 1), this.changed);
                return unit;
            default:
                Modifier2 modifier2 = (Modifier2) obj3;
                ToolbarState toolbarState = (ToolbarState) obj2;
                ToolbarActions toolbarActions = (ToolbarActions) obj;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ToolbarComposables.Toolbar(modifier2, this.flagsA, toolbarState, this.flagsB, toolbarActions, composer3, ComposeInt.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}
