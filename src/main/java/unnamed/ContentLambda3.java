/*
 * A two-argument composable lambda whose constructor picks one of two bodies. Kind 0 renders a
 * surface layout and passes it a kind 1 instance as its inner content. Kind 1 provides the cache
 * value derived from the session, then renders a nested lambda that holds the palette and the
 * content. The two kinds therefore chain from surface, to provided values, to content.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final ContentSpec content;
    public final RecognitionSession scope;
    public final ColorPalette colors;
    /**
     * 0 or 1, fixed by which constructor ran; only the order of the constructor arguments tells
     * the two apart.
     */
    public final int kind;

    public ContentLambda3(ContentSpec content, RecognitionSession scope, ColorPalette colors) {
        this.kind = 0;
        this.content = content;
        this.scope = scope;
        this.colors = colors;
    }

    public ContentLambda3(RecognitionSession scope, ColorPalette colors, ContentSpec content) {
        this.kind = 1;
        this.scope = scope;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue result;
        label27: {
            int kind = this.kind;
            result = UnitValue.INSTANCE;
            boolean shouldRun = false;
            ContentSpec content = this.content;
            ColorPalette colors = this.colors;
            RecognitionSession scope = this.scope;
            UiComposer composerBase;
            int changed;
            UiComposerImpl composer;
            switch(kind) {
                case 0:
                    composerBase = (UiComposer)composerArg;
                    changed = (Integer)changedArg;
                    composer = (UiComposerImpl)composerBase;
                    // Low bits equal to 2 mean the arguments are unchanged; any other value sets
                    // shouldRun, and shouldExecute also receives bit 0 to decide whether the body
                    // may be skipped.
                    if ((changed & 3) != 2) {
                        shouldRun = true;
                    }

                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        // The fixed key lets the composer find the same remembered inner lambda on
                        // each recomposition, so the kind 1 body is looked up by key instead of
                        // being a fresh slot each time.
                        SurfaceLayout.render(content, ComposableLambdas.rememberLambda(-284825865, new ContentLambda3(scope, colors, content), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break label27;
                // Any kind other than 0 lands here; the constructors only ever set 1.
                default:
                    composerBase = (UiComposer)composerArg;
                    changed = (Integer)changedArg;
                    composer = (UiComposerImpl)composerBase;
                    if ((changed & 3) != 2) {
                        shouldRun = true;
                    }

                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        LocalProviders.provide(CacheUtilsKt.DEFAULT_CACHE.provide(scope), ComposableLambdas.rememberLambda(610483127, new ColorsContentLambda(colors, content), composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break label27;
            }
        }

        return result;
    }
}
