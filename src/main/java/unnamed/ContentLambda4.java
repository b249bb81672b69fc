/*
 * Function2 that captures the arguments of one ContentRenderer.render call and replays that call
 * each time it is invoked with a composer and an Integer, then returns su8.a.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
    public final Modifier2 owner;
    public final boolean enabled;
    public final boolean flag;
    public final StateHolder state;
    public final ua5 config;
    public final Callback2 callback;
    public final int changed;

    public ContentLambda4(final Modifier2 owner, final boolean enabled, final boolean flag, final StateHolder state, final ua5 config, final Callback2 callback, final int changed) {
        this.owner = owner;
        this.enabled = enabled;
        this.flag = flag;
        this.state = state;
        this.config = config;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Integer argument is only unboxed and then dropped, yet a null or non-Integer value
        // still throws.
        final p11 composer = (p11) o;
        ((Integer) o2).intValue();
        // The low bit of the captured changed flags is set before they pass through gy4.y; for
        // example, changed 6 becomes 7.
        ContentRenderer.render(this.owner, this.enabled, this.flag, this.state, this.config, this.callback, composer, gy4.y(this.changed | 0x1));
        return su8.a;
    }
}
