/*
 * Captures every argument of one ScopeKt.render call, including the two change-flag words. The
 * call can then be repeated later as a two-argument function that takes a composer and an Integer.
 * Each invoke replays render with the same captured values and returns su8.a, so repeated calls
 * never see changed arguments.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final ContentSource source;
    public final Function1 onResult;
    public final boolean enabled;
    public final Map contentMap;
    public final ContentStyle style;
    public final int mode;
    public final boolean wrap;
    public final int maxCount;
    public final int minCount;
    public final StyleResolver resolver;
    public final ContentController controller;
    public final Function1 onEvent;
    /**
     * changed and changed1 are the caller's flag words; invoke normalizes them before passing them
     * on, so the stored values are never altered.
     */
    public final int changed;
    public final int changed1;

    public ContentLambda(Modifier2 modifier, ContentSource source, Function1 onResult, boolean enabled, Map contentMap, ContentStyle style, int mode, boolean wrap, int maxCount, int minCount, StyleResolver resolver, ContentController controller, Function1 onEvent, int changed, int changed1) {
        this.modifier = modifier;
        this.source = source;
        this.onResult = onResult;
        this.enabled = enabled;
        this.contentMap = contentMap;
        this.style = style;
        this.mode = mode;
        this.wrap = wrap;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.resolver = resolver;
        this.controller = controller;
        this.onEvent = onEvent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer; any other type fails this cast with
        // ClassCastException.
        p11 composer = (p11) obj;
        ((Integer) obj2).getClass();
        // Forces bit 0 on in the first flag word before normalizing, while changed1 is normalized
        // as is; for example, changed 4 becomes 5 before ComposerUtils.normalizeFlags sees it. The
        // second invoke argument is only cast and null-checked, and its value is otherwise unused.
        int flags = ComposerUtils.normalizeFlags(this.changed | 1);
        int flags1 = ComposerUtils.normalizeFlags(this.changed1);
        // Passes the captured fields in constructor order, followed by the composer and both
        // normalized flag words.
        ScopeKt.render(this.modifier, this.source, this.onResult, this.enabled, this.contentMap, this.style, this.mode, this.wrap, this.maxCount, this.minCount, this.resolver, this.controller, this.onEvent, composer, flags, flags1);
        return su8.a;
    }
}
