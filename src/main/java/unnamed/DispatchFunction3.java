/*
 * Packs sixteen three-argument callbacks into one class, and the kind fixed at construction
 * chooses among them. Most kinds are item callbacks: each opens and at once closes an empty
 * replace group under its own key, then returns TRUE. The others compute a bitmap byte size or two
 * vertical text offsets from a Paint, or wrap a Modifier2 for right-to-left layout or vertical
 * scrolling. Arguments arrive as Object and each kind casts them, so a caller must pass the types
 * that kind expects.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;

import com.facebook.imageutils.BitmapUtil;

public final class DispatchFunction3 implements ComposableBlock {
    /**
     * Selects the branch in apply: 0 to 14 have their own cases, and every other value takes the
     * default item callback.
     */
    public final int kind;

    public DispatchFunction3(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object scope, Object composer, Object flags) {
        // Each case ends in its own return, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                ItemScope itemScope = (ItemScope) scope;
                Composer composer2 = (Composer) composer;
                ((Integer) flags).intValue();
                // getClass serves only as a null check here: a null scope throws
                // NullPointerException before any group is opened.
                itemScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Each item kind uses a distinct group key, and the start must be paired with
                // end(false) so the composer's group nesting stays balanced.
                composerImpl.startReplaceGroup(-473873280);
                composerImpl.end(false);
                return Boolean.TRUE;
            case 1:
                ItemScope itemScope2 = (ItemScope) scope;
                Composer composer3 = (Composer) composer;
                ((Integer) flags).intValue();
                itemScope2.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                composerImpl2.startReplaceGroup(1919354225);
                composerImpl2.end(false);
                return Boolean.TRUE;
            case 2:
                ItemScope itemScope3 = (ItemScope) scope;
                Composer composer4 = (Composer) composer;
                ((Integer) flags).intValue();
                itemScope3.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                composerImpl3.startReplaceGroup(1868998107);
                composerImpl3.end(false);
                return Boolean.TRUE;
            case 3:
                // Unboxing the Integer arguments throws NullPointerException if either is null.
                int width = (Integer) scope;
                int height = (Integer) composer;
                BitmapFactory.Options options = (BitmapFactory.Options) flags;
                options.getClass();
                // The size is width times height times the bytes per pixel of the config; for
                // example 100 by 50 in ARGB_8888, at four bytes per pixel, gives 20000.
                Bitmap.Config outConfig = options.outConfig;
                // an unknown decoded config is counted as ARGB_8888
                return BitmapUtil.getSizeInByteForBitmap(width, height,
                        outConfig == null ? Bitmap.Config.ARGB_8888 : outConfig);
            case 4:
                ItemScope itemScope4 = (ItemScope) scope;
                Composer composer5 = (Composer) composer;
                ((Integer) flags).intValue();
                itemScope4.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                composerImpl4.startReplaceGroup(-886591931);
                composerImpl4.end(false);
                return Boolean.TRUE;
            case 5:
                ItemScope itemScope5 = (ItemScope) scope;
                Composer composer6 = (Composer) composer;
                ((Integer) flags).intValue();
                itemScope5.getClass();
                ComposerImpl composerImpl5 = (ComposerImpl) composer6;
                composerImpl5.startReplaceGroup(1735465460);
                composerImpl5.end(false);
                return Boolean.TRUE;
            case 6:
                ItemScope itemScope6 = (ItemScope) scope;
                Composer composer7 = (Composer) composer;
                ((Integer) flags).intValue();
                itemScope6.getClass();
                ComposerImpl composerImpl6 = (ComposerImpl) composer7;
                composerImpl6.startReplaceGroup(-491811742);
                composerImpl6.end(false);
                return Boolean.TRUE;
            case 7:
                ItemScope itemScope7 = (ItemScope) scope;
                Composer composer8 = (Composer) composer;
                ((Integer) flags).intValue();
                itemScope7.getClass();
                ComposerImpl composerImpl7 = (ComposerImpl) composer8;
                composerImpl7.startReplaceGroup(-1737374063);
                composerImpl7.end(false);
                return Boolean.TRUE;
            case 8:
                ItemScope itemScope8 = (ItemScope) scope;
                Composer composer9 = (Composer) composer;
                ((Integer) flags).intValue();
                itemScope8.getClass();
                ComposerImpl composerImpl8 = (ComposerImpl) composer9;
                composerImpl8.startReplaceGroup(-1100328510);
                composerImpl8.end(false);
                return Boolean.TRUE;
            case 9:
                ItemScope itemScope9 = (ItemScope) scope;
                Composer composer10 = (Composer) composer;
                ((Integer) flags).intValue();
                itemScope9.getClass();
                ComposerImpl composerImpl9 = (ComposerImpl) composer10;
                composerImpl9.startReplaceGroup(-1077057359);
                composerImpl9.end(false);
                return Boolean.TRUE;
            case 10:
                Paint paint = (Paint) scope;
                float floatValue = (Float) composer;
                ((Float) flags).floatValue();
                paint.getClass();
                // ascent is negative and descent positive in Android font metrics, so their
                // average is the offset from the baseline to the middle of the glyph box. With
                // ascent -20, descent 6 and a second argument of 10, the result is -7 + 10 + 1 =
                // 4. The third Float is only unboxed.
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                return (fontMetrics.ascent + fontMetrics.descent) / 2.0F + floatValue + 1.0F;
            case 11:
                Paint paint2 = (Paint) scope;
                float floatValue2 = (Float) composer;
                float floatValue3 = (Float) flags;
                paint2.getClass();
                // Adds the two floats and one without touching font metrics; 3 and 10 give 14, and
                // the Paint is only null-checked.
                return floatValue3 + floatValue2 + 1.0F;
            case 12:
                Modifier2 composed = (Modifier2) scope;
                Composer composer11 = (Composer) composer;
                ((Integer) flags).getClass();
                composed.getClass();
                ComposerImpl composerImpl10 = (ComposerImpl) composer11;
                composerImpl10.startReplaceGroup(-678268345);
                Modifier2 modifier2 = composed;
                // The modifier is replaced by the applyLayer result only in a right-to-left
                // layout; in left-to-right it is returned unchanged.
                if (composerImpl10.consume(CompositionLocals.LocalLayoutDirection) == LayoutDirection.Rtl) {
                    modifier2 = MaxIndexKt.applyLayer(composed, 0.0F, 0.0F, null, 524284);
                }
                composerImpl10.end(false);
                return modifier2;
            case 13:
                Modifier2 composed2 = (Modifier2) scope;
                Composer composer12 = (Composer) composer;
                ((Integer) flags).getClass();
                composed2.getClass();
                ComposerImpl composerImpl11 = (ComposerImpl) composer12;
                composerImpl11.startReplaceGroup(-507028305);
                // A nested replace group surrounds the remembered scroll position, so that state
                // keeps its own slot inside the outer group.
                composerImpl11.startReplaceGroup(-1922895580);
                ScrollPosition position = SizeModifiers.rememberScrollPosition(composerImpl11);
                composerImpl11.end(false);
                // The same position object is passed to both the scrollable modifier and the
                // ScrollIndicator appended after it, so both share one scroll state.
                Modifier2 scrolled = SizeModifiers.scrollable(composed2, position, true);
                scrolled.getClass();
                Modifier2 then = ModifierChains.append(scrolled, new ScrollIndicator(position, true, 4.0F));
                // Closes the outer group opened with -507028305; the inner one was already closed,
                // so the two starts and two ends stay matched.
                composerImpl11.end(false);
                return then;
            case 14:
                ItemScope itemScope10 = (ItemScope) scope;
                Composer composer13 = (Composer) composer;
                ((Integer) flags).intValue();
                itemScope10.getClass();
                ComposerImpl composerImpl12 = (ComposerImpl) composer13;
                composerImpl12.startReplaceGroup(-913569022);
                composerImpl12.end(false);
                return Boolean.TRUE;
            default:
                ItemScope itemScope11 = (ItemScope) scope;
                Composer composer14 = (Composer) composer;
                ((Integer) flags).intValue();
                itemScope11.getClass();
                ComposerImpl composerImpl13 = (ComposerImpl) composer14;
                composerImpl13.startReplaceGroup(1056763507);
                composerImpl13.end(false);
                return Boolean.TRUE;
        }
    }
}
