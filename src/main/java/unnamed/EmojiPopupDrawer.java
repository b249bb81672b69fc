/*
 * Composable slot that emits one popup key per emoji in the list, each with a pointer handler tied
 * to onClick and that emoji. draw receives a scope, a composer and change flags; when the composer
 * reports no work it calls V and returns, and otherwise it lays out each key with a fixed key
 * size, the padding and the popup style.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EmojiPopupDrawer implements ComposeSlot {
    public final List emojis;
    public final Function1 onClick;
    public final float padding;
    public final PopupStyle style;

    public EmojiPopupDrawer(List list, Function1 function1, float f, PopupStyle popupStyle) {
        this.emojis = list;
        this.onClick = function1;
        this.padding = f;
        this.style = popupStyle;
    }

    @Override
    public final Object draw(Object object, Object object2, Object object3) {
        m37 scope = (m37) object;
        p11 composer = (p11) object2;
        int changed = (Integer) object3;
        scope.getClass();
        // Only the 0x11 bits matter: changed = 0x10 gives shouldRun false, while 0x00 or 0x11
        // gives true.
        boolean shouldRun = (changed & 0x11) != 16;
        int changedBit = changed & 1;
        x11 composerImpl = (x11) composer;
        // The composer makes the final call from the low flag bit and shouldRun; when it declines,
        // the body is skipped.
        boolean execute = composerImpl.S(changedBit, shouldRun);
        su8 result = su8.a;
        if (execute) {
            for (EmojiItem emoji : (List<EmojiItem>) this.emojis) {
                PopupColors colors = EmojiPopupDefaults.colors;
                Function1 onClick = this.onClick;
                // The handler is rebuilt when onClick or the emoji changed, or when the remembered
                // slot holds n11.a; otherwise the stored handler is reused across recompositions.
                boolean invalid = composerImpl.f(onClick) | composerImpl.h(emoji);
                Object remembered = composerImpl.P();
                if (invalid || remembered == n11.a) {
                    remembered = new PointerHandlers(1, onClick, emoji);
                    // Stores the new handler so the next pass can reuse it.
                    composerImpl.k0(remembered);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
                // Each key is sized by EmojiPopupSizes.keySize and padded by this drawer's
                // padding, and its content block captures the emoji and the style.
                PathUtils.element("media-emoji-key-popup-element", null, null,
                        androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.q(z38.b(i75.b, result,
                        handler), EmojiPopupSizes.keySize), this.padding), null, null, false, false,
                        k13.D(1786769550, new ComposableBlocks(8, emoji, this.style), composerImpl), composerImpl,
                        6, 1014);
            }
            return result;
        }
        composerImpl.V();
        return result;
    }
}
