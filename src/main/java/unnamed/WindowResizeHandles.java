/*
 * Compose UI for resizing a floating window. resizeOverlay fills its scope with an overlay box
 * whose color defaults to half-transparent black, a row of three buttons, and eight handles on the
 * edges and corners. windowResizeCorners places only four corner handles, offset outward by the
 * corner radius. Both read a ResizeContext from a composition local, derive visibility from its
 * flag and metrics, animate an alpha toward 1 or 0 and hand that state to each resizeHandle call.
 * resizeHandle draws one styled handle and attaches drag handlers bound to the context, and each
 * function registers a lambda that recomposes it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class WindowResizeHandles {
	/**
	 * Metadata for the local delegated prefs property; resizeHandle null-checks it alongside the
	 * preference holder before reading the model.
	 */
	public static final DelegatedProperty[] $$delegatedProperties = { new LocalPropertyReference("prefs", 1, "<v#0>", WindowResizeHandles.class) };

	public static final void resizeHandle(final ResizeDirection resizeDirection, Modifier modifier, State state, Composer composer, final int flags) {
		ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
		composerImplStartRestartGroup.startRestartGroup(-548458012);
		// The caller's flags are ORed with a change bit for each argument: 32 if modifier changed
		// or 16 if not, and 256 if state changed or 128 if not.
		int dirty = flags | (composerImplStartRestartGroup.changed(modifier) ? 32 : 16) | (composerImplStartRestartGroup.changed(state) ? 256 : 128);
		// The second argument is false only when dirty & 147 is 146, meaning modifier and state
		// are both unchanged (16 and 128) with bit 2 set and bit 1 clear; shouldExecute weighs
		// that with bit 1 to run the body or skip to the group end.
		if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
			// The ResizeContext must be provided by an ancestor; a null here fails at the metrics
			// read below.
			final ResizeContext resizeContext = (ResizeContext) composerImplStartRestartGroup.consume(ExtensionMetaSerializers.local);
			PreferenceHolder prefs = Preferences.holder;
			final State metricsState = Checks.collectAsState(resizeContext.metrics, composerImplStartRestartGroup);
			final State windowConfigState = Checks.collectAsState(resizeContext.windowConfig, composerImplStartRestartGroup);
			// These minimums feed the remembered ResizeHandler further down.
			float minWidth = ((Dp) ((ResizeMetrics) metricsState.getValue()).current().minWidth.getValue()).value;
			float minHeight = ((Dp) ((ResizeMetrics) metricsState.getValue()).current().minHeight.getValue()).value;
			DelegatedProperty prefsProperty = WindowResizeHandles.$$delegatedProperties[0];
			prefs.getClass();
			prefsProperty.getClass();
			// The showWindowBounds developer preference is read as state and later passed to
			// modifyIf along with a BoundsDrawer.
			State showBoundsState = StateReader.observeAsState(((FlorisPreferenceModel) prefs.model).getDevtools().showWindowBounds, composerImplStartRestartGroup);
			boolean modeChanged = composerImplStartRestartGroup.changedInt(((WindowMode) windowConfigState.getValue()).mode.ordinal());
			Object remembered = composerImplStartRestartGroup.rememberedValue();
			Sentinel empty = ComposerEmpty.EMPTY;
			// The attributes map is rebuilt only when the window mode ordinal changes or nothing
			// is remembered yet, so the style lookup gets the same map instance otherwise; here
			// the stored value is mode.toString().
			if (modeChanged || remembered == empty) {
				remembered = Collections.singletonMap("windowmode", ((WindowMode) windowConfigState.getValue()).mode.toString());
				remembered.getClass();
				composerImplStartRestartGroup.updateRememberedValue(remembered);
			}
			Map attributes = (Map) remembered;
			Sentinel styleMarker = StyleDefaults.marker;
			BoxScope style = StyleLoader.rememberStyle("window-resize-handle", attributes, null, composerImplStartRestartGroup, 6, 4);
			long unspecified = Color.UNSPECIFIED;
			long background = style.backgroundOr(unspecified);
			State backgroundState = Checks.rememberUpdatedState(new Color(background), composerImplStartRestartGroup);
			ResolvedValue resolvedValue = style.foreground;
			// A foreground that isn't a ColorValue falls back to Color.UNSPECIFIED, like the
			// background above.
			long foreground = resolvedValue instanceof ColorValue ? ((ColorValue) resolvedValue).color : unspecified;
			MutableState foregroundState = Checks.rememberUpdatedState(new Color(foreground), composerImplStartRestartGroup);
			ResolvedValue resolvedValue2 = style.size;
			// A size that isn't a SizeValue defaults to 8.0.
			float size = resolvedValue2 instanceof SizeValue ? ((SizeValue) resolvedValue2).size : 8.0f;
			MutableState sizeState = Checks.rememberUpdatedState(new Dp(size), composerImplStartRestartGroup);
			Modifier modifierB = androidx.compose.foundation.layout.b.l(modifier, ((ResizeMetrics) metricsState.getValue()).current().handleSize);
			SwitchAction switchAction = new SwitchAction(8);
			modifierB.getClass();
			resizeDirection.getClass();
			// Four context-bound actions plus a direction-aware drag action are bundled with
			// switchAction into one FunctionContinuation; dragGestures builds the same shape with
			// different action kinds.
			TreeUpdateAction startAction = new TreeUpdateAction(resizeContext, 4);
			ResizeDragAction dragAction = new ResizeDragAction(resizeDirection, resizeContext);
			ResizeRunner resizeRunner = new ResizeRunner(resizeContext, 1);
			TreeUpdateAction endAction = new TreeUpdateAction(resizeContext, 5);
			// Modifier order: base modifier, gesture continuation, modifyIf with the bounds
			// preference, decorate, then padding by the current borderRadius; reordering changes
			// which steps see the padding.
			Modifier modifierA = PaddingLayoutUtils.padding(ComposeNodes.decorate(ComposeUtil.modifyIf(ComposeModifier.then(modifierB, new FunctionContinuation(switchAction, startAction, resizeRunner, endAction, dragAction, 4)), (Boolean) showBoundsState.getValue(), new BoundsDrawer(29), composerImplStartRestartGroup, 0)), ((Dp) ((ResizeMetrics) metricsState.getValue()).current().borderRadius.getValue()).value);
			MeasurePolicy measurePolicy = BoxMeasure.rememberPolicy(ResizeCorner.topLeft, false);
			// Key hash, locals and the materialized modifier are gathered before startNode because
			// they are written into the node right after it is created or reused.
			int keyHash = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
			LayoutNode2 locals = composerImplStartRestartGroup.currentLocals();
			Modifier materialized = ComposeModifier.materialize(composerImplStartRestartGroup, modifierA);
			NodeFactory.companion.getClass();
			NodeState nodeState = NodeSetters.create;
			composerImplStartRestartGroup.startNode();
			// A node is created only while the composer is inserting new content; otherwise the
			// existing node is reused and just updated.
			if (composerImplStartRestartGroup.inserting) {
				composerImplStartRestartGroup.createNode(nodeState);
			} else {
				composerImplStartRestartGroup.useNode();
			}
			ParcelWriter.update(composerImplStartRestartGroup, measurePolicy, NodeSetters.setMeasurePolicy);
			ParcelWriter.update(composerImplStartRestartGroup, locals, NodeSetters.setLocals);
			ParcelWriter.updateKeyHash(composerImplStartRestartGroup, keyHash, NodeSetters.setKeyHash);
			ParcelWriter.apply(composerImplStartRestartGroup, NodeSetters.applyKeyHash);
			ParcelWriter.update(composerImplStartRestartGroup, materialized, NodeSetters.setModifier);
			// The single | makes both changedFloat calls run every time, so each records its value
			// and the slot sequence stays the same; the handler is rebuilt when either minimum
			// changed.
			boolean limitsChanged = composerImplStartRestartGroup.changedFloat(minWidth) | composerImplStartRestartGroup.changedFloat(minHeight);
			Object rememberedHandler = composerImplStartRestartGroup.rememberedValue();
			if (limitsChanged || rememberedHandler == empty) {
				// Argument order here is minHeight, direction, minWidth.
				rememberedHandler = new ResizeHandler(minHeight, resizeDirection, minWidth);
				composerImplStartRestartGroup.updateRememberedValue(rememberedHandler);
			}
			Callback2 resizeHandler = (Callback2) rememberedHandler;
			Alignment alignment = Alignment.EMPTY;
			Modifier modifierA2 = AlignmentHolder.INSTANCE.matchParentSize(alignment);
			// 896 masks bits 128, 256 and 512, and the result is 256 when state was reported
			// changed and flags set neither 128 nor 512; that, or a changed handler, size state or
			// foreground state, rebuilds the draw node.
			boolean drawChanged = ((dirty & 896) == 256) | (composerImplStartRestartGroup.changed(resizeHandler) | composerImplStartRestartGroup.changed(sizeState) | composerImplStartRestartGroup.changed(foregroundState));
			Object rememberedDraw = composerImplStartRestartGroup.rememberedValue();
			if (drawChanged || rememberedDraw == empty) {
				// The draw node reads the caller's state, which is the animated alpha from
				// resizeOverlay or windowResizeCorners, along with the handler, size and
				// foreground.
				rememberedDraw = new ResizeNode(resizeHandler, sizeState, foregroundState, state, 7);
				composerImplStartRestartGroup.updateRememberedValue(rememberedDraw);
			}
			BoxMeasure.box(SizeModifiers.background(MaxIndexKt.drawWith(modifierA2, (Function1) rememberedDraw), ((Color) backgroundState.getValue()).value, PreconditionUtil.rectangle), composerImplStartRestartGroup, 0);
			// Closes the node started above; this must come before the restart group ends.
			composerImplStartRestartGroup.end(true);
		} else {
			// Skipping keeps whatever this group emitted last time.
			composerImplStartRestartGroup.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composerImplStartRestartGroup.endRestartGroup();
		if (scopeUpdate != null) {
			// The captured direction, modifier, state and flags let a later invalidation rerun
			// just this handle with the same arguments.
			scopeUpdate.block = new ResizeLambda(resizeDirection, modifier, state, flags, 9);
		}
	}

	public static final void resizeOverlay(final ResizeScope resizeScope, Composer composer, final int flags) {
		resizeScope.getClass();
		ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
		composerImplStartRestartGroup.startRestartGroup(-410121321);
		int dirty;
		// When the caller hasn't settled the scope's change bits (mask 6), the composer compares
		// it here: 4 for changed, 2 for unchanged.
		if ((flags & 6) == 0) {
			dirty = (composerImplStartRestartGroup.changed(resizeScope) ? 4 : 2) | flags;
		} else {
			dirty = flags;
		}
		// (dirty & 3) != 2 is false only with bit 2 set and bit 1 clear, which is the unchanged
		// case that may skip.
		if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			final ResizeContext resizeContext = (ResizeContext) composerImplStartRestartGroup.consume(ExtensionMetaSerializers.local);
			MutableState metricsState = Checks.collectAsState(resizeContext.metrics, composerImplStartRestartGroup);
			State windowConfigState = Checks.collectAsState(resizeContext.windowConfig, composerImplStartRestartGroup);
			MutableState resizeFlagState = Checks.collectAsState((ResizeFlag) resizeContext.modeHolder.value, composerImplStartRestartGroup);
			Object remembered = composerImplStartRestartGroup.rememberedValue();
			Sentinel empty = ComposerEmpty.EMPTY;
			// The visibility derivation is remembered once with no key, so it keeps reading the
			// same flag and metrics states for the group's lifetime.
			if (remembered == empty) {
				remembered = Checks.derivedStateOf(new ResizeCondition(resizeFlagState, metricsState, 3));
				composerImplStartRestartGroup.updateRememberedValue(remembered);
			}
			State visibleState = (State) remembered;
			// Visibility sets the target alpha to 1 or 0, and animateFloat moves toward it; the
			// animated state is what each handle receives.
			float targetAlpha = ((Boolean) visibleState.getValue()).booleanValue() ? 1.0f : 0.0f;
			AnimationSpec animationSpec = AnimationSpecs.tween(350, 6, null);
			State metrics = metricsState;
			State alphaState = Animations.animateFloat(targetAlpha, animationSpec, null, composerImplStartRestartGroup, 48, 28);
			boolean modeChanged = composerImplStartRestartGroup.changedInt(((WindowMode) windowConfigState.getValue()).mode.ordinal());
			Object rememberedAttributes = composerImplStartRestartGroup.rememberedValue();
			if (modeChanged || rememberedAttributes == empty) {
				// Unlike resizeHandle, this map stores the mode value itself; it is rebuilt only
				// when the mode ordinal changes.
				rememberedAttributes = Collections.singletonMap("windowmode", ((WindowMode) windowConfigState.getValue()).mode);
				rememberedAttributes.getClass();
				composerImplStartRestartGroup.updateRememberedValue(rememberedAttributes);
			}
			Map attributes = (Map) rememberedAttributes;
			Sentinel styleMarker = StyleDefaults.marker;
			// No attributes are passed to this style; without a background it falls back to black
			// at 0.5 alpha.
			long overlayColor = StyleLoader.rememberStyle("window-resize-overlay-fixed", null, null, composerImplStartRestartGroup, 6, 6).backgroundOr(Color.withAlpha(Color.BLACK, 0.5F));
			State overlayColorState = Checks.rememberUpdatedState(new Color(overlayColor), composerImplStartRestartGroup);
			// The visible and hidden branches open replace groups with different keys so the
			// composer keeps their contents apart; the hidden branch emits nothing.
			if ((Boolean) visibleState.getValue()) {
				composerImplStartRestartGroup.startReplaceGroup(1258753579);
				Alignment companion = Alignment.EMPTY;
				Modifier fillModifier = resizeScope.fill(companion);
				Object rememberedPointer = composerImplStartRestartGroup.rememberedValue();
				// The pointer handler is remembered once and passed with the constant Unit key.
				if (rememberedPointer == empty) {
					rememberedPointer = PointerHandlers.consumeAll;
					composerImplStartRestartGroup.updateRememberedValue(rememberedPointer);
				}
				PointerInputEventHandler handler = (PointerInputEventHandler) rememberedPointer;
				BoxMeasure.box(SizeModifiers.background(PointerInput.pointerInput(fillModifier, Unit.INSTANCE, handler), ((Color) overlayColorState.getValue()).value, PreconditionUtil.rectangle), composerImplStartRestartGroup, 0);
				Modifier rowModifier = PaddingLayoutUtils.paddingDefault(resizeScope.fill(companion), 0.0F, ((ResizeMetrics) metrics.getValue()).current().handleSize, 1);
				// spaceBetween places the three buttons at the row's start, centre and end.
				RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, ResizeCorner.centerVertically, composerImplStartRestartGroup, 54);
				int keyHash = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
				LayoutNode2 locals = composerImplStartRestartGroup.currentLocals();
				Modifier materialized = ComposeModifier.materialize(composerImplStartRestartGroup, rowModifier);
				NodeFactory.companion.getClass();
				NodeState nodeState = NodeSetters.create;
				composerImplStartRestartGroup.startNode();
				if (composerImplStartRestartGroup.inserting) {
					composerImplStartRestartGroup.createNode(nodeState);
				} else {
					composerImplStartRestartGroup.useNode();
				}
				ParcelWriter.update(composerImplStartRestartGroup, rowPolicy, NodeSetters.setMeasurePolicy);
				ParcelWriter.update(composerImplStartRestartGroup, locals, NodeSetters.setLocals);
				ParcelWriter.updateKeyHash(composerImplStartRestartGroup, keyHash, NodeSetters.setKeyHash);
				ParcelWriter.apply(composerImplStartRestartGroup, NodeSetters.applyKeyHash);
				ParcelWriter.update(composerImplStartRestartGroup, materialized, NodeSetters.setModifier);
				// The leading and trailing actions capture the context, so each is rebuilt when
				// the context instance changes.
				boolean contextChanged = composerImplStartRestartGroup.changedInstance(resizeContext);
				Object leadingAction = composerImplStartRestartGroup.rememberedValue();
				if (contextChanged || leadingAction == empty) {
					leadingAction = new TreeUpdateAction(resizeContext, 6);
					composerImplStartRestartGroup.updateRememberedValue(leadingAction);
				}
				StyledButtons.iconButton("window-resize-action", attributes, null, (Action0) leadingAction, false, ResizeIcons.leadingIcon, composerImplStartRestartGroup, 12582918, 116);
				Object moveAction = composerImplStartRestartGroup.rememberedValue();
				// The move button's action captures nothing from the context, so it is remembered
				// once.
				if (moveAction == empty) {
					moveAction = new SwitchAction(8);
					composerImplStartRestartGroup.updateRememberedValue(moveAction);
				}
				// Its icon content captures the context and is cached under a fixed key.
				StyledButtons.iconButton("window-move-handle", attributes, null, (Action0) moveAction, false, ComposableLambdas.remember(-1098543158, new MoveHandleContent(resizeContext, 18), composerImplStartRestartGroup), composerImplStartRestartGroup,
						12585990, 116);
				boolean contextChanged2 = composerImplStartRestartGroup.changedInstance(resizeContext);
				Object trailingAction = composerImplStartRestartGroup.rememberedValue();
				if (contextChanged2 || trailingAction == empty) {
					trailingAction = new TreeUpdateAction(resizeContext, 7);
					composerImplStartRestartGroup.updateRememberedValue(trailingAction);
				}
				StyledButtons.iconButton("window-resize-action", attributes, null, (Action0) trailingAction, false, ResizeIcons.trailingIcon, composerImplStartRestartGroup, 12582918, 116);
				// The row node is closed before the handles are emitted, so the handles are not
				// children of the row.
				composerImplStartRestartGroup.end(true);
				// Each handle is called with flags 6; with modifier and state unchanged,
				// resizeHandle's dirty is 6 | 16 | 128 = 150, and 150 & 147 = 146, so it may skip.
				resizeHandle(ResizeDirection.LEFT, resizeScope.align(companion, ResizeCorner.left), alphaState, composerImplStartRestartGroup, 6);
				resizeHandle(ResizeDirection.TOP_LEFT, resizeScope.align(companion, ResizeCorner.topLeft), alphaState, composerImplStartRestartGroup, 6);
				resizeHandle(ResizeDirection.TOP, resizeScope.align(companion, ResizeCorner.top), alphaState, composerImplStartRestartGroup, 6);
				resizeHandle(ResizeDirection.TOP_RIGHT, resizeScope.align(companion, ResizeCorner.topRight), alphaState, composerImplStartRestartGroup, 6);
				resizeHandle(ResizeDirection.RIGHT, resizeScope.align(companion, ResizeCorner.right), alphaState, composerImplStartRestartGroup, 6);
				resizeHandle(ResizeDirection.BOTTOM_RIGHT, resizeScope.align(companion, ResizeCorner.bottomRight), alphaState, composerImplStartRestartGroup, 6);
				resizeHandle(ResizeDirection.BOTTOM, resizeScope.align(companion, ResizeCorner.bottom), alphaState, composerImplStartRestartGroup, 6);
				resizeHandle(ResizeDirection.BOTTOM_LEFT, resizeScope.align(companion, ResizeCorner.bottomLeft), alphaState, composerImplStartRestartGroup, 6);
				// Closes the visible-branch replace group.
				composerImplStartRestartGroup.end(false);
			} else {
				composerImplStartRestartGroup.startReplaceGroup(1262382315);
				composerImplStartRestartGroup.end(false);
			}
		} else {
			composerImplStartRestartGroup.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composerImplStartRestartGroup.endRestartGroup();
		if (scopeUpdate != null) {
			// Recomposition reruns this overlay with the same scope and flags.
			scopeUpdate.block = new OverlayLambda(resizeScope, flags, 1);
		}
	}

	public static final void windowResizeCorners(final ResizeScope resizeScope, Composer composer, final int flags) {
		resizeScope.getClass();
		ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
		composerImplStartRestartGroup.startRestartGroup(1399601667);
		int dirty;
		if ((flags & 6) == 0) {
			dirty = (composerImplStartRestartGroup.changed(resizeScope) ? 4 : 2) | flags;
		} else {
			dirty = flags;
		}
		if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			final ResizeContext resizeContext = (ResizeContext) composerImplStartRestartGroup.consume(ExtensionMetaSerializers.local);
			MutableState metricsState = Checks.collectAsState(resizeContext.metrics, composerImplStartRestartGroup);
			MutableState resizeFlagState = Checks.collectAsState((ResizeFlag) resizeContext.modeHolder.value, composerImplStartRestartGroup);
			Object remembered = composerImplStartRestartGroup.rememberedValue();
			Sentinel empty = ComposerEmpty.EMPTY;
			if (remembered == empty) {
				remembered = Checks.derivedStateOf(new ResizeCondition(resizeFlagState, metricsState, 1));
				composerImplStartRestartGroup.updateRememberedValue(remembered);
			}
			final State activeState = (State) remembered;
			Boolean active = (Boolean) activeState.getValue();
			active.booleanValue();
			boolean contextChanged = composerImplStartRestartGroup.changedInstance(resizeContext);
			Object rememberedEffect = composerImplStartRestartGroup.rememberedValue();
			// The effect lambda captures the context and activeState, so it is rebuilt only when
			// the context instance changes; launch receives it along with the current active
			// value.
			if (contextChanged || rememberedEffect == empty) {
				rememberedEffect = new ResizeEffect(resizeContext, activeState, null, 4);
				composerImplStartRestartGroup.updateRememberedValue(rememberedEffect);
			}
			ResizeEffects.launch(composerImplStartRestartGroup, active, (Function2) rememberedEffect);
			Object rememberedVisible = composerImplStartRestartGroup.rememberedValue();
			if (rememberedVisible == empty) {
				// Visibility is a separate derived state from activity, and both are built once
				// from the same flag and metrics states.
				rememberedVisible = Checks.derivedStateOf(new ResizeCondition(resizeFlagState, metricsState, 2));
				composerImplStartRestartGroup.updateRememberedValue(rememberedVisible);
			}
			final State visibleState = (State) rememberedVisible;
			final State alphaState = Animations.animateFloat(((Boolean) visibleState.getValue()).booleanValue() ? 1.0f : 0.0f, AnimationSpecs.tween(350, 6, null), null, composerImplStartRestartGroup, 48,
					28);
			// Corner handles are shifted outward by this radius: left corners get -x and top
			// corners get -y. Example: radius 12 moves the top-left handle by (-12, -12) and the
			// bottom-right handle by (12, 12).
			float cornerRadius = ((Dp) ((ResizeMetrics) metricsState.getValue()).current().cornerRadius.getValue()).value;
			if ((Boolean) visibleState.getValue()) {
				// As in resizeOverlay, distinct replace-group keys keep the two branches apart.
				composerImplStartRestartGroup.startReplaceGroup(-8170750);
				ResizeDirection topLeft = ResizeDirection.TOP_LEFT;
				CornerAlignment topLeftAlignment = ResizeCorner.topLeft;
				Alignment companion = Alignment.EMPTY;
				Modifier topLeftModifier = resizeScope.align(companion, topLeftAlignment);
				float negativeRadius = -cornerRadius;
				resizeHandle(topLeft, ValueConverter.offset(topLeftModifier, negativeRadius, negativeRadius), alphaState, composerImplStartRestartGroup, 6);
				resizeHandle(ResizeDirection.TOP_RIGHT, ValueConverter.offset(resizeScope.align(companion, ResizeCorner.topRight), cornerRadius, negativeRadius), alphaState, composerImplStartRestartGroup, 6);
				resizeHandle(ResizeDirection.BOTTOM_RIGHT, ValueConverter.offset(resizeScope.align(companion, ResizeCorner.bottomRight), cornerRadius, cornerRadius), alphaState, composerImplStartRestartGroup, 6);
				resizeHandle(ResizeDirection.BOTTOM_LEFT, ValueConverter.offset(resizeScope.align(companion, ResizeCorner.bottomLeft), negativeRadius, cornerRadius), alphaState, composerImplStartRestartGroup, 6);
				composerImplStartRestartGroup.end(false);
			} else {
				composerImplStartRestartGroup.startReplaceGroup(-7189569);
				composerImplStartRestartGroup.end(false);
			}
		} else {
			composerImplStartRestartGroup.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composerImplStartRestartGroup.endRestartGroup();
		if (scopeUpdate != null) {
			// Recomposition reruns the corners with the same scope and flags.
			scopeUpdate.block = new OverlayLambda(resizeScope, flags, 0);
		}
	}

	/**
	 * Adds the same gesture continuation that resizeHandle builds, but with onDrag in the first
	 * slot, action kinds 2, 3 and 0 instead of 4, 5 and 1, and a ResizeCallback in the drag slot.
	 */
	public static final Modifier dragGestures(Modifier modifier, ResizeContext resizeContext, Action0 onDrag) {
		modifier.getClass();
		onDrag.getClass();
		TreeUpdateAction startAction = new TreeUpdateAction(resizeContext, 2);
		ResizeCallback dragCallback = new ResizeCallback(resizeContext, 2);
		ResizeRunner resizeRunner = new ResizeRunner(resizeContext, 0);
		TreeUpdateAction endAction = new TreeUpdateAction(resizeContext, 3);
		return ComposeModifier.then(modifier, new FunctionContinuation(onDrag, startAction, resizeRunner, endAction, dragCallback, 4));
	}
}
