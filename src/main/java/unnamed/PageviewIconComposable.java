/*
 * Composable body that draws a clickable filled Pageview icon. Each call first checks whether
 * composition should run. It then reuses or rebuilds a ClickHandler from the captured states and
 * context, and builds the icon vector once into a static cache. Both go to IconRenderer together
 * with the captured seed. When composition is skipped, it only calls V() on the composer.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class PageviewIconComposable implements Function2 {
    public final ReadableState primaryColor;
    public final ReadableState secondaryColor;
    public final Context context;
    public final MutableState enabledState;
    public final long seed;
    public final MutableState hovered;
    public final MutableState pressed;

    public PageviewIconComposable(ReadableState primaryColor, ReadableState secondaryColor, Context context, MutableState enabledState, long seed, MutableState hovered, MutableState pressed) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.context = context;
        this.enabledState = enabledState;
        this.seed = seed;
        this.hovered = hovered;
        this.pressed = pressed;
    }

    @Override
    public Object invoke(Object object0, Object object1) {
        Composer composer = (Composer)object0;
        int flags = (Integer)object1;
        // Bits 0 and 1 of flags decide this value: flags 2 gives false and flags 3 gives true. The
        // value goes to S with the low bit, and a false answer from S skips the whole body.
        boolean shouldCompose = (flags & 3) != 2;
        int changedMask = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if(composerImpl.S(changedMask, shouldCompose)) {
            ReadableState primary = this.primaryColor;
            // The results of f and h for primary, secondary, context and enabled are OR-ed
            // together into changed3.
            boolean changed = composerImpl.f(primary);
            ReadableState secondary = this.secondaryColor;
            boolean changed1 = changed | composerImpl.f(secondary);
            Context context = this.context;
            boolean changed2 = changed1 | composerImpl.h(context);
            MutableState enabled = this.enabledState;
            boolean changed3 = changed2 | composerImpl.f(enabled);
            // When changed3 is true or P() returned ComposerEmpty.a, a new ClickHandler is built,
            // passed to k0 and used. Otherwise the object P() returned is cast and used as the
            // click action.
            Object cached = composerImpl.P();
            if(changed3 || cached == ComposerEmpty.a) {
                ClickHandler clickHandler = new ClickHandler(context, this.hovered, primary, secondary, this.pressed, enabled);
                composerImpl.k0(clickHandler);
                cached = clickHandler;
            }
            Action0 onClick = (Action0)cached;
            IconRef icon = ComposeNodes.a;
            // The vector is built only while the static ComposeNodes.a is null and is then stored
            // there, so later calls on any instance reuse the same vector.
            if(icon == null) {
                // Size and viewport are both 24 by 24.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Pageview", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
                int pathDefault = PathDefaults.a;
                SolidColor fill = new SolidColor(Constants.b);
                PathBuilder path = MessageFormatKt.f(11.5f, 9.0f);
                path.b(10.12f, 9.0f, 9.0f, 10.12f, 9.0f, 11.5f);
                path.j(1.12f, 2.5f, 2.5f, 2.5f);
                path.j(2.5f, -1.12f, 2.5f, -2.5f);
                path.i(12.88f, 9.0f, 11.5f, 9.0f);
                path.a();
                path.h(20.0f, 4.0f);
                path.f(4.0f, 4.0f);
                path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.l(12.0f);
                path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.e(16.0f);
                path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.f(22.0f, 6.0f);
                path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.a();
                path.h(16.79f, 18.21f);
                path.g(-2.91f, -2.91f);
                path.c(-0.69f, 0.44f, -1.51f, 0.7f, -2.39f, 0.7f);
                path.b(9.01f, 16.0f, 7.0f, 13.99f, 7.0f, 11.5f);
                path.i(9.01f, 7.0f, 11.5f, 7.0f);
                path.i(16.0f, 9.01f, 16.0f, 11.5f);
                path.c(0.0f, 0.88f, -0.26f, 1.69f, -0.7f, 2.39f);
                path.g(2.91f, 2.9f);
                path.g(-1.42f, 1.42f);
                path.a();
                // All path commands above go into one path filled with the single SolidColor.
                ImageVectorBuilder.a(builder, path.a, 0, fill);
                icon = builder.b();
                ComposeNodes.a = icon;
            }
            // The seed field is passed to IconRenderer.f alongside the click action and the icon.
            IconRenderer.f(onClick, null, icon, false, null, this.seed, composerImpl, 0, 0x1A);
        }
        else {
            composerImpl.V();
        }
        // Unit.a is returned on both branches.
        return Unit.a;
    }
}
