/*
 * Captures the arguments of one AnimatedBox call so it can be replayed later as a two-argument
 * function. invoke forwards every captured value together with the composer taken from its first
 * argument. The second argument is never forwarded, and the stored changed flags are adjusted
 * before the call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BindingInvoker extends ArityLambda implements Function2 {
    public final BoxAlignment alignment;
    public final long animationSpec;
    public final CancelHandle contentDescription;
    public final Action0 content;
    public final SecureFlagsConfig modifier;
    public final int changed;
    public final int defaultMask;

    public BindingInvoker(BoxAlignment alignment, long animationSpec, Action0 content, SecureFlagsConfig modifier, CancelHandle contentDescription, int i, int i2) {
        super(2);
        this.alignment = alignment;
        this.animationSpec = animationSpec;
        this.content = content;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Forces bit 0 on in the captured mask before updateFlags sees it; for example, changed 6
        // becomes 7, while 7 stays 7.
        int flags = ComposerUtils.updateFlags(this.changed | 1);
        int i = this.defaultMask;
        AnimatedBoxKt.AnimatedBox(this.alignment, this.animationSpec, this.content, this.modifier, this.contentDescription, (p11) obj, flags, i);
        return su8.a;
    }
}
