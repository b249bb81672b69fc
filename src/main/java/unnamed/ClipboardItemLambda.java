/*
 * Adapts two list-item renderers to one four-argument callback, and kind picks which renderer
 * runs. The constructors store a list, a shared state and two kind-specific objects in the same
 * fields, and apply casts them back according to kind. Each apply call folds the scope and index
 * change flags into the dirty mask, then either renders items.get(index) between b0 and p(false),
 * or calls V to skip. Kind 0 draws a clipboard item, while kind 1 draws a clickable chip whose
 * label depends on a CacheStore ordinal.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Lazy;

public final class ClipboardItemLambda implements QuadFunction {
    /**
     * 0 selects the Lazy and Context branch; 1 selects the payload and ValueHolder branch, which
     * apply reaches through default.
     */
    public final int kind;
    public final List items;
    /**
     * Holds a ClipboardPayload for kind 1 or a Lazy for kind 0, so apply must cast it according to
     * kind.
     */
    public final Object model;
    public final yb5 state;
    public final Object environment;

    public ClipboardItemLambda(List list, ClipboardPayload clipboardPayload, yb5 state, ValueHolder valueHolder) {
        this.kind = 1;
        this.items = list;
        this.model = clipboardPayload;
        this.state = state;
        this.environment = valueHolder;
    }

    public ClipboardItemLambda(List list, yb5 state, Lazy lazy, Context context) {
        this.kind = 0;
        this.items = list;
        this.state = state;
        this.model = lazy;
        this.environment = context;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        su8 result = su8.a;
        Object environment = this.environment;
        List items = this.items;
        // Preset change flag for the scope argument, raised from 2 to 4 when f reports the scope
        // as changed; indexBits does the same with 16 and 32.
        int scopeBits = 2;
        Object model = this.model;
        int indexBits = 16;
        switch (kind) {
            case 0: {
                hj4 scope = (hj4) obj;
                int index = ((Number) obj2).intValue();
                p11 composer = (p11) obj3;
                int dirty = ((Number) obj4).intValue();
                x11 impl = (x11) composer;
                // The flags are computed only when the caller left bits 2 and 4 clear, so a mask
                // that already carries them is kept. For example, dirty 0 with nothing reported
                // changed becomes 2, then 18.
                if ((dirty & 6) == 0) {
                    if (impl.f(scope)) {
                        scopeBits = 4;
                    }
                    dirty |= scopeBits;
                }
                if ((dirty & 48) == 0) {
                    if (impl.d(index)) {
                        indexBits = 32;
                    }
                    dirty |= indexBits;
                }
                // Skip composition when neither argument changed
                if (impl.S(dirty & 1, (dirty & 147) != 146)) {
                    // The index comes from the caller, so it must be within the bounds of items.
                    ClipboardItem item = (ClipboardItem) items.get(index);
                    impl.b0(-1963919446);
                    Lazy lazy = (Lazy) model;
                    Context context = (Context) environment;
                    DefaultsValue unusedDefault = Defaults.current;
                    ClipboardItemKt.ClipboardItem(this.state, lazy, context, "clipboard-item", item, false, null, impl, 8);
                    impl.p(false);
                } else {
                    impl.V();
                }
                return result;
            }
            default: {
                kf4 scope = (kf4) obj;
                int index = ((Number) obj2).intValue();
                p11 composer = (p11) obj3;
                int dirty = ((Number) obj4).intValue();
                ClipboardPayload payload = (ClipboardPayload) model;
                x11 impl = (x11) composer;
                if ((dirty & 6) == 0) {
                    if (impl.f(scope)) {
                        scopeBits = 4;
                    }
                    dirty |= scopeBits;
                }
                if ((dirty & 48) == 0) {
                    if (impl.d(index)) {
                        indexBits = 32;
                    }
                    dirty |= indexBits;
                }
                // Skip composition when neither argument changed
                if (impl.S(dirty & 1, (dirty & 147) != 146)) {
                    ClipboardEntry entry = (ClipboardEntry) items.get(index);
                    impl.b0(778749193);
                    // The non-short-circuit | runs f on every object, so each of payload, entry
                    // and state is checked.
                    boolean changed = impl.f(payload) | impl.f(entry);
                    yb5 state = this.state;
                    boolean invalid = changed | impl.f(state);
                    Object rememberedValue = impl.P();
                    // The click action is rebuilt when an input changed or P returned the n11.a
                    // marker; k0 stores the new one for later calls.
                    if (invalid || rememberedValue == n11.a) {
                        rememberedValue = new LambdaC(payload, entry, state, 10);
                        impl.k0(rememberedValue);
                    }
                    Action0 onClick = (Action0) rememberedValue;
                    l75 modifier = ComposeHelpers.safeOnClick$default(i75.b, false, null, null, onClick, 15);
                    // Ordinal 0 uses labelOf and ordinal 1 uses labelFor on the entry state. Any
                    // other ordinal logs an error.
                    int ordinal = ((CacheStore) ((ValueHolder) environment).getValue()).ordinal();
                    String text;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // This path returns null rather than result, and it leaves the group
                            // opened by b0 without a matching p(false).
                            Logger2.logError();
                            return null;
                        }
                        EntryState entryState = entry.state;
                        text = entryState.labelFor(entryState);
                    } else {
                        text = EntryState.labelOf(entry.state);
                    }
                    ChipHelpers.showChip(modifier, null, text, entry.content.data.id, false, false, null, ObjectsUtil.rememberColors(ThemeDefaults.textStyle(PreconditionUtil.defaultPadding, impl), impl), impl, 0, 1766);
                    impl.p(false);
                } else {
                    impl.V();
                }
                return result;
            }
        }
    }
}
