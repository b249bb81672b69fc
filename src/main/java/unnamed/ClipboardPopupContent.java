/*
 * Supplies the composable content of a clipboard item popup, chosen by kind. Kind 0 renders two
 * SurfaceComposable panels: one wraps a new kind-1 instance sharing this state, lazy and context,
 * and the other wraps a ClipboardHeaderLambda. Any other kind draws the item chip from the state's
 * current ClipboardItem, then a tagged timestamp block.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;

public final class ClipboardPopupContent implements ComposableBlock {
	public final int kind;
	public final ComposableThunk itemState;
	public final Lazy ownerLazy;
	public final Context context;

	public ClipboardPopupContent(ComposableThunk state, Lazy lazy, Context context, int kind) {
		this.kind = kind;
		this.itemState = state;
		this.ownerLazy = lazy;
		this.context = context;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		int kind = this.kind;
		su8 unit = su8.a;
		i75 alignment = i75.b;
		int two = 2;
		switch (kind) {
			case 0:
				{
					m37 scope = (m37) scopeArg;
					p11 composer = (p11) composerArg;
					int changed = (Integer) changedArg;
					scope.getClass();
					// The scope-change bits are filled in only when the caller left both bits of 6
					// clear.
					if ((changed & 6) == 0) {
						changed |= ((x11) composer).f(scope) ? 4 : two;
					}
					// Mask 0x13 keeps bits 16, 2 and 1, so restartable is false only for pattern
					// 18. Example: changed 0 with f true becomes 4, and 4 & 0x13 is 0, which gives
					// true.
					boolean restartable = (changed & 0x13) != 18;
					int bit = changed & 1;
					x11 composerImpl = (x11) composer;
					if (composerImpl.S(bit, restartable)) {
						ComposableThunk state;
						Lazy lazy;
						// state and lazy are assigned inside this argument list, so they are set
						// before the second render call reuses them.
						SurfaceComposable.render(null, null, scope.a(alignment, 0.5F, true), null, null,
								PanelRegistry.createLambda(-824048360, new ClipboardPopupContent(state = this.itemState, lazy = this.ownerLazy, context, 1), composerImpl), composerImpl, 1572864, 55);
						SurfaceComposable.render(null, null, scope.a(alignment, 0.5F, true), null, null, PanelRegistry.createLambda(-1492999743, new ClipboardHeaderLambda(state, lazy, 0), composerImpl),
								composerImpl, 1572864, 55);
					} else {
						composerImpl.V();
					}
					return unit;
				}
			default:
				{
					bv0 columnScope = (bv0) scopeArg;
					p11 composer = (p11) composerArg;
					int changed = (Integer) changedArg;
					columnScope.getClass();
					if ((changed & 6) == 0) {
						changed |= ((x11) composer).f(columnScope) ? 4 : two;
					}
					boolean restartable = (changed & 0x13) != 18;
					int bit = changed & 1;
					x11 composerImpl = (x11) composer;
					if (composerImpl.S(bit, restartable)) {
						SharedDefault sharedDefault = SharedDefaults.current;
						Modifier2 modifier = columnScope.a(androidx.compose.foundation.layout.b.s(alignment, ClipboardItemKt.ITEM_MIN_WIDTH, 1), 1.0F, false);
						ComposableThunk state = this.itemState;
						ClipboardItem value = (ClipboardItem) state.getValue();
						// Calling getClass on the item throws NullPointerException for a null
						// value before the chip is built.
						value.getClass();
						ClipboardItemKt.ClipboardItemChip(state, this.ownerLazy, context, "clipboard-item-popup", value, true, modifier, composerImpl, 0);
						ComposeTextHelper.taggedContent("clipboard-item-timestamp", null, null, null, null, null, false, false,
								PanelRegistry.createLambda(250603794, new TimestampLambda(state, 0), composerImpl), composerImpl, 6, 1022);
					} else {
						composerImpl.V();
					}
					return unit;
				}
		}
	}
}
