/*
 * One lambda class serving five layout functions, with per choosing among them. Each invocation
 * passes the stored modifier, content and flags (changed with bit 0 set, then adjusted by
 * updateChangedFlags) to the chosen function and returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SwitchingContentLambda implements Function2 {
    public final Modifier modifier;
    public final CancelHandle content;
    public final int changed;
    public final int per;

    public SwitchingContentLambda(Modifier modifier, CancelHandle contentFunction, int n, int per) {
        // per is fixed at construction, so one instance always calls the same layout.
        this.per = per;
        this.modifier = modifier;
        this.content = contentFunction;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // 0 calls layoutContainer, 1 scrollingContainer, 2 card and 3 section; any other value,
        // such as 4, 7 or -1, goes to sectionRow. The second argument is ignored.
        switch (this.per) {
            case 0: {
                ContainerLayouts.layoutContainer(this.modifier, this.content, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            }
            case 1: {
                ContainerLayouts.scrollingContainer(this.modifier, this.content, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            }
            case 2: {
                CardLayouts.card(this.modifier, this.content, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            }
            case 3: {
                SectionLayouts.section(this.modifier, this.content, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            }
            default: {
                SectionLayouts.sectionRow(this.modifier, this.content, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            }
        }
    }

}
