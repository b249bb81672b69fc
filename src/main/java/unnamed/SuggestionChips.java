/*
 * Composes inline autofill suggestion chips. AutofillChipRow resolves the inline-autofill-chip
 * style and hands it to a launched effect keyed on that style. SuggestionChipList lays the chips
 * out in a horizontally scrolling row. Each chip with content gets its own remembered size state,
 * a rounded clip shape from a dimension resource, a click handler, and a long-click handler that
 * also reads the scroll state and a derived state built from autofill updates.
 */
package unnamed;

import android.content.res.Resources;

import com.lorrotra.type.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SuggestionChips {
    public static ResolvedStyle chipTag;
    /**
     * Padding of 5 on each edge, applied between the size callback and the rounded clip.
     */
    public static final EdgeInsets chipCornerPadding = new EdgeInsets(5.0f, 5.0f, 5.0f, 5.0f);

    public static final void AutofillChipRow(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-358811080);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            SentinelObject styleDefault = StyleDefaults.DEFAULT;
            ResolvedStyle style = SnyggStyles.rememberStyle("inline-autofill-chip", null, null, impl, 6, 6);
            // The effect block is rebuilt when the resolved style instance changes, and the effect
            // is keyed on the same style, so a new style restarts it.
            boolean invalid = impl.changedInstance(style);
            Object block = impl.rememberedValue();
            if (invalid || block == ComposerEmpty.INSTANCE) {
                block = new ComposableBlock(style, null, 3);
                impl.updateRememberedValue(block);
            }
            Effects.launchedEffect(impl, style, (Function2) block);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentFunction2(changed, 9);
        }
    }

    public static final void SuggestionChipList(List list, Modifier2 modifier, Composer composer, int changed) {
        // Throws on a null list before any group is opened, so no group is left half-open.
        list.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-542294046);
        // Bit 2 or bit 1 records whether the list instance changed, and 0x30 is always set; with
        // an unchanged list and changed 0, flags is 0x32 and flags & 0x13 is 18, so the second
        // argument is false, while a new list gives 0x34, & 0x13 is 16, and true.
        int flags = (impl.changedInstance(list) ? 4 : 2) | changed | 0x30;
        if (impl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ScrollPosition scrollState = ComposeFactories.rememberScroll(impl);
            MutableState autofillState = SnapshotStates.collectAsState(AutofillState.updates, impl);
            Object remembered = impl.rememberedValue();
            SentinelObject empty = ComposerEmpty.INSTANCE;
            // The derived state is created once, on the first composition, and never rebuilt, so
            // it keeps reading the same collected autofill state.
            if (remembered == empty) {
                remembered = SnapshotStates.derivedState(new ChipRow(autofillState, 8));
                impl.updateRememberedValue(remembered);
            }
            ReadOnlyState derived = (ReadOnlyState) remembered;
            Modifier2 scrollModifier = ScrollModifiers.horizontalScroll(SizeKt.FillWholeMaxHeight, scrollState, ScrollDefaults.flingBehavior, 2);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.rowArrangement, Alignments.rowVerticalAlignment, impl, 0);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(impl, scrollModifier);
            NodeFactory.Companion.getClass();
            NodeConstructor constructor = NodeSetters.nodeConstructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeNodes.set(impl, rowPolicy, NodeSetters.setMeasurePolicy);
            ComposeNodes.set(impl, localMap, NodeSetters.setLocalMap);
            ComposeNodes.setInt(impl, hashCode, NodeSetters.setCompositeKeyHash);
            ComposeNodes.init(impl, NodeSetters.initializer);
            ComposeNodes.set(impl, materialized, NodeSetters.setModifier);
            // Each chip gets its own replace group with the same key, so its remembered slots
            // follow the chip's position in the list rather than its identity.
            impl.startReplaceGroup(-1609555844);
            Iterator iterator = list.iterator();
            EmptyModifier emptyModifier;
            while (true) {
                boolean hasNext = iterator.hasNext();
                emptyModifier = EmptyModifier.INSTANCE;
                if (!hasNext) {
                    break;
                }
                ChipData chip = (ChipData) iterator.next();
                impl.startReplaceGroup(1643418674);
                // A chip with null content still opens and closes its group but renders nothing
                // and remembers no slots.
                if (chip.content == null) {
                    impl.end(false);
                    continue;
                }
                Object sizeValue = impl.rememberedValue();
                if (sizeValue == empty) {
                    // Size starts at ChipState(0L) and is written by the size callback below.
                    sizeValue = SnapshotStates.mutableState(new ChipState(0L));
                    impl.updateRememberedValue(sizeValue);
                }
                MutableState size = (MutableState) sizeValue;
                Density density = (Density) impl.consume(CompositionLocals.density);
                // getDimension returns pixels, so dividing by density gives dp; e.g. 24 px at
                // density 3.0 gives a radius of 8.
                float radius = ((Resources) impl.consume(AndroidLocals.resources)).getDimension(R.dimen.suggestions_chip_corner_radius) / density.getDensity();
                boolean radiusChanged = impl.changed(radius);
                Object shapeValue = impl.rememberedValue();
                if (radiusChanged || shapeValue == empty) {
                    shapeValue = ShapeProvider.roundedCorner(radius);
                    impl.updateRememberedValue(shapeValue);
                }
                ShapeDelegate shape = (ShapeDelegate) shapeValue;
                Object sizeCallback = impl.rememberedValue();
                if (sizeCallback == empty) {
                    sizeCallback = new ChipCallback(size, 28);
                    impl.updateRememberedValue(sizeCallback);
                }
                // The size callback wraps the padding and the clip, so it sees the chip's size
                // including the padding.
                Modifier2 chipModifier = ClipModifiers.clip(Paddings.paddingOf(Effects.onSized(emptyModifier, (Function1) sizeCallback), SuggestionChips.chipCornerPadding), shape);
                boolean chipChanged = impl.changedInstance(chip);
                Object clickValue = impl.rememberedValue();
                // The click handler is rebuilt only for a new chip instance.
                if (chipChanged || clickValue == empty) {
                    clickValue = new ChipClick(chip, 20);
                    impl.updateRememberedValue(clickValue);
                }
                Function1 function = (Function1) clickValue;
                boolean scrollChanged = impl.changed(scrollState);
                Object longClickValue = impl.rememberedValue();
                if (scrollChanged || longClickValue == empty) {
                    // Captures the scroll state, the derived autofill state and this chip's size,
                    // but is rebuilt only when the scroll state changes; the other two are
                    // remembered objects that stay the same.
                    longClickValue = new ChipLongClick(scrollState, derived, size);
                    impl.updateRememberedValue(longClickValue);
                }
                ChipViews.chipView(function, chipModifier, (Function1) longClickValue, impl, 0, 0);
                impl.end(false);
            }
            // Closes the outer replace group, then the row node with end(true).
            impl.end(false);
            impl.end(true);
            modifier = emptyModifier;
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The restart reruns with the same list and flags, with the empty modifier after a run
            // or the received modifier after a skip.
            restartScope.block = new ChipHolder(list, modifier, changed, 25);
        }
    }
}
