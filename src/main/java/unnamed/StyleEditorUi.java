/*
 * Builds parts of a style editor UI with Jetpack Compose runtime calls written out by hand: a
 * dialog editing six draft fields with validation, a titled section layout, a row describing one
 * style rule with selector chips and icon buttons, a small chip label, and a header wrapper. Each
 * restartable function opens a restart group, packs per-parameter change flags into an int, skips
 * its body when nothing changed, and registers a task for the runtime to re-run it with the same
 * arguments. Every node or group opened must be closed in matching order, or the slot table goes
 * out of step.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.lorrotra.type.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public abstract class StyleEditorUi {
    public static final KProperty2[] prefsSchema = {new NoReceiverPropertyReference("prefs", 1, "<v#0>", StyleEditorUi.class)};
    public static final StyleBits LOW_MASK;
    public static final StyleBits HIGH_MASK;

    static {
        // Both masks come from the same factory: 63 selects bits 0 to 5 and 192 selects bits 6 and
        // 7, so the two never overlap and together span all eight low bits.
        PropertyFactory factory = StyleBits.bits;
        LOW_MASK = PropertyFactory.mask(factory, 63);
        HIGH_MASK = PropertyFactory.mask(factory, 192);
    }

    /**
     * Composes the metadata editor dialog for draft; onSave is handed only to the remembered save
     * action, while onCancel goes straight to the dialog next to the cancel label.
     */
    public static final void editorDialog(final CacheDirectory id, final StyleDraft draft, final Action onSave, final Action onCancel, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1490736235);
        // Bit flags recording which parameters changed since the last composition
        int i2 = i | (composerImpl.changedInstance(id) ? 4 : 2) | (composerImpl.changedInstance(draft) ? 32 : 16)
                | (composerImpl.changedInstance(onSave) ? 256 : 128) | (composerImpl.changedInstance(onCancel) ? 2048 : 1024);
        // The second argument is false only when bit 0 is clear and all four slots carry their
        // unchanged flag, 2|16|128|1024 = 1170; when shouldExecute then declines, the else branch
        // keeps the previous output.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            Context context = (Context) composerImpl.consume(LocalContext.local);
            Object[] objArr = new Object[0];
            // rememberedValue reads the next slot and returns the empty marker on first
            // composition, so the factory is created once and stored; every remember below must
            // keep its position, because slots are read in order.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
            if (rememberedValue == empty) {
                rememberedValue = new SuggestContinuationLambda(22);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // localState is passed to both the save action and the content lambda, so they share
            // one state object.
            MutableState localState = (MutableState) Snapshots.rememberState(objArr, (Action) rememberedValue, composerImpl, 48);
            Object[] objArr2 = new Object[0];
            boolean changed = composerImpl.changedInstance(draft);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // FieldSetter is rebuilt whenever a different draft instance arrives, so the
            // initializer handed to rememberState reads from the current draft; the int chooses
            // among indices 0 to 5, one per state below.
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new FieldSetter(draft, 0);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState field0 = (MutableState) Snapshots.rememberState(objArr2, (Action) rememberedValue2, composerImpl, 0);
            // The state's value is cast to String, so a non-String value throws
            // ClassCastException; the result feeds both the save action's rebuild check and the
            // content lambda.
            ValidationResult field0Check = Validation.rememberValidation(ValidationRules.forField0, (String) field0.getValue(), composerImpl);
            Object[] objArr3 = new Object[0];
            boolean changed1 = composerImpl.changedInstance(draft);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed1 || rememberedValue3 == empty) {
                rememberedValue3 = new FieldSetter(draft, 1);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableState field1 = (MutableState) Snapshots.rememberState(objArr3, (Action) rememberedValue3, composerImpl, 0);
            ValidationResult field1Check = Validation.rememberValidation(ValidationRules.forField1, (String) field1.getValue(), composerImpl);
            Object[] objArr4 = new Object[0];
            boolean changed2 = composerImpl.changedInstance(draft);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new FieldSetter(draft, 2);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableState field2 = (MutableState) Snapshots.rememberState(objArr4, (Action) rememberedValue4, composerImpl, 0);
            ValidationResult field2Check = Validation.rememberValidation(ValidationRules.forField2, (String) field2.getValue(), composerImpl);
            Object[] objArr5 = new Object[0];
            boolean changed3 = composerImpl.changedInstance(draft);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = new FieldSetter(draft, 3);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // field3 gets no validation result, unlike fields 0, 1, 2 and 5.
            MutableState field3 = (MutableState) Snapshots.rememberState(objArr5, (Action) rememberedValue5, composerImpl, 0);
            Object[] objArr6 = new Object[0];
            Saver saver = ListSaverKt.listSaver;
            boolean changed4 = composerImpl.changedInstance(draft);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue6 == empty) {
                rememberedValue6 = new FieldSetter(draft, 4);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            // field4 is the only state restored through a saver, listSaver, and needs no cast
            // because rememberStateWithSaver already returns MutableState; it is not validated
            // either.
            MutableState field4 = Snapshots.rememberStateWithSaver(objArr6, saver, (Action) rememberedValue6, composerImpl, 0);
            Object[] objArr7 = new Object[0];
            boolean changed5 = composerImpl.changedInstance(draft);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue7 == empty) {
                rememberedValue7 = new FieldSetter(draft, 5);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            MutableState field5 = (MutableState) Snapshots.rememberState(objArr7, (Action) rememberedValue7, composerImpl, 0);
            ValidationResult field5Check = Validation.rememberValidation(ValidationRules.forField5, (String) field5.getValue(), composerImpl);
            // Dialog title, apply label and cancel label come from string resources with no format
            // arguments.
            String string = StringResources.getString(R.string.ext__editor__metadata__title, new KeyMapping[0], composerImpl, 0);
            String string2 = StringResources.getString(R.string.action__apply, new KeyMapping[0], composerImpl, 0);
            String string3 = StringResources.getString(R.string.action__cancel, new KeyMapping[0], composerImpl, 0);
            PaddedCornerSize a = FloatMath.roundedCorners(2);
            Modifier2 c = ModifierFactory.build(Alignment.INSTANCE);
            // Non-short-circuit | makes every changed() call run and record its slot; with ||
            // later calls would be skipped and slot positions would drift. The last term masks
            // onSave's three flag bits (896 = 128|256|512) and is true when only its changed flag
            // 256 is set.
            boolean z = composerImpl.changed(field0Check) | composerImpl.changed(field1Check) | composerImpl.changed(field2Check)
                    | composerImpl.changed(field5Check) | composerImpl.changed(localState) | composerImpl.changed(field0)
                    | composerImpl.changedInstance(draft) | composerImpl.changedInstance(id) | composerImpl.changedInstance(context)
                    | composerImpl.changed(field1) | composerImpl.changed(field2) | composerImpl.changed(field3)
                    | composerImpl.changed(field5) | composerImpl.changed(field4) | (i2 & 896) == 256;
            Object saveAction = composerImpl.rememberedValue();
            if (z || saveAction == empty) {
                // Rebuilt when any validation result, field state, draft, id, context or onSave
                // changes, so the action holds the current references rather than ones from an
                // earlier composition.
                saveAction = new ThemeSaveAction(field0Check, field1Check, field2Check, field5Check, draft, id, context, onSave,
                        localState, field0, field1, field2, field3, field5, field4);
                composerImpl.updateRememberedValue(saveAction);
            }
            // saveAction sits next to the apply label and onCancel next to the cancel label; (i2
            // << 18) & 1879048192 moves onCancel's flags from bits 10 to 12 up to bits 28 to 30,
            // e.g. 1024 << 18 = 268435456, passing its change state along. The content lambda
            // receives the same states and validation results as the save action.
            SurfaceComposable.dialog(string, null, string2, null, false, (Action) saveAction, string3, null, false, onCancel, null, null, false, null, false, null, null, c, null, 0L, 0L, 0L, null, null, a, null,
                    DrawCallback.composableLambda(380368954, new EditorContentLambda(field3, field0, field0Check, localState, field1, field1Check, field2, field2Check, field5, field5Check, field4), composerImpl),
                    composerImpl, (i2 << 18) & 1879048192, 0, 1597440, 50199962);
        } else {
            // Nothing changed, so the whole group, remembered states included, is left as it was.
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, a task capturing the original arguments and i is stored for the
        // runtime to run if this group must recompose.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new Task3(i, 14, id, draft, onSave, onCancel);
        }
    }

    /**
     * Lays out a column holding a row of the str title followed by function's content, with wx
     * composed below that row. In i2, value 2 marks modifier as omitted and value 4 marks function
     * as omitted.
     */
    public static final void labeledSection(final String str, Modifier2 modifier, Function2 function, final CancelHandle wx, Composer p, final int i, int i2) {
        int i3;
        Function2 function2;
        Modifier2 modifier2;
        ComposerImpl composerImpl = (ComposerImpl) p;
        composerImpl.startRestartGroup(-1329769288);
        // When the caller already supplied str's flags in bits 1 and 2 (mask 6), no comparison is
        // made; otherwise 4 means changed and 2 unchanged.
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            // An omitted modifier gets 48 = 16|32 without calling changed(); since 48 contains the
            // unchanged bit 16, an omitted parameter alone never forces the body to run.
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            i3 |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
            function2 = function;
        } else if ((i & 384) == 0) {
            function2 = function;
            i3 |= composerImpl.changedInstance(function) ? 256 : 128;
        } else {
            function2 = function;
        }
        // Same skip rule as the dialog: 1170 = 2|16|128|1024 with bit 0 clear is the only masked
        // value that lets shouldExecute decline.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            Alignment companion = Alignment.INSTANCE;
            // Defaults are applied only on the executing path; modifier2 and function2 then flow
            // into the restart task.
            if ((i2 & 2) != 0) {
                modifier2 = companion;
            }
            if ((i2 & 4) != 0) {
                function2 = SurfaceComposable.emptyContent;
            }
            Modifier2 padded = FloatMath.paddingEdges(modifier2, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            ColumnMeasurePolicy a = MeasurePolicies.column(ArrayIterablesKt.columnArrangement, ColorTokens.start, composerImpl, 0);
            int hashCodeValueOf = Long.hashCode(composerImpl.compoundKeyHash);
            LayoutNode2 currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier2 materialize = ComposeModifier.materialize(composerImpl, padded);
            NodeFactory.companion.getClass();
            NodeState b = NodeSetters.constructor;
            // createNode builds the node when inserting for the first time, useNode reuses the
            // existing one on recomposition; the setters then apply measure policy, composition
            // locals, key hash, initializer and modifier.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b);
            } else {
                composerImpl.useNode();
            }
            NodeSetter nodeSetter = NodeSetters.setMeasurePolicy;
            ComposeNodes.set(composerImpl, a, nodeSetter);
            NodeSetter nodeSetter2 = NodeSetters.setLocalMap;
            ComposeNodes.set(composerImpl, currentCompositionLocalScope, nodeSetter2);
            NodeSetter nodeSetter3 = NodeSetters.setCompositeKeyHash;
            ComposeNodes.update(composerImpl, hashCodeValueOf, nodeSetter3);
            NodeUpdater nodeUpdater = NodeSetters.initializer;
            ComposeNodes.initialize(composerImpl, nodeUpdater);
            NodeSetter nodeSetter4 = NodeSetters.setModifier;
            ComposeNodes.set(composerImpl, materialize, nodeSetter4);
            VerticalAlignment centerVertically = ColorTokens.centerVertically;
            // The inner row centers its children vertically and is built like the outer node,
            // closed by the first endGroup(true).
            ComposeStateHolder a2 = RememberScope.row(ArrayIterablesKt.rowArrangement, centerVertically, composerImpl, 48);
            int hashCodeValueOf2 = Long.hashCode(composerImpl.compoundKeyHash);
            LayoutNode2 currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            Modifier2 materialize2 = ComposeModifier.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, a2, nodeSetter);
            ComposeNodes.set(composerImpl, currentCompositionLocalScope2, nodeSetter2);
            // Takes the same key-hash setter and initializer that the outer node applied in two
            // separate calls.
            ComposerUtil.updateKeyHash(hashCodeValueOf2, composerImpl, nodeSetter3, composerImpl, nodeUpdater);
            ComposeNodes.set(composerImpl, materialize2, nodeSetter4);
            // i3 & 14 forwards str's own flag bits, 1 to 3, to the text call, styled with the
            // theme's sectionTitle.
            TextComponent.text(str, FloatMath.paddingAxesDefault(new ScaleRatio(1.0f, true), 0.0f, 8.0f, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeStyles) composerImpl.consume(LocalThemeStyles.local)).sectionTitle, composerImpl, i3 & 14, 0, 131068);
            // (i3 >> 6) & 14 shifts function's flags from bits 7 to 9 down to 1 to 3, e.g.
            // unchanged 128 >> 6 = 2, so the content sees its own change state.
            function2.invoke(composerImpl, Integer.valueOf((i3 >> 6) & 14));
            // Closes the row; wx is then composed after it inside the column, and the second
            // endGroup(true) closes the column.
            composerImpl.endGroup(true);
            wx.invoke(composerImpl, 6);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // LabelTask captures modifier2 and function2 after defaults were applied, plus i and
            // i2, so a restart repeats the same choices.
            endRestartGroup.updateScope = new LabelTask(str, modifier2, function2, wx, i, i2, 3);
        }
    }

    /**
     * Shows one rule: a text column describing tp, an icon button for o only when z is true, and
     * an icon button for bv that is always drawn.
     */
    public static final void ruleSelectorRow(final KeyedComparable tp, final SelectorKind cp, final boolean z, final Action o, final ChatContent bv, Composer p, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) p;
        composerImpl.startRestartGroup(1934008779);
        // Five slots: tp 4/2, cp compared by ordinal 32/16, z 256/128, o 2048/1024 and bv
        // 16384/8192.
        int i2 = i | (composerImpl.changedInstance(tp) ? 4 : 2) | (composerImpl.changed(cp.ordinal()) ? 32 : 16)
                | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changedInstance(o) ? 2048 : 1024)
                | (composerImpl.changedInstance(bv) ? 16384 : 8192);
        // 9362 = 2|16|128|1024|8192, the unchanged flags of all five slots with bit 0 clear; only
        // that masked value lets shouldExecute decline.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            Context context = (Context) composerImpl.consume(LocalContext.local);
            // The same fill element is applied again to the selector chip row further down.
            FillElement fill = androidx.compose.foundation.layout.b.a;
            Modifier2 padded = FloatMath.paddingAxesDefault(fill, 6.0f, 0.0f, 2);
            HorizontalArrangement rowArrangement = ArrayIterablesKt.rowArrangement;
            VerticalAlignment top = ColorTokens.top;
            ComposeStateHolder a = RememberScope.row(rowArrangement, top, composerImpl, 0);
            int hashCodeValueOf = Long.hashCode(composerImpl.compoundKeyHash);
            LayoutNode2 currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier2 materialize = ComposeModifier.materialize(composerImpl, padded);
            NodeFactory.companion.getClass();
            NodeState b = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b);
            } else {
                composerImpl.useNode();
            }
            NodeSetter nodeSetter = NodeSetters.setMeasurePolicy;
            ComposeNodes.set(composerImpl, a, nodeSetter);
            NodeSetter nodeSetter2 = NodeSetters.setLocalMap;
            ComposeNodes.set(composerImpl, currentCompositionLocalScope, nodeSetter2);
            NodeSetter nodeSetter3 = NodeSetters.setCompositeKeyHash;
            ComposeNodes.update(composerImpl, hashCodeValueOf, nodeSetter3);
            NodeUpdater nodeUpdater = NodeSetters.initializer;
            ComposeNodes.initialize(composerImpl, nodeUpdater);
            NodeSetter nodeSetter4 = NodeSetters.setModifier;
            ComposeNodes.set(composerImpl, materialize, nodeSetter4);
            Modifier2 weighted = FloatMath.paddingAxes(new ScaleRatio(1.0f, true), 10.0f, 8.0f);
            ColumnMeasurePolicy a2 = MeasurePolicies.column(ArrayIterablesKt.columnArrangement, ColorTokens.start, composerImpl, 0);
            int hashCodeValueOf2 = Long.hashCode(composerImpl.compoundKeyHash);
            LayoutNode2 currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            Modifier2 materialize2 = ComposeModifier.materialize(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, a2, nodeSetter);
            ComposeNodes.set(composerImpl, currentCompositionLocalScope2, nodeSetter2);
            ComposerUtil.updateKeyHash(hashCodeValueOf2, composerImpl, nodeSetter3, composerImpl, nodeUpdater);
            ComposeNodes.set(composerImpl, materialize2, nodeSetter4);
            // A DecodedRule gets the detailed view; any other KeyedComparable is shown through its
            // toString.
            if (tp instanceof DecodedRule) {
                composerImpl.startReplaceableGroup(-781033201);
                DecodedRule rule = (DecodedRule) tp;
                TileStatus state = rule.state;
                Map labels = SelectorLabels.labels;
                // getClass() throws NullPointerException if context or cp is null, before labelFor
                // uses them.
                context.getClass();
                cp.getClass();
                String str = rule.element;
                String a3 = SelectorLabels.labelFor(context, str, cp);
                // When labelFor finds no label it returns null and the raw element string is shown
                // instead.
                String shownName = a3 != null ? a3 : str;
                TextStyle smallLabel = ((ThemeStyles) composerImpl.consume(LocalThemeStyles.local)).smallLabel;
                FontWeightValue weight = ColorValue2.weight;
                TextComponent.text(shownName, null, 0L, 0L, null, null, weight, 0L, null, null, 0L, 2, false, 2, 0, smallLabel, composerImpl, 0, 24960, 110462);
                ComposeStateHolder a4 = RememberScope.row(rowArrangement, top, composerImpl, 0);
                int hashCodeValueOf3 = Long.hashCode(composerImpl.compoundKeyHash);
                LayoutNode2 currentCompositionLocalScope3 = composerImpl.currentCompositionLocalScope();
                Modifier2 materialize3 = ComposeModifier.materialize(composerImpl, fill);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(b);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodes.set(composerImpl, a4, nodeSetter);
                ComposeNodes.set(composerImpl, currentCompositionLocalScope3, nodeSetter2);
                ComposerUtil.updateKeyHash(hashCodeValueOf3, composerImpl, nodeSetter3, composerImpl, nodeUpdater);
                ComposeNodes.set(composerImpl, materialize3, nodeSetter4);
                // The first selector kind shows the raw keyword, the others a localized label
                if (state == TileStatus.PRESSED) {
                    // Each outcome opens a group with its own key, the empty else branch included,
                    // so the composer can tell which branch ran and replace slots instead of
                    // misreading them.
                    composerImpl.startReplaceableGroup(1467170640);
                    String selector;
                    // Both cases open and close an inner group with distinct keys; getString in
                    // the default case reads slots, so it runs inside its group.
                    switch (StyleRuleSwitch.$EnumSwitchMapping$0[cp.ordinal()]) {
                        case 1:
                            composerImpl.startReplaceableGroup(1017164326);
                            composerImpl.endGroup(false);
                            selector = "pressed";
                            break;
                        default:
                            composerImpl.startReplaceableGroup(1017165749);
                            selector = StringResources.getString(R.string.snygg__rule_selector__pressed, new KeyMapping[0], composerImpl, 0);
                            composerImpl.endGroup(false);
                            break;
                    }
                    selectorLabel(selector, composerImpl);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1467491614);
                    composerImpl.endGroup(false);
                }
                // state holds a single value, so at most one of the four chip branches draws
                // anything.
                if (state == TileStatus.FOCUS) {
                    composerImpl.startReplaceableGroup(1467564340);
                    String selector;
                    switch (StyleRuleSwitch.$EnumSwitchMapping$0[cp.ordinal()]) {
                        case 1:
                            composerImpl.startReplaceableGroup(1017176966);
                            composerImpl.endGroup(false);
                            selector = "focus";
                            break;
                        default:
                            composerImpl.startReplaceableGroup(1017178387);
                            selector = StringResources.getString(R.string.snygg__rule_selector__focus, new KeyMapping[0], composerImpl, 0);
                            composerImpl.endGroup(false);
                            break;
                    }
                    selectorLabel(selector, composerImpl);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1467881470);
                    composerImpl.endGroup(false);
                }
                if (state == TileStatus.HOVER) {
                    composerImpl.startReplaceableGroup(1467954196);
                    String selector;
                    switch (StyleRuleSwitch.$EnumSwitchMapping$0[cp.ordinal()]) {
                        case 1:
                            composerImpl.startReplaceableGroup(1017189542);
                            composerImpl.endGroup(false);
                            selector = "hover";
                            break;
                        default:
                            composerImpl.startReplaceableGroup(1017190963);
                            selector = StringResources.getString(R.string.snygg__rule_selector__hover, new KeyMapping[0], composerImpl, 0);
                            composerImpl.endGroup(false);
                            break;
                    }
                    selectorLabel(selector, composerImpl);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1468271326);
                    composerImpl.endGroup(false);
                }
                if (state == TileStatus.DISABLED) {
                    composerImpl.startReplaceableGroup(1468347214);
                    String selector;
                    switch (StyleRuleSwitch.$EnumSwitchMapping$0[cp.ordinal()]) {
                        case 1:
                            composerImpl.startReplaceableGroup(1017202310);
                            composerImpl.endGroup(false);
                            selector = "disabled";
                            break;
                        default:
                            composerImpl.startReplaceableGroup(1017203734);
                            selector = StringResources.getString(R.string.snygg__rule_selector__disabled, new KeyMapping[0], composerImpl, 0);
                            composerImpl.endGroup(false);
                            break;
                    }
                    selectorLabel(selector, composerImpl);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1468670110);
                    composerImpl.endGroup(false);
                }
                // Closes the chip row; attribute lines follow it inside the column.
                composerImpl.endGroup(true);
                // One line per attribute entry in List.toString form, e.g. key size with values
                // [1, 2] prints size = [1, 2], in the content color at 0.56 alpha; keys must be
                // Strings and values Lists, or the casts throw.
                for (Map.Entry entry : (Set<Map.Entry>) rule.attributes.map.entrySet()) {
                    String g = StringFormats.concat((String) entry.getKey(), " = ", ((List) entry.getValue()).toString());
                    TextStyle smallLabel2 = ((ThemeStyles) composerImpl.consume(LocalThemeStyles.local)).smallLabel;
                    TextComponent.text(g, null, ColorValue.withAlpha(((ColorValue) composerImpl.consume(ColorTokensLocal.local)).value, 0.56F), 0L, null, null, weight, 0L, null, null, 0L, 2,
                            false, 0, 0, smallLabel2, composerImpl, 0, 384, 126842);
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-778951551);
                TextComponent.text(tp.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                composerImpl.endGroup(false);
            }
            // Closes the text column; the icon buttons become siblings of it in the outer row.
            composerImpl.endGroup(true);
            Alignment companion = Alignment.INSTANCE;
            // (i2 >> 9) & 14 moves o's flags from bits 10 to 12 down to 1 to 3, e.g. changed 2048
            // >> 9 = 4.
            if (z) {
                composerImpl.startReplaceableGroup(-1015933291);
                IconRef gh = TextCursorIcons.primaryIcon();
                long j = ((Color) composerImpl.consume(ColorComponents.local)).primary;
                IconButtons.iconButton(o, null, gh, false, androidx.compose.foundation.layout.b.l(companion, AlignmentValues.iconAlignment), j, composerImpl, (i2 >> 9) & 14, 10);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1015679277);
                composerImpl.endGroup(false);
            }
            IconRef gh2 = AudioHolder.secondaryIcon();
            long j2 = ((Color) composerImpl.consume(ColorComponents.local)).secondary;
            // (i2 >> 12) & 14 does the same for bv, e.g. changed 16384 >> 12 = 4.
            IconButtons.iconButton(bv, null, gh2, false, androidx.compose.foundation.layout.b.l(companion, AlignmentValues.iconAlignment), j2, composerImpl, (i2 >> 12) & 14, 10);
            // Closes the outer row opened at the top of the body.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The task captures all five arguments and i for the runtime to re-run this row on
            // recomposition.
            endRestartGroup.updateScope = new RuleSelectorTask(tp, cp, z, o, bv, i, 3);
        }
    }

    /**
     * Has no restart group of its own, so it recomposes with its caller's group; draws str as a
     * chip on the primary container color using the default shape and the smallLabel style.
     */
    public static final void selectorLabel(final String str, Composer p) {
        Modifier2 padded = FloatMath.paddingEdges(Alignment.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11);
        ProvidableLocal providableLocal = ColorComponents.local;
        ComposerImpl composerImpl = (ComposerImpl) p;
        Modifier2 withBackground = PaddingLayoutUtils.background(padded, ((Color) composerImpl.consume(providableLocal)).primaryContainer, SizeModifiers.defaults.shape);
        TextStyle textStyle = ((ThemeStyles) composerImpl.consume(LocalThemeStyles.local)).smallLabel;
        TextComponent.text(str, withBackground, 0L, 0L, null, null, ColorValue2.weight, 0L, null, null, 0L, 2, false, 1, 0, textStyle, p, 0, 24960, 110460);
    }

    /**
     * Null checks come first: getClass() throws NullPointerException if id or draft is null. Only
     * two slots exist, so 19 = 16|2|1 masks bit 0 and both unchanged flags, and 18 is the value
     * that allows skipping; the body hands SectionContentLambda to AudioHolder.provideContent.
     */
    public static final void sectionHeader(final CacheDirectory id, final StyleDraft draft, final Composer p, final int i) {
        id.getClass();
        draft.getClass();
        ComposerImpl composerImpl = (ComposerImpl) p;
        composerImpl.startRestartGroup(1187589032);
        int i2 = (composerImpl.changedInstance(id) ? 4 : 2) | i | (composerImpl.changedInstance(draft) ? 32 : 16);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            AudioHolder.provideContent(DrawCallback.composableLambda(-1474623691, new SectionContentLambda(25, id, draft), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SectionHeaderTask(id, draft, i, 18);
        }
    }
}
