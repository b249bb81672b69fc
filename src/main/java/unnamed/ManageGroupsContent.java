/*
 * Holds captured state for three composable bodies behind one renderContent entry point, with kind
 * fixed by the constructor used. Kind 0 draws an optional navigation dropdown, one dropdown per
 * group whose body is a kind 1 instance, and a delete dialog while a group is selected. Kind 1
 * lays out a scrollable column of clickable word rows for one group, plus a delete button for
 * removable groups in MANAGE mode. Kind 2 draws a search field and one group dropdown per entry.
 * The untyped fields change meaning with kind and are cast back in each branch.
 */
package unnamed;

import android.content.Context;

import com.lorrotra.type.R;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ManageGroupsContent implements ComposeSlot {
    // Picks which of the three contents renderContent draws.
    public final int kind;
    public final Lazy presenter;
    public final Object role;
    public final Object groups;
    public final Object items;
    public final Object context;
    public final Object titleState;
    public final Object selected;

    /**
     * Kind 0: role is the screen mode, groups maps each group key to its word list, items holds
     * the actions the dropdown lambdas capture, and context is the Android context handed to the
     * confirm action.
     */
    public ManageGroupsContent(GroupScreenMode role, Map groups, GroupActions items, Lazy presenter, Context context, MutableStateBox titleState, MutableStateBox selected) {
        kind = 0;
        this.role = role;
        this.groups = groups;
        this.items = items;
        this.presenter = presenter;
        this.context = context;
        this.titleState = titleState;
        this.selected = selected;
    }

    /**
     * Kind 2: role holds the query state, groups the key-to-words map, items the lazy group store,
     * context the pick handler, titleState the launch scope and selected the migrator. presenter
     * is used only for the query-change lambda.
     */
    public ManageGroupsContent(Lazy presenter, MutableStateBox role, Map groups, Lazy items, GroupPickHandler context, LaunchScope titleState, PreferenceMigrator selected) {
        kind = 2;
        this.presenter = presenter;
        this.role = role;
        this.groups = groups;
        this.items = items;
        this.context = context;
        this.titleState = titleState;
        this.selected = selected;
    }

    /**
     * Kind 1, built by kind 0 for each group body: groups is one GroupEntry, items its word list
     * and context the group key. title and selection are the states shared with kind 0.
     */
    public ManageGroupsContent(GroupScreenMode role, GroupEntry groups, List items, String context, MutableStateBox titleState, Lazy presenter, MutableStateBox selected) {
        kind = 1;
        this.role = role;
        this.groups = groups;
        this.items = items;
        this.context = context;
        this.titleState = titleState;
        this.presenter = presenter;
        this.selected = selected;
    }

    /**
     * o is the scope, o1 the composer and o2 the changed bitmask. Each branch lets the composer
     * skip through skipToGroupEnd when shouldExecute says so, and every path returns
     * UnitResult.INSTANCE.
     */
    @Override
    public final Object renderContent(Object o, Object o1, Object o2) {
        UnitResult done = UnitResult.INSTANCE;
        ModifierBase base = ModifierBase.EMPTY;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        switch (kind) {
            case 0: {
                GroupScreenMode mode = (GroupScreenMode) role;
                Map<String, List> groupMap = (Map<String, List>) groups;
                GroupActions actions = (GroupActions) items;
                Context ctx = (Context) context;
                MutableStateBox title = (MutableStateBox) titleState;
                MutableStateBox selection = (MutableStateBox) selected;
                ContentScope scope = (ContentScope) o;
                ComposeHost host = (ComposeHost) o1;
                int changed = (Integer) o2;
                scope.getClass();
                // When bits 1 and 2 say nothing about scope, the composer is asked, and 4
                // (changed) or 2 (unchanged) is recorded. For example, changed 0 with an unchanged
                // scope becomes 2.
                if ((changed & 6) == 0) {
                    changed |= ((ComposeHostImpl) host).changed(scope) ? 4 : 2;
                }
                ComposeHostImpl composer = (ComposeHostImpl) host;
                // (changed & 19) != 18 is false only when bits 1 and 4 are set and bit 0 is clear,
                // for example changed 18. That is the one case where the body may be skipped.
                if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    composer.skipToGroupEnd();
                    return done;
                }
                ColorComponents.withAlpha(((ColorComponents) composer.consume(ContentColorLocal.KEY)).value, 0.56F);
                // Only MANAGE mode gets the navigation dropdown. The else branch still opens and
                // closes an empty group with its own key, so some group sits at this position in
                // either mode.
                if (mode == GroupScreenMode.MANAGE) {
                    composer.startReplaceGroup(-1781461244);
                    DropdownPanels.navDropdown(DropdownPanels.fillWidth(base), null, null, null, null, 0.0F, 0L, null, null,
                            PanelRegistry.composableLambda(2109509336, new NavLambdas(actions, 9), composer), composer, 805306368, 510);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1781012457);
                    composer.endGroup(false);
                }
                // One replace group wraps the whole loop. Inside it, each entry gets a movable
                // group keyed by its group key, so remembered lambdas follow a group when entries
                // move.
                composer.startReplaceGroup(1882214454);
                for (Map.Entry<String, List> entry : groupMap.entrySet()) {
                    String key = entry.getKey();
                    List words = entry.getValue();
                    composer.startMovableGroup(1882216190, key);
                    // getGroup must return an entry for every key in the map, because getClass
                    // throws NullPointerException on null.
                    GroupEntry group = ((GroupStore) presenter.getValue()).getGroup(key);
                    group.getClass();
                    Modifier2 modifier = DropdownPanels.fillWidth(base);
                    String groupTitle = group.getInfo().title;
                    // Both lambdas are rebuilt only when actions changes instance, key changes, or
                    // nothing was remembered yet. They differ only in the 0 or 1 passed to
                    // GroupLambdas.
                    boolean firstInvalid = composer.changedInstance(actions) | composer.changed(key);
                    Object firstAction = composer.rememberedValue();
                    if (firstInvalid || firstAction == empty) {
                        firstAction = new GroupLambdas(actions, key, 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    boolean secondInvalid = composer.changedInstance(actions) | composer.changed(key);
                    Object secondAction = composer.rememberedValue();
                    if (secondInvalid || secondAction == empty) {
                        secondAction = new GroupLambdas(actions, key, 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    // The dropdown body is a kind 1 instance capturing this group, its words and
                    // key, plus the title and selection states shared across all groups.
                    DropdownPanels.groupDropdown(modifier, groupTitle, (Action0) firstAction, key, (Action0) secondAction, 0.0F, 0L, null, null,
                            PanelRegistry.composableLambda(-1667065275, new ManageGroupsContent(mode, group, words, key, title, presenter, selection), composer), composer, 805306368,
                            480);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                if ((GroupEntry) selection.getValue() != null) {
                    composer.startReplaceGroup(-1777433290);
                    // (changed & 14) == 4 holds when scope was recorded as changed above with bit
                    // 3 clear. In that case the confirm lambda, which captures scope, is rebuilt.
                    boolean scopeChanged = (changed & 14) == 4;
                    boolean invalid = composer.changedInstance(presenter) | scopeChanged | composer.changedInstance(ctx);
                    Object confirm = composer.rememberedValue();
                    if (invalid || confirm == empty) {
                        confirm = new ConfirmAction(scope, presenter, selection, ctx);
                        composer.updateRememberedValue(confirm);
                    }
                    // The dismiss lambda captures only the selection state, so it is remembered
                    // once with no change check.
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new StateLambdas(selection, 19);
                        composer.updateRememberedValue(dismiss);
                    }
                    GroupEntry current = (GroupEntry) selection.getValue();
                    current.getClass();
                    ComposeHelpers.DeleteConfirmDialog(null, (Action0) confirm, (Action0) dismiss, current.getInfo().title, composer, 384);
                    composer.endGroup(false);
                    return done;
                }
                composer.startReplaceGroup(-1776786537);
                composer.endGroup(false);
                return done;
            }
            case 1: {
                GroupScreenMode mode = (GroupScreenMode) role;
                GroupEntry group = (GroupEntry) groups;
                List words = (List) items;
                String groupKey = (String) context;
                MutableStateBox title = (MutableStateBox) titleState;
                MutableStateBox selection = (MutableStateBox) selected;
                ItemScope scope = (ItemScope) o;
                ComposeHost host = (ComposeHost) o1;
                int changed = (Integer) o2;
                scope.getClass();
                ComposeHostImpl composer = (ComposeHostImpl) host;
                // This uses the same skip rule as kind 0 but with mask 17: the body may be skipped
                // only when bit 4 is set and bit 0 is clear, e.g. changed 16.
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return done;
                }
                // The column scrolls vertically and is sized to the Max intrinsic height of its
                // children.
                Modifier2 columnModifier = IntrinsicSizes.height(SizeModifiers.verticalScroll(base, SizeModifiers.rememberScrollState(composer), false), IntrinsicKind.Max);
                ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier2 materialized = ComposeModifier.materialize(composer, columnModifier);
                PanelFactory.INSTANCE.getClass();
                NodeFactory factory = MeasureLambda.constructor;
                // A node is created from the factory while the composer is inserting; otherwise
                // the existing one is reused. Its measure policy, local map, compound key hash and
                // modifier are then set.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(composer, columnPolicy, MeasureLambda.setMeasurePolicy);
                ComposeNodes.set(composer, localMap, MeasureLambda.setLocalMap);
                ComposeNodes.setInt(composer, keyHash, MeasureLambda.setKeyHash);
                ComposeNodes.init(composer, MeasureLambda.onInit);
                ComposeNodes.set(composer, materialized, MeasureLambda.setModifier);
                composer.startReplaceGroup(848451256);
                for (GroupWord word : (List<GroupWord>) words) {
                    String wordId = word.id;
                    // Each row is keyed by the group key joined with the word id.
                    SlotCursor reader = composer.reader;
                    int currentGroup = reader.currentGroup;
                    // Passes the object key of the reader's current group to JoinedKeys.find,
                    // together with both key parts. Once currentGroup reaches currentEnd, null is
                    // passed instead. Only a null result allocates a new JoinedKey.
                    Object rowKey = JoinedKeys.find(currentGroup < reader.currentEnd ? reader.groupObjectKey(reader.groups, currentGroup) : null, groupKey, wordId);
                    if (rowKey == null) {
                        rowKey = new JoinedKey(groupKey, wordId);
                    }
                    composer.startMovableGroup(848452000, rowKey);
                    // mode enters the change check as its ordinal, with -1 for null, so a null
                    // mode is never dereferenced. The click lambda is rebuilt when mode, groupKey
                    // or word changes.
                    boolean invalid = composer.changedInt(mode == null ? -1 : mode.ordinal()) | composer.changed(groupKey) | composer.changedInstance(word);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ActionRunner(groupKey, word, mode, title, 10);
                        composer.updateRememberedValue(onClick);
                    }
                    CircleUtils.textRow(PanelRegistry.clickable(7, (Action0) onClick, base, false), null, word.text, null, false, false, null, null, composer, 0, 2038);
                    composer.endGroup(false);
                }
                // The first call closes the rows' replace group. The second, with true, closes the
                // column node opened by startReusableNode.
                composer.endGroup(false);
                composer.endGroup(true);
                // The delete row appears only in MANAGE mode when GroupStore.isRemovable accepts
                // the group. Every other case, including a null mode, ends in the empty group
                // keyed 397142593.
                if (mode == GroupScreenMode.MANAGE) {
                    ((GroupStore) presenter.getValue()).getClass();
                    if (GroupStore.isRemovable(group)) {
                        composer.startReplaceGroup(396001886);
                        Modifier2 rowModifier = PaddingLayoutUtils.padding(androidx.compose.foundation.layout.b.a, 6.0F, 0.0F, 2);
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, Alignments.top, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentLocalMap();
                        Modifier2 rowMaterialized = ComposeModifier.materialize(composer, rowModifier);
                        PanelFactory.INSTANCE.getClass();
                        NodeFactory rowFactory = MeasureLambda.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(composer, rowPolicy, MeasureLambda.setMeasurePolicy);
                        ComposeNodes.set(composer, rowLocalMap, MeasureLambda.setLocalMap);
                        ComposeNodes.setInt(composer, rowKeyHash, MeasureLambda.setKeyHash);
                        ComposeNodes.init(composer, MeasureLambda.onInit);
                        ComposeNodes.set(composer, rowMaterialized, MeasureLambda.setModifier);
                        // The delete lambda captures group and the selection state, and is rebuilt
                        // only when group changes instance.
                        boolean groupChanged = composer.changedInstance(group);
                        Object onDelete = composer.rememberedValue();
                        if (groupChanged || onDelete == empty) {
                            onDelete = new EntryLambdas(group, selection, 1);
                            composer.updateRememberedValue(onDelete);
                        }
                        IconImage icon = IconSet.deleteIcon();
                        String label = StringResources.getString(R.string.action__delete, new KeyedPreference[0], composer, 0);
                        ButtonStyleSet buttonStyles = ButtonStyles.INSTANCE;
                        // The button's content color comes from the theme's error color.
                        TextButtons.textButton((Action0) onDelete, null, icon, label, false, null, null,
                                ButtonStyles.textColors(0L, ((ThemeColors) composer.consume(ThemeColorsLocal.KEY)).errorColor, composer, 13), composer,
                                0, 114);
                        // A spacer with weight 1 and fill set takes the row's remaining width
                        // after the button.
                        Matches.spacer(composer, new WeightModifier(1.0F, true));
                        // Closes the row node first, then the replace group opened for the delete
                        // row.
                        composer.endGroup(true);
                        composer.endGroup(false);
                        return done;
                    }
                }
                composer.startReplaceGroup(397142593);
                composer.endGroup(false);
                return done;
            }
            default: {
                ReadableState queryState = (ReadableState) role;
                Map<String, List> groupMap = (Map<String, List>) groups;
                Lazy store = (Lazy) items;
                GroupPickHandler handler = (GroupPickHandler) context;
                LaunchScope launchScope = (LaunchScope) titleState;
                PreferenceMigrator migrator = (PreferenceMigrator) selected;
                ContentScope scope = (ContentScope) o;
                ComposeHost host = (ComposeHost) o1;
                int changed = (Integer) o2;
                scope.getClass();
                ComposeHostImpl composer = (ComposeHostImpl) host;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The query state is read once per pass, and its current value is handed to
                    // the search field.
                    QueryText query = (QueryText) queryState.getValue();
                    // The query-change lambda is rebuilt when presenter changes instance or a
                    // different state object is passed, not on each new query value.
                    boolean invalid = composer.changedInstance(presenter) | composer.changed(queryState);
                    Object onQueryChange = composer.rememberedValue();
                    if (invalid || onQueryChange == empty) {
                        onQueryChange = new QueryLambdas(6, presenter, queryState);
                        composer.updateRememberedValue(onQueryChange);
                    }
                    SearchFields.searchField(query, (Function1) onQueryChange, composer);
                    // tint is the content color at 56% alpha, computed once and shared by every
                    // group section.
                    long tint = ColorComponents.withAlpha(((ColorComponents) composer.consume(ContentColorLocal.KEY)).value, 0.56F);
                    // Each entry gets a movable group keyed by its group key. Unlike kind 0, there
                    // is no enclosing replace group, and the dropdown gets null for both actions.
                    for (Map.Entry<String, List> entry : groupMap.entrySet()) {
                        String key = entry.getKey();
                        List words = entry.getValue();
                        composer.startMovableGroup(1766227909, key);
                        // As in kind 0, getGroup must return an entry for every key in the map.
                        GroupEntry group = ((GroupStore) store.getValue()).getGroup(key);
                        group.getClass();
                        Modifier2 modifier = DropdownPanels.fillWidth(base);
                        String groupTitle = group.getInfo().title;
                        GroupSectionContent section = new GroupSectionContent(words, key, handler, launchScope, migrator, queryState, tint);
                        DropdownPanels.groupDropdown(modifier, groupTitle, null, key, null, 0.0F, 0L, null, null, PanelRegistry.composableLambda(-719497181, section, composer), composer, 805306368,
                                500);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
        }
    }
}
