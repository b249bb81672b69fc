/*
 * Builds Compose UI pieces by calling the composer directly: a menu selector, a titled column
 * section, a vertical spacer and a wrapper around a Long value. Each composable opens a restart
 * group, turns argument changes into change bits, then either runs its body or skips to the group
 * end. It then registers a restart lambda so the composer can re-invoke it with the same
 * arguments. MenuSelector caches derived lists, the chosen palette entry and its selection
 * callback in remembered slots. showSelector nests selector content inside titledSection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class ComposeWidgets {
    public static final DelegatedProperty[] prefsProperties = {new LocalDelegatedProperty("prefs", 1, "<v#0>", ComposeWidgets.class)};
    /**
     * Default layout ref used to fill every palette slot, to pad menu keys and as the source of
     * the default label.
     */
    public static final LayoutRef defaultItem = new LayoutRef("00", "00");
    public static final String defaultLabel = defaultItem.toString();
    public static final LayoutSet defaultPalette;
    public static final SuggestUiState defaultSelection;
    public static final List defaultList;

    static {
        // built for its side effects only; the instance is not kept
        new LabelEntry(defaultLabel, 2);
        // All eight slots hold the same default ref, so any selection kind resolves to an equal
        // entry.
        defaultPalette = new LayoutSet(defaultItem, defaultItem, defaultItem, defaultItem, defaultItem, defaultItem, defaultItem, defaultItem);
        SuggestUiState.Companion.getClass();
        defaultSelection = SuggestUiStates.create("00", "00");
        // One-element list appended after the map keys in MenuSelector, so the key list is never
        // empty.
        defaultList = ListFactory.listOf(defaultItem);
    }

    public static final void LongValueView(Long v, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2018513627);
        int $changed;
        // Bits 1-2 of i unset means the caller gave no change info for v, so the slot is compared
        // here: 4 means changed, 2 means unchanged.
        if ((i & 6) == 0) {
            $changed = (composerImpl.changed(v) ? 4 : 2) | i;
        } else {
            $changed = i;
        }

        // Runs when bit 0 forces it or v is not known unchanged; for example i=0 with v unchanged
        // gives $changed=2, and 2&3==2 skips the body.
        if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            ContentWrapper.wrap(PanelRegistry.composableLambda(378936750, new LongArgLambda(v, 22), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ViewController s = composerImpl.endRestartGroup();
        if (s != null) {
            // Captures v and the original flags so recomposition replays this call unchanged.
            s.callback = new LongRestartLambda(v, i, 7);
        }
    }

    /**
     * Unboxing a null state value throws NullPointerException, and a non-Boolean throws
     * ClassCastException.
     */
    public static final boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void showSelector(MutableState flag, List items, ChangeCallback onChanged, MutableState internalSelection, String title, SelectionKind selection, ComposerImpl composer) {
        // Flags 48 (0x30) are passed so that titledSection's own skip check depends only on
        // whether the label changed.
        titledSection(title, PanelRegistry.composableLambda(-1548833728, new SelectorContentLambda(selection, flag, items, onChanged, internalSelection, 8), composer), composer, 48);
    }

    public static final void VerticalSpacer(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1938525711);
        // The body runs only when i is nonzero; i=0 skips unless forced.
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            Matches.spacer(composerImpl, androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.a, 32.0f));
        } else {
            composerImpl.skipToGroupEnd();
        }

        ViewController s = composerImpl.endRestartGroup();
        if (s != null) {
            s.callback = new IntRestartLambda(i, 26);
        }
    }

    public static final void MenuSelector(SelectionKind selection, Map items, boolean useDefaultSpacing, LayoutSet palette, Function1 onSelectionChanged, List additionalItems, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(615185904);
        // Each argument gets a 3-bit slot: changed/unchanged is 4/2 for selection, 32/16 for
        // items, 256/128 for the flag, 2048/1024 for palette, 16384/8192 for the callback and
        // 131072/65536 for additionalItems.
        int $changed = i | (composerImpl.changedInt(selection.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(items) ? 32 : 16) | (composerImpl.changedBoolean(useDefaultSpacing) ? 256 : 128) | (composerImpl.changed(palette) ? 2048 : 1024) | (composerImpl.changedInstance(onSelectionChanged) ? 16384 : 8192) | (composerImpl.changedInstance(additionalItems) ? 131072 : 65536);

        // 74898 is the sum of the six "unchanged" bits, 2+16+128+1024+8192+65536, so the body is
        // skipped only when every argument is unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute($changed & 1, ($changed & 0x12493) != 74898)) {
            boolean keysChanged = composerImpl.changed(items);
            Object keysValue = composerImpl.rememberedValue();
            MultiKindHelper it = ComposerEmpty.empty;

            if (keysChanged || keysValue == it) {
                // Keys are the map's keys in iteration order followed by the default ref,
                // recomputed when the map changes or on first composition.
                keysValue = CollectionOpsKt.concat(CollectionOpsKt.toList(items.keySet()), defaultList);
                composerImpl.updateRememberedValue(keysValue);
            }
            List keys = (List) keysValue;

            boolean valuesChanged = composerImpl.changed(items);
            Object valuesValue = composerImpl.rememberedValue();
            if (valuesChanged || valuesValue == it) {
                Iterable $this$map$iv = items.values();
                ArrayList destination$iv$iv = new ArrayList(CollectionSizeKt.sizeOrDefault($this$map$iv, 10));

                for (Object item$iv$iv : $this$map$iv) {
                    // Every map value must be a MenuEntry, or the cast throws ClassCastException.
                    destination$iv$iv.add(((MenuEntry) item$iv$iv).label);
                }

                // Labels line up index for index with keys only while additionalItems supplies one
                // entry per default key appended there.
                valuesValue = CollectionOpsKt.concat(destination$iv$iv, additionalItems);
                composerImpl.updateRememberedValue(valuesValue);
            }
            List values = (List) valuesValue;

            // A palette slot equal to 2048 means the palette was reported changed.
            boolean paletteChanged = ($changed & 0x1c00) == 2048;
            Object layoutRefValue = composerImpl.rememberedValue();

            // The palette entry is re-resolved when the palette or the selection changed, so a new
            // kind picks its slot at once.
            if (paletteChanged || ($changed & 0xe) == 4 || layoutRefValue == it) {
                palette.getClass();
                // pick the palette entry that belongs to the selection kind
                switch (selection.ordinal()) {
                    // Ordinal 8 maps to the second slot and 10 to the third; ordinals 1, 2 and 9
                    // fall to null.
                    case 0:
                        layoutRefValue = palette.first;
                        break;
                    case 3:
                        layoutRefValue = palette.fourth;
                        break;
                    case 4:
                        layoutRefValue = palette.fifth;
                        break;
                    case 5:
                        layoutRefValue = palette.sixth;
                        break;
                    case 6:
                        layoutRefValue = palette.seventh;
                        break;
                    case 7:
                        layoutRefValue = palette.eighth;
                        break;
                    case 8:
                        layoutRefValue = palette.second;
                        break;
                    case 10:
                        layoutRefValue = palette.third;
                        break;
                    default:
                        layoutRefValue = null;
                        break;
                }
                composerImpl.updateRememberedValue(layoutRefValue);
            }
            LayoutRef layoutRef = (LayoutRef) layoutRefValue;

            Object stateValue = composerImpl.rememberedValue();
            if (stateValue == it) {
                // Created once with false and kept across recompositions; later argument changes
                // never reset it.
                stateValue = Checks.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState useDefaultSpacing$delegate = (MutableState) stateValue;

            keys.getClass();
            // Matching uses equals; a missing or null entry gives -1, which becomes index 0 below.
            int selectedIndex = keys.indexOf(layoutRef);
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }

            // Index 0 is the first map key, or the default ref when the map is empty.
            boolean highlightDefaultTheme = useDefaultSpacing && selectedIndex == 0;

            ResolvedStyle icon = FloatMath.resolve(DefaultMap.menuStyle, composerImpl);

            // The callback is rebuilt when the callback, palette or selection changed or a new
            // keys list was built, so it never acts on stale keys.
            boolean $changedm = (($changed & 0xe000) == 16384) | paletteChanged | (($changed & 0xe) == 4) | composerImpl.changedInstance(keys);
            Object onItemSelected = composerImpl.rememberedValue();
            if ($changedm || onItemSelected == it) {
                onItemSelected = new SelectionChangeLambda(onSelectionChanged, palette, selection, keys);
                composerImpl.updateRememberedValue(onItemSelected);
            }

            StoreHandle.ConfigurableSwitch(values, selectedIndex, (Function1) onItemSelected, null, useDefaultSpacing$delegate, false, highlightDefaultTheme, null, null, icon, composerImpl, 24576, 936);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ViewController s = composerImpl.endRestartGroup();
        if (s != null) {
            // Captures every argument and the original flags for recomposition.
            s.callback = new MenuSelectorRestartLambda(selection, items, useDefaultSpacing, palette, onSelectionChanged, additionalItems, i);
        }
    }

    public static final void titledSection(String label, CancelHandle content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2001769181);
        // The label occupies the first slot; for example flags 48 give 52 when changed and 50 when
        // unchanged.
        int $changed = i | (composerImpl.changed(label) ? 4 : 2);

        // With 50, 50&0x13 is 18 and the body skips; with 52 the result is 16 and it runs.
        if (composerImpl.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
            // The column has 8.0f padding on each axis.
            LayoutNode2 modifier$iv = FloatMath.padding(Alignment.base, 8.0f, 8.0f);

            MeasureResult measure$iv = MeasurePolicies.column(ListFactory.defaultArrangement, ColorTokens.defaultAlignment, composerImpl, 0);
            int compositeKeyHash$iv = Long.hashCode(composerImpl.compoundKeyHash);
            LocalScope currentCompositionLocalScope$iv = composerImpl.currentLocalScope();

            LayoutNode2 materialized$iv = ComposeModifier.materialize(composerImpl, modifier$iv);

            NodeFactory.instance.getClass();
            LazyInitializer set$iv = NodeSetters.create;
            // Opens a reusable node group that end(true) below closes; during insertion a new node
            // is created, otherwise the existing one is reused.
            composerImpl.startReusableNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(set$iv);
            } else {
                composerImpl.useNode();
            }

            // Pushes the measure policy, composition locals, key hash and materialized modifier
            // onto the node so a reused node reflects current values.
            ParcelWriter.update(composerImpl, measure$iv, NodeSetters.setMeasurePolicy);
            ParcelWriter.update(composerImpl, currentCompositionLocalScope$iv, NodeSetters.setLocalScope);
            ParcelWriter.updateKeyHash(composerImpl, compositeKeyHash$iv, NodeSetters.setKeyHash);
            ParcelWriter.applyUpdate(composerImpl, NodeSetters.update);
            ParcelWriter.update(composerImpl, materialized$iv, NodeSetters.setModifier);

            // Forwards the label's change bits plus 0x30 so the text can skip when the label is
            // unchanged.
            TextComponent.text(label, FloatMath.paddingDefaults(Alignment.base, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composerImpl.consume(TextStyleLocals.current)).titleStyle, composerImpl, ($changed & 0xe) | 0x30, 0, 131068);
            // Content is invoked inside the column, so its children stack below the title.
            content.invoke(composerImpl, 6);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ViewController s = composerImpl.endRestartGroup();
        if (s != null) {
            s.callback = new TitledSectionRestartLambda(label, content, i, 1);
        }
    }
}
