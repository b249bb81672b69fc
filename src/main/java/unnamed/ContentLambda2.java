/*
 * A composable content lambda that draws an assist field in one of two layouts, depending on
 * whether it is enabled. The constructor only captures the configuration: theme modifier, colors,
 * label, flags, callbacks, states and paddings. invoke receives the composer and a
 * changed-bitmask. It skips the group when nothing requires recomposition. Otherwise it builds a
 * styled modifier and calls AssistUi.AssistDialog, or it wraps InnerContentLambda in a
 * ContainerBox.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {

	/**
	 * The theme value is the base modifier; both layouts extend it with then().
	 */
	public final LayoutNode2 theme;
	public final FieldColors colors;
	public final SpeechResult iconStyle;
	public final String label;
	public final boolean enabled;
	public final boolean compact;
	public final boolean hasSuffix;
	public final boolean selected;
	public final Function1 onValueChange;
	public final Function1 onClick;
	public final Action trailingIcon;
	public final Action leadingIcon;
	public final Function1 onFocus;
	public final Action prefix;
	public final boolean loading;
	public final StateHolder shape;
	public final StateHolder state;
	public final SuggestRequest startPadding;
	public final SuggestRequest endPadding;
	public final SuggestRequest innerPadding;
	public final SuggestRequest outerPadding;
	public final LaunchScope errorState;

	public ContentLambda2(boolean enabled, LayoutNode2 theme, boolean compact, FieldColors colors, SpeechResult iconStyle, String label, boolean hasSuffix, boolean selected, Function1 onClick, Function1 onValueChange, Action leadingIcon, boolean loading, Action trailingIcon, Action prefix, Function1 onFocus, StateHolder state, StateHolder shape, SuggestRequest startPadding, SuggestRequest endPadding, SuggestRequest innerPadding, SuggestRequest outerPadding, LaunchScope errorState){
		this.enabled = enabled;
		this.theme = theme;
		this.compact = compact;
		this.colors = colors;
		this. iconStyle =  iconStyle;
		this.label = label;
		this.hasSuffix = hasSuffix;
		this.selected = selected;
		this.onClick = onClick;
		this.onValueChange = onValueChange;
		this.leadingIcon = leadingIcon;
		this.loading = loading;
		this.trailingIcon = trailingIcon;
		this.prefix = prefix;
		this.onFocus = onFocus;
		this.state = state;
		this.shape = shape;
		this.startPadding = startPadding;
		this.endPadding = endPadding;
		this.innerPadding = innerPadding;
		this.outerPadding = outerPadding;
		this.errorState = errorState;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		// The first argument is the composer and the second is the boxed changed-bitmask that
		// Compose passes to composable lambdas.
		UiComposer composer = (UiComposer)o;
		int changed = (Integer)o1;
		// Low bits equal to 2 mean the inputs are reported unchanged, so the group can be skipped
		// unless shouldExecute decides otherwise.
		boolean paramsChanged = (changed & 3) != 2;
		UiComposerImpl impl = (UiComposerImpl)composer;
		if (impl.shouldExecute(changed & 1, paramsChanged)) {
			if (this.enabled) {
				// Each branch opens a group with its own key, so the runtime keeps the two
				// layouts' slot tables apart when enabled changes.
				impl.startGroup(-1668325465);
				LayoutNode2 autoHeightModifier;
				CornerShape cornerShape;
				// The compact layout uses 12 dp rounded corners, and the others use the shared
				// cornerShape14.
				if (this.compact) {
					cornerShape = RoundedCornerFactory.ofAllDp(12.0F);
				} else {
					cornerShape = AssistUi.cornerShape14;
				}

				// The modifier is built inside out: the theme, then two layout modifiers, a clip
				// to the corner shape, the container-color background, a 1 dp border in the border
				// color with the same shape, and finally padding of 8, 4, 8, 4.
				autoHeightModifier = FloatMath.padding(ObjectsUtil.border(Backgrounds.background(Clipping.clip(this.theme.then(androidx.compose.foundation.layout.b.a).then(androidx.compose.foundation.layout.b.c), cornerShape), this.colors.containerColor, SharedValues.rectangleShape), 1.0F, this.colors.borderColor, cornerShape), 8.0F, 4.0F, 8.0F, 4.0F);
				boolean stateValue = (Boolean)this.state.getValue();
				// The toggle action is created only when the slot is still empty, and is then
				// stored. Later recompositions reuse the same instance rather than allocating a
				// new one.
				Object remembered = impl.rememberedValue();
				if (remembered == SlotMarker.EMPTY) {
					remembered = new ToggleLambda(this.leadingIcon, this.shape, 1);
					impl.updateRememberedValue(remembered);
				}

				AssistUi.AssistDialog(this.iconStyle, this.label, stateValue, this.hasSuffix, this.selected, this.onClick, this.onValueChange, this.leadingIcon, (Action)remembered, autoHeightModifier, this.loading, this.trailingIcon, this.prefix, this.onFocus, impl, 113246208);
				impl.endGroup(false);
			} else {
				// The disabled branch opens and immediately closes its keyed group, then draws the
				// content outside it.
				impl.startGroup(-1666854174);
				impl.endGroup(false);
				InnerContentLambda content = new InnerContentLambda(this.startPadding, this.colors, this.leadingIcon, this.endPadding, this.innerPadding, this.outerPadding, this.errorState, this.iconStyle, this.label, this.hasSuffix, this.selected, this.onClick, this.onValueChange, this.loading, this.trailingIcon, this.prefix, this.onFocus, this.state, this.shape);
				// The inner content is wrapped as a composable lambda with a fixed key, so it
				// keeps its identity across recompositions.
				ContainerBox.Content(this.theme.then(androidx.compose.foundation.layout.b.c), null, PanelRegistry.composableLambda(1250520214, content, impl), impl, 3072);
			}

			return UnitValue.INSTANCE;
		}

		// When execution is not required, the group's existing content is kept as is.
		impl.skipToGroupEnd();
		return UnitValue.INSTANCE;
	}
}
