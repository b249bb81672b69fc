/*
 * Composes a style's meta section as a column: labelled fields for id, label and authors, a
 * night-theme toggle row, a stylesheet path field and a final section driven by materialYouState.
 * The constructor captures the state holders and field validations, and invoke, called by the
 * composer with change flags, passes them into the child lambdas that draw each row. labelState is
 * handed to the id, label, authors and stylesheet lambdas alike, so they all share one holder.
 */
package unnamed;

import com.lorrotra.type.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyleMetaLambda implements Function2 {
    public final StateHolder2 isNightTheme;
    public final StateHolder2 idState;
    public final FieldValidation idValue;
    public final StateHolder2 labelState;
    /**
     * The label field's own holder, passed to its MetaFieldLambda together with labelValue, while
     * labelState goes to every field lambda.
     */
    public final StateHolder2 labelAction;
    public final FieldValidation labelValue;
    public final StateHolder2 authorsState;
    public final FieldValidation authorsValue;
    public final StateHolder2 stylesheetState;
    public final FieldValidation stylesheetValue;
    public final StateHolder2 materialYouState;

    public StyleMetaLambda(StateHolder2 isNightTheme, StateHolder2 idState, FieldValidation idValue, StateHolder2 labelState, StateHolder2 labelAction, FieldValidation labelValue, StateHolder2 authorsState, FieldValidation authorsValue, StateHolder2 stylesheetState, FieldValidation stylesheetValue, StateHolder2 materialYouState) {
        this.isNightTheme = isNightTheme;
        this.idState = idState;
        this.idValue = idValue;
        this.labelState = labelState;
        this.labelAction = labelAction;
        this.labelValue = labelValue;
        this.authorsState = authorsState;
        this.authorsValue = authorsValue;
        this.stylesheetState = stylesheetState;
        this.stylesheetValue = stylesheetValue;
        this.materialYouState = materialYouState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the body only when shouldExecute accepts the flags; otherwise skipToGroupEnd keeps
        // the earlier output.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The measure policy, the compound key hash and the current locals are gathered before
            // the node is emitted because the setters below write them onto it.
            MeasurePolicyValue columnPolicy = MeasurePolicies.column(ArrayIterablesKt.arrangement, ColorTokens.alignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LayoutNode2 locals = composerImpl.currentLocals();
            Alignment base = Alignment.INSTANCE;
            Modifier2 modifier = ComposeModifier.materialize(composerImpl, base);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Emits the column node that holds the meta fields.
            composerImpl.startReusableNode();
            // A new node is created only while the composer is inserting, and on recomposition the
            // existing node is reused; end(true) at the bottom closes this node group.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeNodes.set(composerImpl, locals, NodeSetters.SET_LOCALS);
            ComposeNodes.setKeyHash(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            ComposeNodes.apply(composerImpl, NodeSetters.APPLY);
            ComposeNodes.set(composerImpl, modifier, NodeSetters.SET_MODIFIER);
            // Each section takes its title from a string resource and a keyed composable lambda;
            // the three MetaFieldLambda rows differ only in their holder, their validation and the
            // index 3, 4 or 5.
            StyleEditorUi.labeledSection(StringResources.resolve(R.string.ext__meta__id, new KeyedPreference[0], composerImpl, 0), null, null, PanelRegistry.composableLambda(1848000317, new MetaFieldLambda(this.idState, this.idValue, this.labelState, 3), composerImpl), composerImpl, 3072, 6);
            StyleEditorUi.labeledSection(StringResources.resolve(R.string.ext__meta__label, new KeyedPreference[0], composerImpl, 0), null, null, PanelRegistry.composableLambda(-837171916, new MetaFieldLambda(this.labelAction, this.labelValue, this.labelState, 4), composerImpl), composerImpl, 3072, 6);
            StyleEditorUi.labeledSection(StringResources.resolve(R.string.ext__meta__authors, new KeyedPreference[0], composerImpl, 0), null, null, PanelRegistry.composableLambda(1106799989, new MetaFieldLambda(this.authorsState, this.authorsValue, this.labelState, 5), composerImpl), composerImpl, 3072, 6);
            StateHolder2 nightTheme = this.isNightTheme;
            boolean booleanValue = ((Boolean) nightTheme.getValue()).booleanValue();
            // The toggle callback is rebuilt only when the night-theme holder object changes, and
            // the holder's current Boolean sets the toggle state.
            boolean changed = composerImpl.changed(nightTheme);
            Object onToggle = composerImpl.rememberedValue();
            if (changed || onToggle == ComposerEmpty.EMPTY) {
                onToggle = new StateUpdater3(nightTheme, 9);
                composerImpl.updateRememberedValue(onToggle);
            }
            // The row's colours come from the surfaceContainerHighRole colour, and it shows a
            // ThemeSettingsLambda bound to the same night-theme holder.
            CircleUtils.listItem(ListUtils.toggleable(base, booleanValue, false, null, (Function1) onToggle, 14), null, StringResources.resolve(R.string.settings__theme_editor__component_meta_is_night_theme, new KeyedPreference[0], composerImpl, 0), null, false, false, PanelRegistry.composableLambda(-270875413, new ThemeSettingsLambda(nightTheme, 14, (byte) 0), composerImpl), ObjectsUtil.colors(ThemeLocals.color(ColorPreferenceUtil.surfaceContainerHighRole, composerImpl), composerImpl), composerImpl, 12582912, 1654);
            // The stylesheet field also receives idState and labelState alongside its own holder
            // and validation.
            StyleEditorUi.labeledSection(StringResources.resolve(R.string.settings__theme_editor__component_meta_stylesheet_path, new KeyedPreference[0], composerImpl, 0), null, null, PanelRegistry.composableLambda(-1244195402, new StylesheetLambda(15, this.stylesheetState, this.stylesheetValue, this.idState, this.labelState), composerImpl), composerImpl, 3072, 6);
            StyleEditorUi.labeledSection(StringResources.resolve(R.string.settings__theme_editor__component_meta_material_you__title, new KeyedPreference[0], composerImpl, 0), null, null, PanelRegistry.composableLambda(699776503, new ThemeSettingsLambda(this.materialYouState, 15, (byte) 0), composerImpl), composerImpl, 3072, 6);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
