/*
 * Builds the assistant's Compose UI: a sheet that picks a light or dark palette and hands it down,
 * an animated wrapper that runs enter and exit motion and applies a theme, a dialog body, and
 * small controls such as pill buttons, round arrow buttons, suggestion chips, a context prompt and
 * loading dots. The palette travels through schemeLocal: AssistSheet provides one of the two
 * stored palettes, and the other composables read it back with currentScheme. Each composable
 * opens a restart group, builds dirty flags from its arguments, skips when nothing changed, and
 * registers a restart block. Remembered values are read by position, so their call order must stay
 * fixed.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.foundation.layout.FillElement;

import com.lorrotra.type.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds shared palettes, shapes and an easing curve together with static composable functions;
 * nothing in it is per instance, so every member is reached statically.
 */
public abstract class AssistUi {
    /**
     * Light palette, built from nine colour values in the order AssistColors expects; AssistSheet
     * provides it whenever darkTheme is false.
     */
    public static final AssistColors lightScheme = new AssistColors(ColorFactory.fromArgbLong(4293476439L),
            ColorFactory.fromArgbLong(4294830315L), ColorFactory.fromArgbLong(4294177779L),
            ColorFactory.fromArgbLong(4293453546L), ColorFactory.fromArgbLong(4278190080L),
            ColorFactory.fromArgbLong(4281481045L), ColorFactory.fromArgbLong(4294967295L),
            ColorFactory.fromArgbLong(4294967295L), ColorFactory.fromArgbInt(855638016));
    /**
     * Dark palette, assigned in the static block; AssistSheet provides it in place of lightScheme
     * when darkTheme is true.
     */
    public static final AssistColors darkScheme;
    /**
     * Composition local that carries the active AssistColors; it is constructed around a
     * DefaultValueSupplier, AssistSheet provides a concrete palette through createRequest, and
     * currentScheme reads it.
     */
    public static final ValueLoader schemeLocal;
    /**
     * Cubic Bézier easing with control points (0.16, 1) and (0.3, 1), so the curve climbs steeply
     * and then flattens toward the end; the 150 ms press-scale tweens in ActionButton and
     * SuggestionChip use it.
     */
    public static final BezierEasing emphasizedEasing;
    /**
     * Sheet outline: the first two corners are rounded by 22 dp and the last two are square, as
     * the argument order of ofEachDp gives.
     */
    public static final ShapeDelegate sheetShape;
    public static final ShapeDelegate cornerShape14;
    /**
     * Same 14 dp rounding on every corner as cornerShape14; ContextPrompt's text box and
     * SuggestionChip clip and border with this one.
     */
    public static final ShapeDelegate roundedShape;
    /**
     * Corners at 50 percent of the size round each short side into a full semicircle, giving a
     * pill; CopyButton and ActionButton draw with it.
     */
    public static final ShapeDelegate pillShape;

    static {
        // A further palette is built here but never stored.
        new AssistColors(ColorFactory.fromArgbLong(4294948786L), ColorFactory.fromArgbLong(4293455848L),
                ColorFactory.fromArgbLong(4294835448L), ColorFactory.fromArgbLong(4293387748L),
                ColorFactory.fromArgbLong(4280886564L), ColorFactory.fromArgbLong(4286083436L),
                ColorFactory.fromArgbLong(4280886564L), ColorFactory.fromArgbLong(4294967295L),
                ColorFactory.fromArgbInt(855638016));
        darkScheme = new AssistColors(ColorFactory.fromArgbLong(4289760460L), ColorFactory.fromArgbLong(4282003784L),
                ColorFactory.fromArgbLong(4280030758L), ColorFactory.fromArgbInt(1207431914),
                ColorFactory.fromArgbLong(4294439658L), ColorFactory.fromArgbLong(4292464864L),
                ColorFactory.fromArgbLong(4280030758L), ColorFactory.fromArgbLong(4281411652L),
                ColorFactory.fromArgbLong(3423866392L));
        // Supplier passed to the ValueLoader built on the next line, which makes it the local's
        // fallback source for a palette.
        DefaultValueSupplier defaultScheme = new DefaultValueSupplier(8);
        schemeLocal = new ValueLoader(defaultScheme);
        emphasizedEasing = new BezierEasing(0.16F, 1.0F, 0.3F, 1.0F);
        sheetShape = RoundedCornerFactory.ofEachDp(22.0F, 22.0F, 0.0F, 0.0F);
        cornerShape14 = RoundedCornerFactory.ofAllDp(14.0F);
        roundedShape = RoundedCornerFactory.ofAllDp(14.0F);
        // A single CornerSpec serves all four corners, so every corner of pillShape is rounded the
        // same way.
        CornerSpec half = CornerSizes.ofPercent(50);
        pillShape = new ShapeDelegate(half, half, half, half);
    }

