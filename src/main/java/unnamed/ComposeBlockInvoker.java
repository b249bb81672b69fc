/*
 * Captures the arguments of one LabeledIcon call so it can run later as a two-argument function.
 * invoke passes the stored icon, label, style and background along with the composer taken from
 * its first argument, and ignores the second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeBlockInvoker implements Function2 {
    public final long background;
    public final IconGraphic foreground;
    public final String label;
    public final Modifier2 style;
    public final int changed;

    public ComposeBlockInvoker(IconGraphic icon, String label, Modifier2 style, long background, int i) {
        this.foreground = icon;
        this.label = label;
        this.style = style;
        this.background = background;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Bit 0 of the captured flags is forced on before updateFlags; for example, changed 4
        // becomes 5.
        int flags = ComposerUtils.updateFlags(this.changed | 1);
        LabeledIconKt.LabeledIcon(this.foreground, this.label, this.style, this.background, (p11) obj, flags);
        return su8.a;
    }
}
