/*
 * Implements a two-argument UI function that is called with a composer and an int of change flags,
 * and whose body depends on mode. The mode is fixed by the constructor that built the object. The
 * nine Object fields are shared slots. Each constructor stores its arguments in its own order, and
 * the matching invoke branch casts them back in that same order, so a constructor and its branch
 * must change together. Mode 0 wraps a remembered preference-content lambda. Mode 1 forwards
 * everything to LayoutScreen.render. Mode 2 builds a column node holding four labeled input rows.
 * Every branch returns UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.lorrotra.type.R;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

public final class UdmDialogLambda implements Function2 {

    /**
     * Mode 2 constructor. wordState goes into context, and the remaining arguments fill value
     * through axis in order. dialogState is the one state shared by all four rows.
     */
    public UdmDialogLambda(StateHolder wordState, InputFieldState wordField, StateHolder dialogState, StateHolder freqState, InputFieldState freqField, StateHolder shortcutState, InputFieldState shortcutField, StateHolder localeState, InputFieldState localeField) {
        this.mode = 2;
        this.context = wordState;
        this.value = wordField;
        this.callback = dialogState;
        this.parent = freqState;
        this.element = freqField;
        this.strokeWidth = shortcutState;
        this.radiusVector = shortcutField;
        this.scope = localeState;
        this.axis = localeField;
    }

    /**
     * Mode 1 constructor. The first eight arguments fill value through axis in order, and the
     * modifier goes into context. The trailing int is not stored.
     */
    public UdmDialogLambda(LayoutModel layoutModel, LayoutController controller, LayoutStyle style, Map map, List list, LayoutActions actions, LayoutInsets insets, LayoutListener listener, LayoutModifier modifier, int i) {
        this.mode = 1;
        this.value = layoutModel;
        this.callback = controller;
        this.parent = style;
        this.element = map;
        this.strokeWidth = list;
        this.radiusVector = actions;
        this.scope = insets;
        this.axis = listener;
        this.context = modifier;
    }

    /**
     * Selects the invoke branch: 0, 1, or any other value for the dialog branch.
     */
    public final int mode;
    public final Object value;
    public final Object callback;
    public final Object parent;
    public final Object element;
    public final Object strokeWidth;
    public final Object radiusVector;
    public final Object scope;
    public final Object axis;

    /**
     * Mode 0 constructor. It uses the same slot order as mode 1, with the state holder in context.
     */
    public UdmDialogLambda(KeyedPreference keyedpreference, FlowOwner flowOwner, SettingsState settingsState, LaunchScope launchScope, ResumeHandler resumeHandler, NavigationState navigationState, Context appContext, Lazy lazy, StateHolder stateHolder) {
        mode = 0;
        value = keyedpreference;
        callback = flowOwner;
        parent = settingsState;
        element = launchScope;
        strokeWidth = resumeHandler;
        radiusVector = navigationState;
        scope = appContext;
        axis = lazy;
        context = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (mode) {
            case 0: {
                UiComposer composer = (UiComposer)obj;
                int i = ((Integer)flags).intValue();
                KeyedPreference keyedpreference = (KeyedPreference) value;
                FlowOwner flowOwner = (FlowOwner) callback;
                SettingsState settingsState = (SettingsState) parent;
                LaunchScope launchScope = (LaunchScope) element;
                ResumeHandler resumeHandler = (ResumeHandler) strokeWidth;
                NavigationState navigationState = (NavigationState) radiusVector;
                Context context1 = (Context) scope;
                Lazy lazy = (Lazy) axis;
                StateHolder stateHolder = (StateHolder) context;
                // j is zero when the low two flag bits equal 2, and flag is then false. For
                // example, flags 2 give j = 0 and flag false, while flags 3 give j = 1 and flag
                // true.
                int j = i & 3 ^ 2;
                boolean flag = true;
                if(j == 0)
                    flag = false;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // Content is emitted only when shouldExecute accepts the lowest bit and flag.
                // Otherwise the composer skips to the end of this group.
                if(composerImpl.shouldExecute(i & 1, flag)) {
                    // The preference lambda receives all nine slots, cast back in constructor
                    // order, and is remembered under a fixed int key.
                    ContentWrapper.wrap(PanelRegistry.rememberLambda(-441118441, new PreferenceContentLambda(keyedpreference, flowOwner, settingsState, launchScope, resumeHandler, navigationState, context1, lazy, stateHolder), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LayoutModel layoutModel = (LayoutModel) value;
                LayoutController controller = (LayoutController) callback;
                LayoutStyle style = (LayoutStyle) parent;
                Map map = (Map) element;
                List list = (List) strokeWidth;
                LayoutActions actions = (LayoutActions) radiusVector;
                LayoutInsets insets = (LayoutInsets) scope;
                LayoutListener listener = (LayoutListener) axis;
                LayoutModifier modifier = (LayoutModifier) context;
                UiComposer composer = (UiComposer)obj;
                ((Integer)flags).getClass();
                LayoutScreen.render(layoutModel, controller, style, map, list, actions, insets, listener, modifier, composer, ChangedFlags.update(100663297));
                return unit;
            }
            default: {
                StateHolder wordState = (StateHolder) context;
                InputFieldState wordField = (InputFieldState) value;
                StateHolder dialogState = (StateHolder) callback;
                StateHolder freqState = (StateHolder) parent;
                InputFieldState freqField = (InputFieldState) element;
                StateHolder shortcutState = (StateHolder) strokeWidth;
                InputFieldState shortcutField = (InputFieldState) radiusVector;
                StateHolder localeState = (StateHolder) scope;
                InputFieldState localeField = (InputFieldState) axis;
                UiComposer composer = (UiComposer)obj;
                int i = ((Integer)flags).intValue();
                // Applies the same test as mode 0, written directly. flag is false only when the
                // low two bits equal 2.
                boolean flag = (i & 3) != 2;
                int changed = i & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if(composerImpl.shouldExecute(changed, flag)) {
                    // Builds the column measure policy from the default vertical arrangement and
                    // the default horizontal alignment.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.DEFAULT_VERTICAL, Alignments.DEFAULT_HORIZONTAL, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocals locals = composerImpl.currentLocals();
                    ModifierChain modifierChain = Modifiers.materialize(composerImpl, ModifierRoot.EMPTY);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.CREATE;
                    // Node setup has a fixed order. The reusable node is started, then created
                    // when inserting or reused otherwise. Measure policy, locals, key hash and
                    // modifier are set next, before any child row is emitted.
                    composerImpl.startReusableNode();
                    if(composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composerImpl, locals, NodeSetters.SET_LOCALS);
                    NodeUpdater.setKey(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
                    NodeUpdater.apply(composerImpl, NodeSetters.APPLY_UPDATE);
                    NodeUpdater.set(composerImpl, modifierChain, NodeSetters.SET_MODIFIER);
                    // Each row pairs a label string with a remembered field lambda under its own
                    // fixed key. The lambda binds that row's state and field plus the shared
                    // dialogState, and its last argument runs from 6 to 9 across the rows.
                    LabeledRow.show(StringResources.get(R.string.settings__udm__dialog__word_label, new NamedArg[0], composerImpl, 0), null, null,
                            PanelRegistry.rememberLambda(1793837312, new LabeledFieldLambda(wordState, wordField, dialogState, 6), composerImpl), composerImpl, 3072, 6);
                    // The frequency label is formatted with named arguments f_min = 1 and f_max =
                    // 255.
                    NamedArg[] freqArgs = new NamedArg[2];
                    Integer minFreq = 1;
                    freqArgs[0] = new NamedArg("f_min", minFreq);
                    Integer maxFreq = 255;
                    freqArgs[1] = new NamedArg("f_max", maxFreq);
                    LabeledRow.show(StringResources.get(R.string.settings__udm__dialog__freq_label, freqArgs, composerImpl, 0), null, null,
                            PanelRegistry.rememberLambda(-1159253065, new LabeledFieldLambda(freqState, freqField, dialogState, 7), composerImpl), composerImpl, 3072, 6);
                    LabeledRow.show(StringResources.get(R.string.settings__udm__dialog__shortcut_label, new NamedArg[0], composerImpl, 0), null, null,
                            PanelRegistry.rememberLambda(-1746715336, new LabeledFieldLambda(shortcutState, shortcutField, dialogState, 8), composerImpl), composerImpl, 3072, 6);
                    LabeledRow.show(StringResources.get(R.string.settings__udm__dialog__locale_label, new NamedArg[0], composerImpl, 0), null, null,
                            PanelRegistry.rememberLambda(1960789689, new LabeledFieldLambda(localeState, localeField, dialogState, 9), composerImpl), composerImpl, 3072, 6);
                    // Closes the column node opened by startReusableNode after its four rows. The
                    // two calls must stay paired.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public final Object context;

}