    /**
     * Shows three dots in a row that swell and fade in turn while work is in progress, with
     * description attached as their semantics label. When reduceMotion is true every dot is held
     * at one fixed size and opacity instead of following the looping phase.
     */
    public static final void LoadingDots(boolean reduceMotion, String description, Modifier2 modifier,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2105566707);
        // Each parameter owns a three-bit slot in dirty: 4 means its value differs from the last
        // composition and 2 means it is the same. reduceMotion lands in bits 1-3, description in
        // bits 4-6 and modifier in bits 7-9.
        int dirty = changed | (impl.changed(reduceMotion) ? 4 : 2) | (impl.changed(description) ? 32 : 16)
                | (impl.changed(modifier) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the "same" bit of each of the three slots; when all three
        // report same, the result is 2 + 16 + 128 = 146, and the branch may skip to the group end
        // and keep the previous output.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AssistColors colors = currentScheme(impl);
            // Phase runs from 0 to 1 over a 1100 ms tween and then restarts from 0 without
            // reversing, so each dot's wave keeps moving in one direction.
            TransitionFloat phase = Transitions.animateFloat(Transitions.rememberInfinite(0, impl), 0.0F, 1.0F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1100, 2, Easings.standard),
                            RepeatBehavior.Restart, 4),
                    impl, 29112, 0);
            // Only the description slot (bits 4-6 equal to 32) forces a new semantics block;
            // otherwise the block stored on the first pass is reused, because rememberedValue
            // returns EMPTY only when nothing has been stored yet.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = impl.rememberedValue();
            if (descriptionChanged != 0 || semanticsBlock == ComposerSlots.EMPTY) {
                semanticsBlock = new LabelSemantics(description, 11);
                impl.updateRememberedValue(semanticsBlock);
            }
            Modifier2 labelled = SemanticsModifiers.semantics(modifier, false, (Function1) semanticsBlock);
            // Dots sit 6 dp apart and are centred vertically within the row.
            RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(6.0F, true, new ArrangementAlign(4)),
                    Alignments.centerVertically, impl, 54);
            int hashCode = Long.hashCode(impl.compositeKeyHash);
            LocalsMap locals = impl.currentLocals();
            Modifier2 materialized = LayoutSupport.materialize(impl, labelled);
            NodeConstructor constructor = UiNodeSetters.constructor;
            // On first insertion a fresh layout node is created; on later passes the existing node
            // is reused. The measure policy, locals, key hash, init action and modifier must then
            // be applied in this order before any child is emitted.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, rowPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(impl, locals, UiNodeSetters.setLocals);
            NodeUpdater.setCompositeKeyHash(impl, hashCode, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.apply(impl, UiNodeSetters.nodeInit);
            NodeUpdater.set(impl, materialized, UiNodeSetters.setModifier);
            // The replace group wraps the loop so the three dot boxes form one group that the
            // outer node group can close around.
            impl.startReplaceGroup(-103804018);
            for (int dot = 0; dot < 3; dot++) {
                float level;
                if (reduceMotion) {
                    level = 0.7F;
                } else {
                    // Each dot is offset by 0.18 of a cycle, and the fraction mod 1 times π feeds
                    // sin, giving a level from 0.32 to 1.0. With phase 0.5, dot 0 gives sin(0.5π)
                    // = 1 and level 1.0; dot 1 gives sin(0.68π) ≈ 0.844 and level ≈ 0.894.
                    level = Math.abs((float) Math.sin((float) ((dot * 0.18F
                            + ((Number) phase.state.getValue()).floatValue()) % 1.0F * 3.141592653589793))) * 0.68F
                            + 0.32F;
                }
                // Diameter runs from 5.64 dp at level 0.32 to 7 dp at level 1.0, and is 6.4 dp
                // with reduced motion. Opacity below follows the same level, from about 0.48 up to
                // 0.9, and about 0.71 at the fixed 0.7 level.
                float dotSize = 2.0F * level + 5.0F;
                BoxLayouts.emptyBox(SurfaceModifiers.background(
                        Graphics.clip(androidx.compose.foundation.layout.b.l(ModifierRoot.EMPTY, dotSize),
                                RoundedCornerFactory.circle),
                        ColorMath.withAlpha(colors.accent, level * 0.62F + 0.28F), ComposeSupport.rectangle), impl, 0);
            }
            // Closes the replace group that held the loop (false) and then the row node (true);
            // the order has to mirror how the groups were opened.
            impl.end(false);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope means the composer may re-run this function on its own, so a block
        // holding the same arguments and the original changed bits is stored to call it again.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new DotsRestart(reduceMotion, description, modifier, changed, 5);
        }
    }

    /**
     * Shows a scrolling column with a listening caption, the captured context text in a bordered
     * box, and Cancel and Done buttons. Done hands contextData to onDone and is enabled only when
     * the text is not blank and busy is false.
     */
    public static final void ContextPrompt(ContextData contextData, boolean busy, Action0 onCancel, Function1 onDone,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(207404074);
        int dirty;
        // A slot is compared only when the caller left it empty in changed; when the caller
        // already filled those bits, their verdict is kept without another comparison.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(contextData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(busy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onCancel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onDone) ? 2048 : 1024;
        }
        int unchanged = 0;
        // 0x493 keeps bit 0 and the "same" bit of the four slots; all four same gives 2 + 16 + 128
        // + 1024 = 1170, which lets the body skip.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AssistColors colors = currentScheme(impl);
            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
            // The fill-width modifier is wrapped in a vertical scroll whose state is remembered,
            // so long context text scrolls instead of pushing the buttons off screen.
            Modifier2 scrolling = SurfaceModifiers.scroll(fillWidth, SurfaceModifiers.rememberScroll(impl), true);
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(
                    new SpacedArrangement(8.0F, true, new ArrangementAlign(4)), Alignments.start, impl, 6);
            int hashCode = Long.hashCode(impl.compositeKeyHash);
            LocalsMap locals = impl.currentLocals();
            Modifier2 materialized = LayoutSupport.materialize(impl, scrolling);
            NodeConstructor constructor = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(impl, locals, setLocals);
            Integer hashValue = hashCode;
            NodeSetter setHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash(impl, hashValue, setHash);
            NodeAction nodeInit = UiNodeSetters.nodeInit;
            NodeUpdater.apply(impl, nodeInit);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(impl, materialized, setModifier);
            TextViews.Text(ResourceStrings.stringResource(R.string.assist_context_listening, impl), null,
                    colors.mutedText, Marks.sp(13), null, FontWeights.regular, null, 0L, null, null, Marks.sp(16), 0,
                    false, 0, 0, null, impl, 1597440, 48, 260010);
            // Display text falls back step by step: text when it is not blank, otherwise the
            // placeholder, and if that is blank too, an ellipsis. For example, text "" with
            // placeholder "Say something" shows "Say something" in the muted colour.
            String text = contextData.text;
            String shown = contextData.placeholder;
            if (StringUtils.isBlank(text)) {
                if (StringUtils.isBlank(shown)) {
                    shown = "\u2026";
                }
            } else {
                shown = text;
            }
            // Muted colour marks that a placeholder or ellipsis is on screen rather than real
            // captured text.
            long textColor = StringUtils.isBlank(text) ? colors.mutedText : colors.text;
            long fontSize = Marks.sp(15);
            long lineHeight = Marks.sp(20);
            ShapeDelegate shape = roundedShape;
            // Modifiers nest clip, then background, then a 1 dp border, then padding, so the fill
            // and border both follow roundedShape and the padding sits inside the bordered box.
            TextViews.Text(shown, Paddings.symmetric(Decorations.border(SurfaceModifiers.background(
                    Graphics.clip(fillWidth, shape), colors.surface, ComposeSupport.rectangle), 1.0F, colors.border,
                    shape), 12.0F, 10.0F), textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false,
                    0, 0, null, impl, 24576, 48, 260072);
            // Button row, 8 dp spacing and vertically centred, takes the full width.
            RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlign(4)),
                    Alignments.centerVertically, impl, 54);
            int rowHashCode = Long.hashCode(impl.compositeKeyHash);
            LocalsMap rowLocals = impl.currentLocals();
            Modifier2 rowMaterialized = LayoutSupport.materialize(impl, fillWidth);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(impl, rowLocals, setLocals);
            ComposeInline.setHashAndInit(rowHashCode, impl, setHash, impl, nodeInit);
            NodeUpdater.set(impl, rowMaterialized, setModifier);
            // dirty & 0x380 is onCancel's slot in this function, which also lies at bits 7-9, the
            // onClick slot in ActionButton, so the caller's verdict carries over; defaults 8 lets
            // the modifier fall back to the empty modifier.
            ActionButton(dirty & 0x380, 8, impl, onCancel, null,
                    ResourceStrings.stringResource(R.string.assist_context_cancel, impl), !busy);
            String doneLabel = ResourceStrings.stringResource(R.string.assist_context_done, impl);
            // Done stays disabled while busy or while no real text exists, so a placeholder can
            // never be submitted.
            boolean doneEnabled = !busy && !StringUtils.isBlank(text);
            // The remembered click callback is rebuilt when onDone's slot (bits 10-12 equal to
            // 2048) or contextData's slot (bits 1-3 equal to 4) reports a change, so the callback
            // always holds the current callback and data.
            int doneChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : unchanged);
            Object doneClick = impl.rememberedValue();
            if (doneChanged != 0 || doneClick == ComposerSlots.EMPTY) {
                doneClick = new BoundCallback(27, onDone, contextData);
                impl.updateRememberedValue(doneClick);
            }
            // Changed bits of 0 make ActionButton compare every argument itself, because the
            // remembered callback is created locally and no verdict from this caller applies to
            // it.
            ActionButton(0, 8, impl, (Action0) doneClick, null, doneLabel, doneEnabled);
            // First end closes the button row and the second closes the outer column, in reverse
            // order of opening.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ContextPromptRestart(contextData, busy, onCancel, onDone, changed);
        }
    }

    /**
     * Draws a small pill labelled "Copy" that calls onClick; its fill depends on whether it is
     * selected and currently pressed, and the text uses the colour passed in so it matches the
     * surrounding chip.
     */
    public static final void CopyButton(long textColor, boolean selected, boolean enabled, Action0 onClick,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(921061520);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(textColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onClick) ? 2048 : 1024;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AssistColors colors = currentScheme(impl);
            Object remembered = impl.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            // The interaction source is remembered once and shared by the press-state reader and
            // the clickable, so the pressed value reflects touches on this exact button.
            Interactions interactions = (Interactions) (remembered == empty ? ComposeInline.rememberInteractions(impl)
                    : remembered);
            long background;
            // Selected: pressed gives onAccent at 0.24 alpha and idle gives 0.16. Not selected:
            // colors.pressed is used either way, so an unselected pill shows no change on press.
            if ((Boolean) PressState.collect(interactions, impl).getValue()) {
                if (selected) {
                    background = ColorMath.withAlpha(colors.onAccent, 0.24F);
                } else {
                    background = colors.pressed;
                }
            } else {
                background = selected ? ColorMath.withAlpha(colors.onAccent, 0.16F) : colors.pressed;
            }
            long fontSize = Marks.sp(12);
            FontWeights weight = FontWeights.bold;
            long lineHeight = Marks.sp(14);
            // Clip, background and clickable are applied before padding, so the 10 and 6 dp
            // padding lies inside both the filled pill and the touch area.
            Modifier2 clickable = Paddings.symmetric(Clickables.clickable(SurfaceModifiers.background(
                    Graphics.clip(ModifierRoot.EMPTY, pillShape), background, ComposeSupport.rectangle), interactions,
                    (IndicationSource) impl.consume(IndicationLocals.current), enabled, new ButtonRole(0), onClick, 8),
                    10.0F, 6.0F);
            // Nothing keys this semantics block, so the instance created on the first pass is
            // reused for the life of the composable.
            Object semanticsBlock = impl.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsAction(25);
                impl.updateRememberedValue(semanticsBlock);
            }
            // dirty << 6 & 0x380 moves textColor's slot from bits 1-3 to bits 7-9, the slot of
            // Text's colour argument; the constant bits in the mask mark the fixed arguments as
            // not needing comparison.
            TextViews.Text("Copy", SemanticsModifiers.semantics(clickable, false, (Function1) semanticsBlock),
                    textColor, fontSize, null, weight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, impl,
                    dirty << 6 & 0x380 | 0x186006, 48, 260008);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new CopyButtonRestart(textColor, selected, enabled, onClick, changed);
        }
    }

    /**
     * Draws a pill button with a centred label that shrinks slightly while pressed; the changed
     * and defaults words come first in the argument list, and bit 8 of defaults means the modifier
     * was not supplied.
     */
    public static final void ActionButton(int changed, int defaults, Composer composer, Action0 onClick,
            Modifier2 modifier, String label, boolean enabled) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(115276209);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        // A defaulted modifier gets its slot filled with 0xc00 so it is never compared, and it is
        // replaced with the empty modifier once the body runs.
        int modifierDefault = defaults & 8;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            actualModifier = modifierDefault != 0 ? ModifierRoot.EMPTY : actualModifier;
            AssistColors colors = currentScheme(impl);
            Object remembered = impl.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            Interactions interactions = (Interactions) (remembered == empty ? ComposeInline.rememberInteractions(impl)
                    : remembered);
            ValueState pressed = PressState.collect(interactions, impl);
            // Target scale is 0.96 while pressed and 1.0 otherwise, eased over 150 ms with
            // emphasizedEasing; "keyboardPress" is only the animation label.
            ValueState scale = FloatAnimations.animate(((Boolean) pressed.getValue()).booleanValue() ? 0.96F : 1.0F,
                    AnimationSpecs.tween(150, 2, emphasizedEasing), "keyboardPress", impl, 3120, 20);
            BoxAlignment center = Alignments.center;
            // Graphics-layer block is rebuilt only when the scale state object changes, so the
            // layer reads the animated value during drawing rather than forcing recomposition on
            // each frame.
            boolean scaleChanged = impl.changed(scale);
            Object scaleBlock = impl.rememberedValue();
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new ScaleLayer(scale, 2);
                impl.updateRememberedValue(scaleBlock);
            }
            Modifier2 scaled = Graphics.graphicsLayer(actualModifier, (Function1) scaleBlock);
            ShapeDelegate pill = pillShape;
            // Order matters: scale first so the whole pill shrinks, then clip so the fill and 1 dp
            // border follow pillShape, then clickable, with 16 and 8 dp padding innermost so the
            // padded area is both painted and tappable.
            Modifier2 styled = Paddings.symmetric(androidx.compose.foundation.layout.b.f(Clickables.clickable(
                    Decorations.border(SurfaceModifiers.background(Graphics.clip(scaled, pill),
                            ((Boolean) pressed.getValue()).booleanValue() ? colors.pressed : colors.surface,
                            ComposeSupport.rectangle), 1.0F, colors.border, pill),
                    interactions, (IndicationSource) impl.consume(IndicationLocals.current), enabled,
                    new ButtonRole(0), onClick, 8), 40.0F, 0.0F, 2), 16.0F, 8.0F);
            // Label slot bits 1-3 decide whether the semantics block is rebuilt (value 4 means
            // changed), and the same bits are passed down to Text below as its text slot.
            int labelBits = dirty & 0xe;
            int labelChanged = labelBits == 4 ? 1 : 0;
            Object semanticsBlock = impl.rememberedValue();
            if (labelChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new LabelSemantics(label, 13);
                impl.updateRememberedValue(semanticsBlock);
            }
            Modifier2 labelled = SemanticsModifiers.semantics(styled, false, (Function1) semanticsBlock);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
            int hashCode = Long.hashCode(impl.compositeKeyHash);
            LocalsMap locals = impl.currentLocals();
            Modifier2 materialized = LayoutSupport.materialize(impl, labelled);
            NodeConstructor constructor = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, boxPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(impl, locals, UiNodeSetters.setLocals);
            NodeUpdater.setCompositeKeyHash(impl, hashCode, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.apply(impl, UiNodeSetters.nodeInit);
            NodeUpdater.set(impl, materialized, UiNodeSetters.setModifier);
            // labelBits | 0x186000 forwards the label's verdict and marks the fixed colour, size,
            // weight and line-height arguments as unchanged.
            TextViews.Text(label, null, colors.text, Marks.sp(13), null, FontWeights.regular, null, 0L, null, null,
                    Marks.sp(16), 0, false, 0, 0, null, impl, labelBits | 0x186000, 48, 260010);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Restart block receives the modifier in its resolved form, together with the original
            // changed and defaults words so the defaulting repeats the same way on the next run.
            scope.block = new LabelButtonRestart(label, enabled, onClick, actualModifier, changed, defaults, 1);
        }
    }

    /**
     * Draws a rounded chip with a clickable text area (optional subtitle above the main text),
     * followed by an optional arrow button and an optional copy button. The chip fills and changes
     * colour when selected or while its text area is pressed, and compact mode shrinks the padding
     * and text.
     */
    public static final void SuggestionChip(String text, boolean selected, boolean enabled, Action0 onClick,
            boolean compact, String subtitle, Action0 onCopy, Action0 onArrow, String arrowLabel, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(383855252);
        // Ten slots fill bits 1 to 30. The sixth slot compares the constant false, which keeps its
        // position in the layout even though no caller value feeds it.
        int dirty = changed | (impl.changed(text) ? 4 : 2) | (impl.changed(selected) ? 32 : 16)
                | (impl.changed(enabled) ? 256 : 128) | (impl.changedInstance(onClick) ? 2048 : 1024)
                | (impl.changed(compact) ? 16384 : 8192) | (impl.changed(false) ? 131072 : 65536)
                | (impl.changed(subtitle) ? 1048576 : 524288) | (impl.changedInstance(onCopy) ? 8388608 : 4194304)
                | (impl.changedInstance(onArrow) ? 67108864 : 33554432)
                | (impl.changed(arrowLabel) ? 536870912 : 268435456);
        // The "same" bit of each of ten slots is 2 × 8^k for k = 0 to 9, totalling 306783378; only
        // when every slot reports same, with bit 0 clear, can the chip skip.
        if (impl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            AssistColors colors = currentScheme(impl);
            Object remembered = impl.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            Interactions interactions = (Interactions) (remembered == empty ? ComposeInline.rememberInteractions(impl)
                    : remembered);
            ValueState pressed = PressState.collect(interactions, impl);
            float targetScale = ((Boolean) pressed.getValue()).booleanValue() ? 0.96F : 1.0F;
            ValueState scale = FloatAnimations.animate(targetScale, AnimationSpecs.tween(150, 2, emphasizedEasing),
                    "chipPress", impl, 3120, 20);
            boolean highlighted;
            // Pressing the text area gives the same look as selection, so an unselected chip fills
            // with the accent colour for as long as a finger is down.
            if (!selected && !(Boolean) pressed.getValue()) {
                highlighted = false;
            } else {
                highlighted = true;
            }
            // In the highlighted state the border matches the fill, so no separate outline shows;
            // at rest the chip is the surface colour with an outline.
            long background = highlighted ? colors.accent : colors.surface;
            long borderColor = highlighted ? colors.accent : colors.border;
            long textColor;
            if (highlighted) {
                textColor = colors.onAccent;
            } else {
                textColor = colors.text;
            }
            long subtitleColor;
            if (highlighted) {
                // Subtitle on an accent fill uses onAccent at 85 percent opacity, keeping it just
                // below the main text.
                subtitleColor = ColorMath.withAlpha(colors.onAccent, 0.85F);
            } else {
                subtitleColor = colors.mutedText;
            }
            BoxAlignment centerStart = Alignments.centerStart;
            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
            boolean scaleChanged = impl.changed(scale);
            Object scaleBlock = impl.rememberedValue();
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new ScaleLayer(scale, 3);
                impl.updateRememberedValue(scaleBlock);
            }
            // Scaling is applied to the full-width base before clip, fill and border, so the whole
            // chip shrinks as one piece on press.
            Modifier2 scaled = Graphics.graphicsLayer(fillWidth, (Function1) scaleBlock);
            ShapeDelegate shape = roundedShape;
            Modifier2 filled = SurfaceModifiers.background(Graphics.clip(scaled, shape), background,
                    ComposeSupport.rectangle);
            ModifierRoot root = ModifierRoot.EMPTY;
            // Padding is 12 dp in compact mode and 16 dp otherwise on both axes; the border is
            // built on a separate empty chain and joined with then.
            Modifier2 chipModifier = androidx.compose.foundation.layout.b.f(Paddings.symmetric(
                    filled.then(Decorations.border(root, 1.0F, borderColor, shape)), compact ? 12.0F : 16.0F,
                    compact ? 12.0F : 16.0F), 24.0F, 0.0F, 2);
            // Nesting is box, then a row spaced 12 dp, then a column; each level repeats the
            // create-or-reuse node sequence and needs its own end(true).
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(centerStart, false);
            int hashCode = Long.hashCode(impl.compositeKeyHash);
            LocalsMap locals = impl.currentLocals();
            Modifier2 materialized = LayoutSupport.materialize(impl, chipModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(impl, locals, setLocals);
            Integer hashValue = hashCode;
            NodeSetter setHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash(impl, hashValue, setHash);
            NodeAction nodeInit = UiNodeSetters.nodeInit;
            NodeUpdater.apply(impl, nodeInit);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(impl, materialized, setModifier);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(12.0F, true, new ArrangementAlign(4)),
                    centerVertically, impl, 54);
            int rowHashCode = Long.hashCode(impl.compositeKeyHash);
            LocalsMap rowLocals = impl.currentLocals();
            Modifier2 rowMaterialized = LayoutSupport.materialize(impl, root);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(impl, rowLocals, setLocals);
            ComposeInline.setHashAndInit(rowHashCode, impl, setHash, impl, nodeInit);
            NodeUpdater.set(impl, rowMaterialized, setModifier);
            // Only the weighted text column is clickable with onClick, so taps on the arrow or
            // copy buttons go to their own handlers, while all three press sources feed the chip's
            // shared interaction state.
            Modifier2 textArea = Clickables.clickable(new WeightModifier(1.0F, true), interactions,
                    (IndicationSource) impl.consume(IndicationLocals.current), enabled, new ButtonRole(0), onClick, 8);
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(
                    new SpacedArrangement(4.0F, true, new ArrangementAlign(4)), Alignments.start, impl, 6);
            int columnHashCode = Long.hashCode(impl.compositeKeyHash);
            LocalsMap columnLocals = impl.currentLocals();
            Modifier2 columnMaterialized = LayoutSupport.materialize(impl, textArea);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(impl, columnLocals, setLocals);
            ComposeInline.setHashAndInit(columnHashCode, impl, setHash, impl, nodeInit);
            NodeUpdater.set(impl, columnMaterialized, setModifier);
            // An empty or blank subtitle is left out, and a separate empty replace group keeps the
            // slot structure different for each branch.
            if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                impl.startReplaceGroup(-1087438959);
                // dirty >> 18 & 0xe moves the subtitle slot from bits 19-21 down to bits 1-3,
                // Text's slot for its string.
                TextViews.Text(subtitle, null, subtitleColor, Marks.sp(11), null, FontWeights.regular, null, 0L, null,
                        null, Marks.sp(14), 2, false, 1, 0, null, impl, dirty >> 18 & 0xe | 0x186000, 25008, 239530);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1087085714);
                impl.end(false);
            }
            // Main text is 14 sp on 18 sp lines when compact and 15 sp on 20 sp lines otherwise.
            TextViews.Text(text, null, textColor, compact ? Marks.sp(14) : Marks.sp(15), null, FontWeights.regular,
                    null, 0L, null, null, Marks.sp(compact ? 18 : 20), 2, false, 2, 0, null, impl,
                    dirty & 0xe | 0x180000, 24960, 239530);
            impl.end(true);
            if (onArrow != null) {
                impl.startReplaceGroup(-1171462164);
                // Flags are remapped for ArrowButton: arrowLabel bits 28-30 go to 1-3, enabled
                // bits 7-9 go to 4-6, onArrow bits 25-27 go to 7-9, and 0xc00 marks the fixed 28
                // dp size as unchanged.
                ArrowButton(arrowLabel, enabled, onArrow, 28.0F, impl,
                        0xe & dirty >> 27 | 0xc00 | dirty >> 3 & 0x70 | dirty >> 18 & 0x380, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1171254588);
                impl.end(false);
            }
            if (onCopy != null) {
                impl.startReplaceGroup(-1171215776);
                // enabled keeps bits 7-9, which is also CopyButton's enabled slot, and onCopy
                // moves from bits 22-24 to 10-12, its onClick slot. The textColor and selected
                // slots stay empty because both are computed here and must be compared inside.
                CopyButton(textColor, highlighted, enabled, onCopy, impl, dirty & 0x380 | dirty >> 12 & 0x1c00);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1171027420);
                impl.end(false);
            }
            // Closes the row and then the outer box, in reverse order of opening.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SuggestionChipRestart(text, selected, enabled, onClick, compact, subtitle, onCopy,
                    onArrow, arrowLabel, changed);
        }
    }

    /**
     * Draws a round, bordered button showing a left arrow glyph, with label used only as its
     * semantics text. A set bit 8 in defaults means size was not supplied; the size then becomes
     * 40 dp, whatever value was passed.
     */
    public static final void ArrowButton(String label, boolean enabled, Action0 onClick, float size,
            Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-602333705);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        // A defaulted size has its slot marked 0xc00 and is never compared; the 40 dp value is
        // assigned only inside the executing branch.
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(size) ? 2048 : 1024;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (sizeDefault != 0) {
                size = 40.0F;
            }
            AssistColors colors = currentScheme(impl);
            Object remembered = impl.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            Interactions interactions = (Interactions) (remembered == empty ? ComposeInline.rememberInteractions(impl)
                    : remembered);
            // Fill swaps from surface to pressed colour while a touch is down; the border stays 1
            // dp in the border colour.
            long background = ((Boolean) PressState.collect(interactions, impl).getValue()).booleanValue()
                    ? colors.pressed : colors.surface;
            BoxAlignment center = Alignments.center;
            Modifier2 sized = androidx.compose.foundation.layout.b.l(ModifierRoot.EMPTY, size);
            ShapeDelegate circle = RoundedCornerFactory.circle;
            Modifier2 clickable = Clickables.clickable(Decorations.border(SurfaceModifiers.background(
                    Graphics.clip(sized, circle), background, ComposeSupport.rectangle), 1.0F, colors.border, circle),
                    interactions, (IndicationSource) impl.consume(IndicationLocals.current), enabled,
                    new ButtonRole(0), onClick, 8);
            int labelChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semanticsBlock = impl.rememberedValue();
            if (labelChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new LabelSemantics(label, 12);
                impl.updateRememberedValue(semanticsBlock);
            }
            Modifier2 labelled = SemanticsModifiers.semantics(clickable, false, (Function1) semanticsBlock);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
            int hashCode = Long.hashCode(impl.compositeKeyHash);
            LocalsMap locals = impl.currentLocals();
            Modifier2 materialized = LayoutSupport.materialize(impl, labelled);
            NodeConstructor constructor = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, boxPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(impl, locals, UiNodeSetters.setLocals);
            NodeUpdater.setCompositeKeyHash(impl, hashCode, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.apply(impl, UiNodeSetters.nodeInit);
            NodeUpdater.set(impl, materialized, UiNodeSetters.setModifier);
            // The glyph is fixed at 18 sp bold on an 18 sp line, so the visible content never
            // depends on label.
            TextViews.Text("\u2190", null, colors.text, Marks.sp(18), null, FontWeights.bold, null, 0L, null, null,
                    Marks.sp(18), 0, false, 0, 0, null, impl, 1597446, 48, 260010);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ArrowButtonRestart(label, enabled, onClick, size, changed, defaults);
        }
    }

    /**
     * Lays out a full-width row with the header text taking the remaining width and, when onHide
     * is not null, a 28 dp arrow button that calls it.
     */
    public static final void ContextHeader(String text, Action0 onHide, String hideLabel, boolean enabled,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1114551581);
        int dirty = changed | (impl.changed(text) ? 4 : 2) | (impl.changedInstance(onHide) ? 32 : 16)
                | (impl.changed(hideLabel) ? 256 : 128) | (impl.changed(enabled) ? 2048 : 1024);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AssistColors colors = currentScheme(impl);
            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlign(4)),
                    centerVertically, impl, 54);
            int hashCode = Long.hashCode(impl.compositeKeyHash);
            LocalsMap locals = impl.currentLocals();
            Modifier2 materialized = LayoutSupport.materialize(impl, fillWidth);
            NodeConstructor constructor = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, rowPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(impl, locals, UiNodeSetters.setLocals);
            NodeUpdater.setCompositeKeyHash(impl, hashCode, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.apply(impl, UiNodeSetters.nodeInit);
            NodeUpdater.set(impl, materialized, UiNodeSetters.setModifier);
            long textColor = colors.mutedText;
            long fontSize = Marks.sp(15);
            long lineHeight = Marks.sp(21);
            // A weight of 1 lets the text take all width left over by the button; the padding of 0
            // and 8 dp is applied inside that weighted space.
            TextViews.Text(text, Paddings.symmetricWithDefaults(new WeightModifier(1.0F, true), 0.0F, 8.0F, 1),
                    textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, impl,
                    dirty & 0xe | 0x6000, 48, 260072);
            if (onHide != null) {
                impl.startReplaceGroup(-1983780915);
                // Maps flags for ArrowButton: hideLabel bits 7-9 go to 1-3, enabled bits 10-12 go
                // to 4-6, onHide bits 4-6 go to 7-9, and 0xc00 fixes the size slot.
                int shifted = dirty >> 6;
                ArrowButton(hideLabel, enabled, onHide, 28.0F, impl,
                        shifted & 0x70 | (shifted & 0xe | 0xc00) | dirty << 3 & 0x380, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1983600247);
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderRestart(text, onHide, hideLabel, enabled, changed);
        }
    }

    /**
     * Entry point for the sheet. It settles default arguments, chooses the dark or light palette
     * from darkTheme, provides it through schemeLocal, and renders SheetContent inside that scope
     * so currentScheme calls below see the chosen palette.
     */
    public static final void AssistSheet(SpeechResult state, Function2 onAction, Action0 onClose, Modifier2 modifier,
            String transcript, boolean instant, boolean docked, Action0 onBack, Function1 onSelect,
            boolean reduceMotion, Action0 onPrimary, Action0 onSecondary, Function1 onTextChange,
            boolean promptEnabled, boolean darkTheme, Composer composer, int changed, int changedHigh) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(6259922);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onAction) ? 32 : 16;
        }
        int changedMark = 256;
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(transcript) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(instant) ? 131072 : 65536;
        }
        // The slot at bits 22-24 is set to 0xc00000 without any comparison, so onBack never counts
        // as changed when deciding whether to skip.
        int dirtyAll = ((0x180000 & changed) == 0 ? dirty | (impl.changed(docked) ? 1048576 : 524288) : dirty)
                | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= impl.changedInstance(onSelect) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= impl.changed(reduceMotion) ? 536870912 : 268435456;
        }
        // onTextChange reuses the changedMark of 256 for its "changed" value; the 0x6c00 constant
        // fills the slots above it without comparing them.
        int dirtyHigh = ((changedHigh & 6) == 0 ? changedHigh | (impl.changedInstance(onPrimary) ? 4 : 2)
                : changedHigh) | (impl.changedInstance(onSecondary) ? 32 : 16)
                | (!impl.changedInstance(onTextChange) ? 128 : changedMark) | 0x6c00;
        Action0 backAction;
        // The body runs if any low slot or any high slot reports a change; 74898 is the sum of six
        // "same" bits, 2 through 65536.
        if (impl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (0x12493 & dirtyHigh) != 74898)) {
            impl.startDefaults();
            Action0 resolvedBack;
            // Bit 0 of changed with valid defaults means the defaults were already resolved in an
            // earlier pass, so the caller's onBack is kept. Otherwise a remembered fallback action
            // is used and promptEnabled is forced to true.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                resolvedBack = onBack;
            } else {
                Object defaultBack = impl.rememberedValue();
                if (defaultBack == ComposerSlots.EMPTY) {
                    defaultBack = new DefaultValueSupplier(9);
                    impl.updateRememberedValue(defaultBack);
                }
                resolvedBack = (Action0) defaultBack;
                promptEnabled = true;
            }
            impl.endDefaults();
            // The palette is picked directly from darkTheme rather than read from the local,
            // because this is where the local gets its value.
            AssistColors colors = darkTheme ? darkScheme : lightScheme;
            backAction = resolvedBack;
            // The content lambda is remembered under its own key, with every resolved argument
            // captured, so the provided scope wraps it without rebuilding it on each pass.
            ComposeSupport.provide(schemeLocal.createRequest(colors),
                    ComposableLambdas.remember(-788137966,
                            new SheetContent(state, onAction, onClose, modifier, transcript, instant, docked,
                                    backAction, onSelect, reduceMotion, onPrimary, onSecondary, onTextChange,
                                    promptEnabled, darkTheme),
                            impl),
                    impl, 56);
        } else {
            impl.skipToGroupEnd();
            // On a skip the earlier resolution is unavailable, so the restart block falls back to
            // the onBack that was passed in.
            backAction = onBack;
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new AssistSheetRestart(state, onAction, onClose, modifier, transcript, instant, docked,
                    backAction, onSelect, reduceMotion, onPrimary, onSecondary, onTextChange, promptEnabled,
                    darkTheme, changed, changedHigh);
        }
    }

    /**
     * Drives the sheet's motion and theming. It tracks a closing flag and a closed flag, four
     * animatable values for base, fade, grow and slide, an enter effect keyed on instant and an
     * exit effect keyed on the closing flag; it then derives a title word and renders SheetBody
     * inside a theme built from the current palette.
     */
    public static final void AnimatedSheet(SpeechResult state, Function2 onAction, Action0 onClose,
            Modifier2 modifier, String transcript, boolean instant, boolean docked, Action0 onBack, Function1 onSelect,
            boolean reduceMotion, Action0 onPrimary, Action0 onSecondary, Function1 onTextChange,
            boolean promptEnabled, boolean darkTheme, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-963869676);
        int dirty1 = changed | (impl.changed(state) ? 4 : 2);
        int dirty2 = dirty1 | (impl.changedInstance(onAction) ? 32 : 16);
        int dirty3 = dirty2 | (impl.changedInstance(onClose) ? 256 : 128);
        int dirty4 = dirty3 | (impl.changed(modifier) ? 2048 : 1024);
        int dirty5 = dirty4 | (impl.changed(transcript) ? 16384 : 8192);
        int dirty = dirty5 | (impl.changed(instant) ? 131072 : 65536) | (impl.changed(docked) ? 1048576 : 524288)
                | (impl.changedInstance(onBack) ? 8388608 : 4194304)
                | (impl.changedInstance(onSelect) ? 67108864 : 33554432)
                | (impl.changed(reduceMotion) ? 536870912 : 268435456);
        // High slots are packed in the same three-bit layout, with one slot again comparing the
        // constant false.
        int dirtyHigh = (!impl.changedInstance(onPrimary) ? 2 : 4) | (impl.changedInstance(onSecondary) ? 32 : 16)
                | (!impl.changedInstance(onTextChange) ? 128 : 256) | (!impl.changed(promptEnabled) ? 1024 : 2048)
                | (impl.changed(false) ? 16384 : 8192) | (impl.changed(darkTheme) ? 131072 : 65536);
        boolean flagTrue = true;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyHigh & 0x12493) != 74898)) {
            // A coroutine scope tied to this composition is remembered once, and the action
            // handler uses it to launch work that outlives a single click.
            Object remembered = impl.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            if (remembered == empty) {
                remembered = SideEffects.rememberScope(impl);
                impl.updateRememberedValue(remembered);
            }
            LaunchScope scope = (LaunchScope) remembered;
            DensityInfo density = (DensityInfo) impl.consume(UiLocals.density);
            AssistColors colors = currentScheme(impl);
            Context context = (Context) impl.consume(AndroidLocals.context);
            // Both system scales are read once and stored, so a change in settings made while the
            // sheet is shown has no effect until it is composed again.
            Object animationsOff = impl.rememberedValue();
            if (animationsOff == empty) {
                float animatorScale = 1.0F;
                try {
                    animatorScale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale",
                            1.0F);
                } catch (Throwable e) {
                    // an unreadable setting keeps the default scale
                }
                // Animations count as off when either system scale is zero.
                boolean disabled;
                if (animatorScale != 0.0F) {
                    float transitionScale;
                    try {
                        transitionScale = Settings.Global.getFloat(context.getContentResolver(),
                                "transition_animation_scale", 1.0F);
                    } catch (Throwable e) {
                        transitionScale = 1.0F;
                    }
                    if (transitionScale != 0.0F) {
                        disabled = false;
                    } else {
                        disabled = true;
                    }
                } else {
                    disabled = true;
                }
                animationsOff = disabled;
                impl.updateRememberedValue(animationsOff);
            }
            boolean systemAnimationsOff = (Boolean) animationsOff;
            // Slide distance is 10 dp converted with the current density (for example 30 px at
            // 3x), and 0 px when animations are off or instant is set.
            float offset = !systemAnimationsOff && !instant ? density.toPx(10.0F) : density.toPx(0.0F);
            // These holders always return the latest onClose, onBack and promptEnabled, so running
            // effects use current values without being relaunched.
            StateHolder2 closeState = States.rememberUpdated(onClose, impl);
            StateHolder2 backState = States.rememberUpdated(onBack, impl);
            StateHolder2 promptState = States.rememberUpdated(promptEnabled, impl);
            // A 1 ms duration, rather than zero, lets the effects still run to their end values
            // when motion is off or instant is set.
            int enterDuration;
            if (!systemAnimationsOff && !instant) {
                enterDuration = 180;
            } else {
                enterDuration = 1;
            }
            int exitDuration = !systemAnimationsOff && !instant ? 140 : 1;
            // closingState goes true when a close is requested; closedState is handed to
            // SheetAnimation and SheetBody with the other states.
            Object closingValue = impl.rememberedValue();
            if (closingValue == empty) {
                closingValue = States.mutable(Boolean.FALSE);
                impl.updateRememberedValue(closingValue);
            }
            StateHolder2 closingState = (StateHolder2) closingValue;
            Object closedValue = impl.rememberedValue();
            if (closedValue == empty) {
                closedValue = States.mutable(Boolean.FALSE);
                impl.updateRememberedValue(closedValue);
            }
            StateHolder2 closedState = (StateHolder2) closedValue;
            Object baseValue = impl.rememberedValue();
            if (baseValue == empty) {
                baseValue = Decorations.animatable(0.0F);
                impl.updateRememberedValue(baseValue);
            }
            AnimatableFloat baseAnim = (AnimatableFloat) baseValue;
            Object fadeValue = impl.rememberedValue();
            if (fadeValue == empty) {
                // Fade and grow start at 1 and slide starts at 0 when instant, so the sheet
                // appears already in place; otherwise they start at 0, 0 and the offset and the
                // enter effect moves them.
                fadeValue = Decorations.animatable(instant ? 1.0F : 0.0F);
                impl.updateRememberedValue(fadeValue);
            }
            AnimatableFloat fadeAnim = (AnimatableFloat) fadeValue;
            Object growValue = impl.rememberedValue();
            if (growValue == empty) {
                growValue = Decorations.animatable(instant ? 1.0F : 0.0F);
                impl.updateRememberedValue(growValue);
            }
            AnimatableFloat growAnim = (AnimatableFloat) growValue;
            Object slideValue = impl.rememberedValue();
            if (slideValue == empty) {
                slideValue = Decorations.animatable(instant ? 0.0F : offset);
                impl.updateRememberedValue(slideValue);
            }
            AnimatableFloat slideAnim = (AnimatableFloat) slideValue;
            Boolean instantKey = instant;
            int instantBits = dirty & 0x70000;
            // Effect is rebuilt when the instant slot (bits 16-18 equal to 131072) changes, when
            // any animatable is replaced, or when the duration changes; the launched effect itself
            // restarts only when instantKey changes.
            boolean enterChanged = instantBits == 131072 | impl.changedInstance(fadeAnim) | impl.changed(enterDuration)
                    | impl.changedInstance(growAnim) | impl.changedInstance(slideAnim);
            Object enterEffect = impl.rememberedValue();
            if (enterChanged || enterEffect == empty) {
                enterEffect = new EnterAnimation(instant, fadeAnim, enterDuration, growAnim, slideAnim, null);
                impl.updateRememberedValue(enterEffect);
            }
            SideEffects.launched(impl, instantKey, (Function2) enterEffect);
            // Close request only sets closingState to true; its value becomes the key of the exit
            // effect below, which then runs the exit animation.
            Object closeRequest = impl.rememberedValue();
            if (closeRequest == empty) {
                closeRequest = new FlagSetter(closingState, 3);
                impl.updateRememberedValue(closeRequest);
            }
            Action0 requestClose = (Action0) closeRequest;
            // Handler is rebuilt when the scope, onAction or the prompt holder changes, and it
            // gets requestClose so an action can start the closing sequence.
            boolean handlerChanged = impl.changedInstance(scope) | impl.changedInstance(onAction)
                    | impl.changed(promptState);
            Object handler = impl.rememberedValue();
            if (handlerChanged || handler == empty) {
                ScopedCallback callback = new ScopedCallback(scope, onAction, requestClose, promptState, 18);
                impl.updateRememberedValue(callback);
                handler = callback;
            }
            Function1 actionHandler = (Function1) handler;
            // Current closing value is read here and used as the key, so flipping closingState
            // from false to true cancels the old exit effect and launches the new one.
            Boolean closingKey = readFlag(closingState);
            boolean exitChanged = (instantBits != 131072 ? false : flagTrue) | impl.changedInstance(fadeAnim)
                    | impl.changed(exitDuration) | impl.changedInstance(growAnim) | impl.changedInstance(slideAnim)
                    | impl.changed(offset) | impl.changed(backState) | impl.changed(closeState);
            Object exitEffect = impl.rememberedValue();
            if (exitChanged || exitEffect == empty) {
                // Exit effect receives the offset and both rememberUpdated holders, so the
                // animation target and the callbacks it ends with are current when it runs.
                exitEffect = new SheetAnimation(instant, exitDuration, closingState, fadeAnim, growAnim, slideAnim,
                        offset, closedState, backState, closeState, null);
                impl.updateRememberedValue(exitEffect);
            }
            SideEffects.launched(impl, closingKey, (Function2) exitEffect);
            boolean isText = state instanceof SpeechText;
            String label = null;
            SpeechText speechText;
            if (isText) {
                speechText = (SpeechText) state;
            } else {
                speechText = null;
            }
            String source;
            // Text from a SpeechText result wins; a result of another type, or a null text, falls
            // back to transcript.
            if (speechText == null || (source = speechText.text) == null) {
                source = transcript;
            }
            CharSequence trimmed;
            String firstWord;
            // Trimmed text is split on runs of whitespace the same way as a split with limit 0. "
            // Hello  there " becomes "Hello  there" and then ["Hello", "there"], so the first word
            // is "Hello"; text with no whitespace becomes a one-item list.
            if (source != null && (trimmed = StringUtils.trim(source).toString()) != null) {
                Pattern pattern = Pattern.compile("\\s+");
                StringUtils.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(trimmed);
                List words;
                if (!matcher.find()) {
                    words = Defaults.listOf(trimmed.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(trimmed.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(trimmed.subSequence(start, trimmed.length()).toString());
                    words = parts;
                }
                firstWord = (String) ListUtils.firstOrNull(words);
            } else {
                firstWord = null;
            }
            // Lowercasing uses Locale.ROOT so the result does not vary with the device locale;
            // "Hello" becomes "hello".
            String lowered = (firstWord == null ? "" : firstWord).toLowerCase(Locale.ROOT);
            if (!StringUtils.isBlank(lowered)) {
                label = lowered;
            }
            // Blank or missing words fall back to the assist_contact_unknown string, and each
            // branch opens its own replace group so the slot structure stays consistent.
            if (label == null) {
                impl.startReplaceGroup(1434261731);
                label = ResourceStrings.stringResource(R.string.assist_contact_unknown, impl);
            } else {
                impl.startReplaceGroup(1434259809);
            }
            impl.end(false);
            long accent = colors.accent;
            long onAccent = colors.onAccent;
            long pressed = colors.pressed;
            long highlight = colors.highlight;
            long text = colors.text;
            // The eight-colour palette is spread into the fuller scheme that Themes.apply expects;
            // several roles share accent, onAccent, highlight or text.
            Themes.apply(ColorSchemes.create(accent, onAccent, pressed, accent, highlight, text, colors.surface, text,
                    highlight, colors.mutedText, accent, onAccent, colors.border, -80207888), null, null,
                    ComposableLambdas.remember(-1124581696,
                            new SheetBody(instant, modifier, darkTheme, colors, state, label, docked,
                                    systemAnimationsOff, actionHandler, onSelect, requestClose, reduceMotion,
                                    onPrimary, onSecondary, onTextChange, closingState, closedState, fadeAnim,
                                    baseAnim, slideAnim, growAnim, scope),
                            impl),
                    impl, 3072, 6);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // SheetContent, the same content type AssistSheet renders, is stored as this
            // function's restart block along with the original changed bits.
            restartScope.block = new SheetContent(state, onAction, onClose, modifier, transcript, instant, docked,
                    onBack, onSelect, reduceMotion, onPrimary, onSecondary, onTextChange, promptEnabled, darkTheme,
                    changed);
        }
    }

    /**
     * Unboxes the Boolean held by a state holder; AnimatedSheet uses it to read closingState as an
     * effect key.
     */
    public static final boolean readFlag(StateHolder2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Lays out the dialog body in a column. When docked it adds a handle bar and a header with a
     * wordmark, the contact name and a dismiss arrow; an animated area then switches on state,
     * followed by an optional tell-about-chat button and, when docked, a keyboard button.
     */
    public static final void AssistDialog(SpeechResult state, String contactName, boolean busy, boolean docked,
            boolean reduceMotion, Function1 onAction, Function1 onSelect, Action0 onDismiss, Action0 onKeyboard,
            Modifier2 modifier, boolean promptEnabled, Action0 onTellAboutChat, Action0 onSecondary,
            Function1 onTextChange, Composer composer, int changed) {
        Modifier2 baseModifier = modifier;
        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1396250448);
        // Low slots pack state, contactName, busy, docked, reduceMotion, onAction, onSelect and
        // modifier; the slots for onDismiss and onKeyboard are left empty and never compared.
        int dirty1 = changed | (impl.changed(state) ? 4 : 2) | (impl.changed(contactName) ? 32 : 16)
                | (impl.changed(busy) ? 256 : 128);
        int dirty2 = dirty1 | (impl.changed(docked) ? 2048 : 1024);
        int dirty = dirty2 | (impl.changed(reduceMotion) ? 16384 : 8192)
                | (impl.changedInstance(onAction) ? 131072 : 65536)
                | (impl.changedInstance(onSelect) ? 1048576 : 524288)
                | (impl.changed(modifier) ? 536870912 : 268435456);
        int promptBits = impl.changed(promptEnabled) ? 4 : 2;
        // promptEnabled takes high bits 1-3 and onTellAboutChat bits 4-6; bits 4-6 are read again
        // later to key the tell-about-chat callback.
        int dirtyHigh = (impl.changedInstance(onTellAboutChat) ? 32 : 16) | promptBits
                | (impl.changedInstance(onSecondary) ? 256 : 128) | (impl.changedInstance(onTextChange) ? 2048 : 1024)
                | (impl.changed(false) ? 16384 : 8192);
        // 9362 is the sum of five "same" bits, 2 through 8192, for the high slots.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyHigh & 0x2493) != 9362)) {
            boolean undocked = !docked;
            AssistColors colors = currentScheme(impl);
            String dismissLabel = ResourceStrings.stringResource(R.string.assist_dismiss, impl);
            // A context result is cast once here, and the null check below uses it to hide the
            // tell-about-chat button for context states.
            boolean isContext = state instanceof ContextData;
            ContextData contextData = isContext ? (ContextData) state : null;
            // When docked, the caller's modifier is used as given; otherwise one more layout
            // modifier is chained onto it.
            Modifier2 outer = docked ? baseModifier : modifier.then(androidx.compose.foundation.layout.b.c);
            VerticalArrangement top = Defaults.topArrangement;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(top, start, impl, 0);
            int hashCode = Long.hashCode(impl.compositeKeyHash);
            LocalsMap locals = impl.currentLocals();
            Modifier2 materialized = LayoutSupport.materialize(impl, outer);
            NodeConstructor constructor = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(impl, locals, setLocals);
            Integer hashValue = hashCode;
            NodeSetter setHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash(impl, hashValue, setHash);
            NodeAction nodeInit = UiNodeSetters.nodeInit;
            NodeUpdater.apply(impl, nodeInit);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(impl, materialized, setModifier);
            float weight;
            if (docked) {
                impl.startReplaceGroup(-1191373737);
                // The handle bar is a centred empty box in the border colour, clipped to 2 dp
                // corners.
                BoxLayouts.emptyBox(SurfaceModifiers.background(Graphics.clip(androidx.compose.foundation.layout.b.d(
                        androidx.compose.foundation.layout.b.q(new AlignModifier(centerHorizontally), 32.0F), 3.0F),
                        RoundedCornerFactory.ofAllDp(2.0F)), colors.border, ComposeSupport.rectangle), impl, 0);
                Modifier2 headerModifier = Paddings.sides(androidx.compose.foundation.layout.b.a, 0.0F, 12.0F, 0.0F,
                        8.0F, 5);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                RowPolicy rowPolicy = RowLayouts.measurePolicy(
                        new SpacedArrangement(8.0F, true, new ArrangementAlign(4)), centerVertically, impl, 54);
                int rowHashCode = Long.hashCode(impl.compositeKeyHash);
                LocalsMap rowLocals = impl.currentLocals();
                Modifier2 rowMaterialized = LayoutSupport.materialize(impl, headerModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, rowPolicy, setMeasurePolicy);
                NodeUpdater.set(impl, rowLocals, setLocals);
                ComposeInline.setHashAndInit(rowHashCode, impl, setHash, impl, nodeInit);
                NodeUpdater.set(impl, rowMaterialized, setModifier);
                WeightModifier titleWeight = new WeightModifier(1.0F, true);
                ColumnPolicy titlePolicy = ColumnLayouts.measurePolicy(top, start, impl, 0);
                int titleHashCode = Long.hashCode(impl.compositeKeyHash);
                LocalsMap titleLocals = impl.currentLocals();
                Modifier2 titleMaterialized = LayoutSupport.materialize(impl, titleWeight);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, titlePolicy, setMeasurePolicy);
                NodeUpdater.set(impl, titleLocals, setLocals);
                ComposeInline.setHashAndInit(titleHashCode, impl, setHash, impl, nodeInit);
                NodeUpdater.set(impl, titleMaterialized, setModifier);
                TextViews.Text(ResourceStrings.stringResource(R.string.assist_wordmark, impl), null, colors.mutedText,
                        Marks.sp(13), null, FontWeights.regular, null, 0L, null, null, Marks.sp(16), 0, false, 0, 0,
                        null, impl, 1597440, 48, 260010);
                // dirty >> 3 & 0xe moves contactName's slot from bits 4-6 to bits 1-3, Text's slot
                // for its string; the name is bold 16 sp on 20 sp lines.
                TextViews.Text(contactName, null, colors.text, Marks.sp(16), null, FontWeights.bold, null, 0L, null,
                        null, Marks.sp(20), 2, false, 1, 0, null, impl, dirty >> 3 & 0xe | 0x186000, 25008, 239530);
                impl.end(true);
                weight = 1.0F;
                // Defaults 8 makes ArrowButton ignore the 0 passed as size and use 40 dp. Flags
                // 384 fill the onClick slot, so ArrowButton never compares onDismiss.
                ArrowButton(dismissLabel, !busy, onDismiss, 0.0F, impl, 384, 8);
                impl.end(true);
                impl.end(false);
            } else {
                weight = 1.0F;
                impl.startReplaceGroup(-1189892836);
                impl.end(false);
            }
            int transitionDuration;
            // A 1 ms body transition stands in for motion when reduceMotion is set; otherwise it
            // lasts 150 ms.
            if (reduceMotion) {
                transitionDuration = 1;
            } else {
                transitionDuration = 150;
            }
            String repliesLabel = ResourceStrings.stringResource(R.string.assist_replies_label, impl);
            Modifier2 fillWidth = androidx.compose.foundation.layout.b.a;
            Modifier2 bodyWeight;
            // Only the undocked layout gives the body weight 1, so it stretches to fill the
            // column; when docked the body keeps its natural height.
            if (docked) {
                bodyWeight = ModifierRoot.EMPTY;
            } else {
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                bodyWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            }
            Modifier2 bodyModifier = fillWidth.then(bodyWeight);
            // Transition spec is rebuilt when the reduceMotion slot (bits 13-15 equal to 16384)
            // reports a change or the duration differs.
            boolean transitionChanged = (dirty & 0xe000) == 16384 | impl.changed(transitionDuration);
            Object transition = impl.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            if (transitionChanged || transition == empty) {
                transition = new BodyTransition(transitionDuration, reduceMotion);
                impl.updateRememberedValue(transition);
            }
            // state is the target of the animated content, so a new result type or value plays the
            // transition between the old body and the new one; dirty & 0xe forwards the state
            // slot.
            LayoutSupport.animatedContent(state, bodyModifier, (Function1) transition, null, "assistBody", null,
                    ComposableLambdas.remember(-176754664,
                            new BodyContent(repliesLabel, undocked, true, onDismiss, dismissLabel, busy, onSecondary,
                                    onTextChange, reduceMotion, onSelect, onAction),
                            impl),
                    impl, dirty & 0xe | 0x186000);
            // The button shows only when prompting is enabled, a handler exists, and state is
            // neither a context capture nor a status; it is disabled while busy.
            if (promptEnabled && onTellAboutChat != null && contextData == null && !(state instanceof SpeechStatus)
                    && !isContext) {
                impl.startReplaceGroup(-1184934231);
                String tellLabel = ResourceStrings.stringResource(R.string.assist_tell_about_chat, impl);
                boolean tellEnabled = !busy;
                int tellChanged = (dirtyHigh & 0x70) == 32 ? 1 : 0;
                Object tellClick = impl.rememberedValue();
                if (tellChanged != 0 || tellClick == empty) {
                    tellClick = new ClickCallback(4, onTellAboutChat);
                    impl.updateRememberedValue(tellClick);
                }
                // Top padding is 12 dp when docked and 6 dp otherwise, and the button is centred
                // horizontally.
                ActionButton(0, 0, impl, (Action0) tellClick, Paddings.sides(new AlignModifier(centerHorizontally),
                        0.0F, !docked ? 6.0F : 12.0F, 0.0F, 0.0F, 13), tellLabel, tellEnabled);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1184577700);
                impl.end(false);
            }
            if (docked) {
                impl.startReplaceGroup(-1184534920);
                String keyboardLabel = ResourceStrings.stringResource(R.string.assist_keyboard, impl);
                // Changed bits 384 fill ActionButton's onClick slot, so onKeyboard is never
                // compared; the button is disabled while busy.
                ActionButton(384, 0, impl, onKeyboard, Paddings.sides(new AlignModifier(centerHorizontally), 0.0F,
                        12.0F, 0.0F, 0.0F, 13), keyboardLabel, !busy);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1184223556);
                impl.end(false);
            }
            // Closes the outer column opened before the docked header.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new AssistDialogRestart(state, contactName, busy, docked, reduceMotion, onAction, onSelect,
                    onDismiss, onKeyboard, modifier, promptEnabled, onTellAboutChat, onSecondary, onTextChange,
                    changed);
        }
    }

    /**
     * Reads the palette currently provided through schemeLocal from the composer; inside
     * AssistSheet it returns whichever palette darkTheme selected.
     */
    public static final AssistColors currentScheme(Composer composer) {
        ValueLoader local = AssistUi.schemeLocal;
        return (AssistColors) ((ComposerImpl) composer).consume(local);
    }
}
