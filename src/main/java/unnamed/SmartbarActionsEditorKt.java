/*
 * Builds the smartbar actions editor screen and the list edits behind it. SmartbarActionsEditor
 * reads the action arrangement from preferences, turns the main action and the two action lists
 * into remembered mutable state with placeholders standing in for empty slots, and hands those
 * states to ActionListsEffect and ActionsEditorContent. commitPendingAction and
 * removeAddPlaceholder edit the same states, keyed on ADD_ACTION_PLACEHOLDER and
 * EMPTY_ACTION_PLACEHOLDER, and findTextLayoutAt hit-tests a point against the visible grid items.
 */
package unnamed;

import android.content.Context;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public abstract class SmartbarActionsEditorKt {
    public static final KProperty2[] PREFS_DELEGATES;
    /**
     * Built with code -999; fills a missing main action and any list that would otherwise be
     * empty.
     */
    public static final PlaceholderAction EMPTY_ACTION_PLACEHOLDER;
    /**
     * Built with code -991; marks the slot that commitPendingAction fills.
     */
    public static final PlaceholderAction ADD_ACTION_PLACEHOLDER;

    public static final void SmartbarActionsEditor(int i, p11 composer) {
        x11 composerImpl = (x11)composer;
        composerImpl.c0(-1743090288);
        // When S returns false the body is replaced by V(); either way, the restart scope gets an
        // IntRestartLambda carrying the same i.
        if (composerImpl.S(i & 1, i != 0)) {
            PreferenceMigrator preferenceModel = PreferenceModelLoader.preferenceModel;
            Lazy lazy = AppServices.lazyEditorService((Context)composerImpl.j(LocalContext.current));
            // Slots read through P() follow one pattern: a value equal to ComposerEmpty.EMPTY is
            // computed and handed to k0, and any other value is reused.
            Object cachedArrangement = composerImpl.P();
            MultiKindHelper empty = ComposerEmpty.EMPTY;
            if (cachedArrangement == empty) {
                KProperty2 property = SmartbarActionsEditorKt.PREFS_DELEGATES[0];
                preferenceModel.getClass();
                property.getClass();
                // Read from preferences only while the slot is empty, so later runs reuse the
                // first value.
                cachedArrangement = ((QuickActionArrangement)((DataEntry)((FlorisPreferenceModel)preferenceModel.preferences).getSmartbar().actionArrangement).get());
                composerImpl.k0(cachedArrangement);
            }
            QuickActionArrangement arrangement = (QuickActionArrangement) cachedArrangement;
            boolean arrangementChanged = composerImpl.f(arrangement);
            Object cachedMainAction = composerImpl.P();
            PlaceholderAction emptyPlaceholder = SmartbarActionsEditorKt.EMPTY_ACTION_PLACEHOLDER;
            // Rebuilt when f(arrangement) returns true or the slot is empty; a null mainAction
            // becomes EMPTY_ACTION_PLACEHOLDER.
            if (arrangementChanged || cachedMainAction == empty) {
                SmartbarAction mainAction = arrangement.mainAction;
                cachedMainAction = ((MutableValue)StateUtil.newState((mainAction == null ? emptyPlaceholder : mainAction)));
                composerImpl.k0(cachedMainAction);
            }
            MutableValue mainActionState = (MutableValue)cachedMainAction;
            boolean actionsChanged = composerImpl.f(arrangement);
            Object cachedActions = composerImpl.P();
            if (actionsChanged || cachedActions == empty) {
                Collection actionsSource = arrangement.actions;
                // An empty source list becomes one EMPTY_ACTION_PLACEHOLDER, so the editor starts
                // with at least one entry; removeAddPlaceholder keeps the same rule.
                Collection collection = (!actionsSource.isEmpty()) ? actionsSource : ListUtil.singletonListOf(emptyPlaceholder);
                ActionStateList actionList = new ActionStateList();
                actionList.addAll(collection);
                cachedActions = (actionList);
                composerImpl.k0(cachedActions);
            }
            ActionStateList actionList = (ActionStateList) cachedActions;
            boolean extraActionsChanged = composerImpl.f(arrangement);
            Object cachedExtraActions = composerImpl.P();
            if (extraActionsChanged || cachedExtraActions == empty) {
                Collection extraSource = arrangement.extraActions;
                Collection collection = (!extraSource.isEmpty()) ? extraSource : ListUtil.singletonListOf(emptyPlaceholder);
                ActionStateList extraActionList = new ActionStateList();
                extraActionList.addAll(collection);
                cachedExtraActions = (extraActionList);
                composerImpl.k0(cachedExtraActions);
            }
            ActionStateList extraActionList = (ActionStateList) cachedExtraActions;
            MutableValue editorState = StateUtil.collectState(((EditorService)lazy.getValue()).stateFlow, composerImpl);
            ScrollGridState gridState = ScrollGridStates.rememberState(composerImpl);
            Object cachedPending = composerImpl.P();
            if (cachedPending == empty) {
                // Null means no action is pending; commitPendingAction sets it back to null.
                cachedPending = ((MutableValue)StateUtil.newState(null));
                composerImpl.k0(cachedPending);
            }
            MutableValue pendingActionState = (MutableValue) cachedPending;
            Object cachedOffset = composerImpl.P();
            if (cachedOffset == empty) {
                // Offset and size start at 0 and are reset to 0 by commitPendingAction.
                cachedOffset = ((MutableValue)StateUtil.newState((new OffsetValue(0L))));
                composerImpl.k0(cachedOffset);
            }
            MutableValue offsetState = (MutableValue)cachedOffset;
            Object cachedSize = composerImpl.P();
            if (cachedSize == empty) {
                cachedSize = ((MutableValue)StateUtil.newState((new SizeValue(0L))));
                composerImpl.k0(cachedSize);
            }
            MutableValue sizeState = (MutableValue)cachedSize;
            // Plain | makes every f and h call run, with none short-circuited.
            boolean effectInputsChanged = composerImpl.f(mainActionState) | composerImpl.f(actionList) | composerImpl.f(extraActionList) | composerImpl.h(preferenceModel) | composerImpl.h(lazy);
            Object cachedEffect = composerImpl.P();
            if(effectInputsChanged || cachedEffect == empty) {
                ActionListsEffect effect = new ActionListsEffect(actionList, extraActionList, pendingActionState, mainActionState, offsetState, sizeState, preferenceModel, lazy, 1);
                composerImpl.k0(effect);
                cachedEffect = effect;
            }
            Function1 function = (Function1) cachedEffect;
            Effects.runEffect(su8.a, function, composerImpl);
            MultiKindHelper entry = SharedComposables.entry;
            TaggedLayouts.taggedColumn("smartbar-actions-editor", null, ModifierUtil.applyDefaults(BaseModifier.INSTANCE), null, null, ComposableLambdas.rememberLambda(-1579362339, new ActionsEditorContent(lazy, gridState, actionList, extraActionList, mainActionState, editorState, pendingActionState, offsetState, sizeState), composerImpl), composerImpl, (1572864 | 6), 54);
        }
        else {
            composerImpl.V();
        }
        RestartScope scope = composerImpl.t();
        if(scope != null) {
            scope.updateBlock = new IntRestartLambda(i, 3);
        }
    }

    public static final void SmartbarSubheader(int i, p11 composer, Modifier2 modifier, String text) {
        x11 composerImpl = (x11)composer;
        composerImpl.c0(-1724551350);
        // Adds 4 if f(text) is true, else 2, and always adds 0x30. With i = 0, unchanged text
        // gives 50 and 50 & 19 = 18, so S gets false; changed text gives 52 and 52 & 19 = 16, so S
        // gets true.
        int dirty = i | ((composerImpl.f(text) ? 4 : 2)) | 0x30;
        if (composerImpl.S(dirty & 1, (dirty & 19) != 18)) {
            MultiKindHelper entry = SharedComposables.entry;
            // dirty << 12 & 0xE000 moves the text bits up for taggedText; with dirty 52 this gives
            // 0x4000.
            TextWidgets.taggedText("smartbar-actions-editor-subheader", null, null, androidx.compose.foundation.layout.b.a, text, composerImpl, (dirty << 12 & 0xE000) | 6, 6);
            // modifier is replaced only when the body runs, and that value is what the restart
            // lambda captures.
            modifier = BaseModifier.INSTANCE;
        }
        else {
            composerImpl.V();
        }
        RestartScope scope = composerImpl.t();
        if(scope != null) {
            scope.updateBlock = new TextRestartLambda(text, modifier, i, 3);
        }
    }

    public static final void commitPendingAction(ActionStateList actions, ActionStateList extraActions, MutableValue pendingAction, MutableValue mainAction, MutableValue offset, MutableValue size) {
        // With no pending action, placement is skipped, but the pending value is still cleared and
        // offset and size are still reset.
        SmartbarAction value = (SmartbarAction)pendingAction.getValue();
        if (value != null) {
            SmartbarAction currentMain = (SmartbarAction)mainAction.getValue();
            PlaceholderAction addPlaceholder = SmartbarActionsEditorKt.ADD_ACTION_PLACEHOLDER;
            // Placement order: the main slot first, then the first ADD_ACTION_PLACEHOLDER in
            // actions, then the first in extraActions; if none holds it, the pending value is
            // dropped.
            if(ObjectsUtil.equalsNullable(currentMain, addPlaceholder)) {
                mainAction.setValue(value);
            } else {
                int indexOf = actions.indexOf(addPlaceholder);
                if (indexOf >= 0) {
                    actions.set(indexOf, value);
                } else {
                    int extraIndexOf = extraActions.indexOf(addPlaceholder);
                    if (extraIndexOf >= 0) {
                        extraActions.set(extraIndexOf, value);
                    }
                }
            }
        }
        pendingAction.setValue(null);
        offset.setValue(new OffsetValue(0L));
        size.setValue(new SizeValue(0L));
    }

    /**
     * Returns the first visible item whose box contains l, with inclusive bounds: l's low 32 bits
     * must lie between the low half of item.t and that plus the low half of item.s, and likewise
     * for the high halves. Failing that, it returns the last item that matched on the low halves
     * alone, or null. Example: l with low 50 and high 200 against low 40 plus 20 and high 0 plus
     * 100 passes 40 ≤ 50 ≤ 60 but fails 0 ≤ 200 ≤ 100, so that item becomes the candidate.
     */
    public static final xe4 findTextLayoutAt(ScrollGridState gridState, long l) {
        xe4 candidate = null;
        int count = gridState.layoutInfo().visibleItems.size();
        xe4 item;
        for(int i = 0; i < count; ++i) {
            item = (xe4)gridState.layoutInfo().visibleItems.get(i);
            long offset = item.t;
            int x = (int)(offset & 4294967295L);
            long size = item.s;
            int x1 = (int)(4294967295L & l);
            if(x <= x1 && x1 <= x + ((int)(size & 4294967295L))) {
                int y = (int)(offset >> 32);
                int y1 = (int)(l >> 32);
                if(y <= y1 && y1 <= y + ((int)(size >> 32))) {
                    return item;
                }
                candidate = item;
            }
        }
        return candidate;
    }

    /**
     * Returns null when keyOf gives code -999, the code EMPTY_ACTION_PLACEHOLDER is built with,
     * and the action's hashCode otherwise.
     */
    public static final Integer actionHashOrNull(SmartbarAction action) {
        Integer integer;
        if(ContextFactory2.keyOf(action).getCode() == -999) {
            integer = null;
        }
        else {
            integer = action.hashCode();
        }
        return integer;
    }

    /**
     * Undoes an add: the main slot falls back to EMPTY_ACTION_PLACEHOLDER, and each list drops the
     * add placeholder and gets an empty placeholder back if that leaves it empty, matching how
     * SmartbarActionsEditor seeds the lists.
     */
    public static final void removeAddPlaceholder(ActionStateList actions, ActionStateList extraActions, MutableValue mainAction) {
        SmartbarAction value = (SmartbarAction)mainAction.getValue();
        PlaceholderAction addPlaceholder = SmartbarActionsEditorKt.ADD_ACTION_PLACEHOLDER;
        boolean isAddPlaceholder = ObjectsUtil.equalsNullable(value, addPlaceholder);
        PlaceholderAction emptyPlaceholder = SmartbarActionsEditorKt.EMPTY_ACTION_PLACEHOLDER;
        if(isAddPlaceholder) {
            mainAction.setValue(emptyPlaceholder);
        }
        actions.remove(addPlaceholder);
        if(actions.isEmpty()) {
            actions.add(emptyPlaceholder);
        }
        extraActions.remove(addPlaceholder);
        if(extraActions.isEmpty()) {
            extraActions.add(emptyPlaceholder);
        }
    }

    static {
        PREFS_DELEGATES = new KProperty2[]{new NoReceiverPropertyReference("prefs", 1, "<v#0>", SmartbarActionsEditorKt.class)};
        EMPTY_ACTION_PLACEHOLDER = new PlaceholderAction((new KeyState(null, -999, null, 29)));
        ADD_ACTION_PLACEHOLDER = new PlaceholderAction((new KeyState(null, -991, null, 29)));
    }
}
