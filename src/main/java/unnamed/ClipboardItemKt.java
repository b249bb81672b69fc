/*
 * Jetpack Compose pieces for a clipboard panel: subheaders, a type description for an entry's
 * text, the panel content, item and filter chips, a lazy-list section and item action buttons.
 * ClipboardContent is the root. It gathers the clipboard manager, the keyguard state, the stored
 * history and the filter state, derives a filtered history and a selection state from them, and
 * hands everything to a ClipboardContent lambda for drawing. The functions that open a restart
 * group share one pattern: build a changed bitmask, run or skip the body, then attach an update
 * callback that replays the call. The chip and list helpers run inside a caller's composer and
 * remember their maps and click actions between passes.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.lorrotra.type.R;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

public abstract class ClipboardItemKt {

    public static final float ITEM_MIN_WIDTH = 200.0F;
    public static final float ITEM_MAX_WIDTH = 240.0F;

    /**
     * One delegated-property reference named "prefs". getPreferenceModel reads index 0 and only
     * checks that it is non-null.
     */
    public static final KProperty2[] prefsDelegates = {new NoReceiverPropertyReference("prefs", 1, "<v#0>", ClipboardItemKt.class)};

    /**
     * The caller's modifier is not applied to the text; the text is drawn with the layout fill
     * element instead.
     */
    public static final void ClipboardSubheader(int uniqueId, Composer composer, Modifier2 modifier, String name) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1891715401);
        // 0x30 marks the modifier slot as fixed, and the name slot adds 4 if the composer reports
        // a change or 2 if not. For example, an unchanged name gives 0x32, and 0x32 & 0x13 is 18,
        // so the second shouldExecute argument is false and the body may be skipped.
        int uniqueId2 = uniqueId | 0x30 | (composer2.changed(name)? 4: 2);
        if (composer2.shouldExecute(uniqueId2 & 1, (uniqueId2  &0x13 ) != 18)) {
            MultiKindHelper contextConfig = Dispatchers2.DEFAULT;
            FillElement fillElement = androidx.compose.foundation.layout.b.a;
            // Locale.ROOT keeps the case mapping independent of the device locale, so "Pinned"
            // becomes "PINNED" everywhere.
            String upperName = name.toUpperCase(Locale.ROOT);
            upperName.getClass();
            TextComposables.Text("clipboard-subheader", null, null, fillElement, upperName, composer2, 6, 6);
            // After running the body, the replay callback receives Alignment.Empty; on the skip
            // branch it keeps the caller's modifier.
            modifier = Alignment.Empty;
        } else {
            composer2.skipToGroupEnd();
        }

        // A non-null scope gets a callback that recomposes this subheader with the same name,
        // modifier and caller bits.
        ViewController updatedOptions = composer2.endRestartGroup();
        if (updatedOptions != null) {
            updatedOptions.callback = new SubheaderUpdate(name, modifier, uniqueId, 0);
        }
    }

    public static final void ClipboardItemDescription(int uniqueId, Composer composer, Modifier2 modifier, String name, Map map) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(2003921698);
        // 0xc00 marks the modifier slot as fixed. The map uses changedInstance (32 if changed, 16
        // if not) and the name uses changed (256 or 128). With both unchanged and caller bits of
        // 2, flags is 0xc92 and flags & 0x493 is 1170, so the body may be skipped.
        int flags = uniqueId | 0xc00 | (composer2.changedInstance(map)? 32: 16) | (composer2.changed(name)?256: 128);
        Modifier2 modifier2 = Alignment.Empty;
        if (composer2.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Listener listener = (Listener)composer2.consume(CompositionLocals.LocalOwner);
            RegexPattern regexPattern = ClipboardPatterns.urlPattern;
            name.getClass();
            String entryVectors;
            RenderParams configVectorMap=null;
            // The trimmed text is checked against the email, URL and phone patterns in that order,
            // and the first match picks the icon and the label string. Every branch ends with the
            // icon and the label either both set or both null.
            if (ClipboardPatterns.emailPattern.matches(StringUtils.trim(name))) {
                // Each branch opens a replaceable group with its own key, so the slot table stays
                // aligned when the text changes from one kind to another.
                composer2.startReplaceableGroup(1870973195);
                RenderParams emailIcon = SizeModifiers.cachedEmailIcon;
                // The email vector is built on first use and kept in the static
                // SizeModifiers.cachedEmailIcon; later calls reuse the cached instance.
                if (emailIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 0x60);
                    int defaultColor = Constants.DEFAULT_BLEND_MODE;
                    SolidBrush solidBrush = new SolidBrush(ColorComponents.Black);
                    PathBuilder pathBuilder = MessageFormatKt.startPath(22.0f, 6.0f);
                    pathBuilder.relativeCurveTo(0.0f, - 1.1f, - 0.9f, - 2.0f, - 2.0f, - 2.0f);
                    pathBuilder.relativeLineTo(4.0f, 4.0f);
                    pathBuilder.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.horizontalLineTo(12.0f);
                    pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.verticalLineTo(16.0f);
                    pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    ComposerUtil.smoothCurveTo(pathBuilder, 22.0f, 6.0f, 20.0f, 6.0f);
                    pathBuilder.lineTo(- 8.0f, 5.0f);
                    pathBuilder.lineTo(- 8.0f, - 5.0f);
                    pathBuilder. verticalLineTo(16.0f);
                    pathBuilder. close();
                    pathBuilder.moveTo(20.0f, 18.0f);
                    pathBuilder. relativeLineTo(4.0f, 18.0f);
                    pathBuilder. relativeLineTo(4.0f, 8.0f);
                    pathBuilder. lineTo(8.0f, 5.0f);
                    pathBuilder. lineTo(8.0f, -5.0f);
                    pathBuilder. horizontalLineTo(10.0f);
                    pathBuilder. close();
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidBrush);
                    emailIcon = builder.build();
                    SizeModifiers.cachedEmailIcon = emailIcon;
                }
                configVectorMap = emailIcon;
                KeyedPreference[] formatArgs = new KeyedPreference[0];
                String stringResource = StringResources.stringResource(R.string.clipboard__item_description_email, formatArgs, composer2, 0);
                composer2.endReplaceableGroup(false);
                entryVectors = stringResource;
            } else {
                name.getClass();
                if (ClipboardPatterns.urlPattern.matches(StringUtils.trim(name))) {
                    composer2.startReplaceableGroup(1871139727);
                    RenderParams linkIcon = PanelRegistry.getLinkIcon();
                    configVectorMap = linkIcon;
                    KeyedPreference[] formatArgs = new KeyedPreference[0];
                    String stringResource2 = StringResources.stringResource(R.string.clipboard__item_description_url, formatArgs, composer2, 0);
                    entryVectors = stringResource2;
                    composer2.endReplaceableGroup(false);
                } else {
                    name.getClass();
                    if (ClipboardPatterns.phonePattern.matches(StringUtils.trim(name))) {
                        composer2.startReplaceableGroup(1871310444);
                        RenderParams phoneIcon = MapBuilder.getPhoneIcon();
                        configVectorMap = phoneIcon;
                        KeyedPreference[] formatArgs = new KeyedPreference[0];
                        String stringResource3 = StringResources.stringResource(R.string.clipboard__item_description_phone, formatArgs, composer2, 0);
                        entryVectors = stringResource3;
                        composer2.endReplaceableGroup(false);
                    } else {
                        // The no-match branch still opens and closes its own group, keeping the
                        // group structure the same shape as in the other branches.
                        composer2.startReplaceableGroup(1871454284);
                        composer2.endReplaceableGroup(false);
                        entryVectors = null;
                        configVectorMap = null;
                    }
                }
            }
            // Nothing is drawn unless an icon and a label were both found; an empty group still
            // keeps the slot layout stable.
            if (configVectorMap == null || entryVectors ==null) {
                composer2.startReplaceableGroup(1871976014);
                composer2.endReplaceableGroup(false);
            } else {
                composer2.startReplaceableGroup(1871582004);
                ColorValue2 surfaceColor = ColorTokens.SurfaceColor;
                CancelHandle composableLambda = PanelRegistry.composableLambda(-1788005823, new ClipboardDescriptionLambda(configVectorMap, entryVectors, 1), composer2);
                // flags & 0x70 passes the map's changed bits on to Surface, which receives the map
                // as its second argument.
                PipController.Surface("clipboard-item-description", map, null, modifier2, null, null, surfaceColor, composableLambda, composer2, flags & 0x70 | 0xd80c06, 52);
                composer2.endReplaceableGroup(false);
            }
        } else {
            composer2.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept for the replay callback.
            modifier2 = modifier;
        }
        ViewController update = composer2.endRestartGroup();
        if (update != null) {
            update.callback = new ClipboardDescriptionUpdate(map, name, modifier2, uniqueId);
        }
    }

    public static final void ClipboardContent(Modifier2 modifier, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-774332668);
        // Forcing bits 2 and 4 means (flags & 3) equals 2 unless the caller sets bit 1. In that
        // case the first shouldExecute argument is also set.
        int flags = i | 6;
        Modifier2 modifier2 = Alignment.Empty;
        if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
            PreferenceMigrator preferenceModel = PreferenceModelLoader.preferenceModel;
            // Each rememberedValue call reads the next slot, and EMPTY means this is the first
            // composition, so the value is created once and stored. Slots are matched by order, so
            // the remember steps below must keep the same sequence on every pass.
            Object rememberedValue = composer2.rememberedValue();
            Object emptyValue = ComposerEmpty.EMPTY;
            if (rememberedValue == emptyValue) {
                rememberedValue = EffectUtils.createLaunchScope(composer2);
                composer2.updateRememberedValue(rememberedValue);
            }
            LaunchScope launchScope = (LaunchScope) rememberedValue;
            Context context = (Context) composer2.consume(ContextKey.CONTEXT);
            Lazy clipboardManager = ServiceLookup.lazyClipboardManager(context);
            Lazy keyboardManager = ServiceLookup.getInstance(context).getKeyboardManager();
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                // The KeyguardManager is looked up once and reused, and ComposeUtils throws if the
                // service is unavailable.
                Object systemServiceOrThrow = ComposeUtils.getSystemServiceOrThrow(context, Reflection.factory.getOrCreateKotlinClass(KeyguardManager.class));
                composer2.updateRememberedValue(systemServiceOrThrow);
                rememberedValue2 = systemServiceOrThrow;
            }
            Object systemServiceOrThrow2 = rememberedValue2;
            // The panel counts as locked if either the device or the keyguard reports locked; the
            // flag is false only when both report unlocked.
            boolean isKeyguardLocked = true;
            if (!((KeyguardManager) systemServiceOrThrow2).isDeviceLocked()) {
                if (!((KeyguardManager) systemServiceOrThrow2).isKeyguardLocked()) {
                    isKeyguardLocked = false;
                }
            }
            StateHolder2 collectAsState = SurfaceComposable.collectAsState(ClipboardItemKt.getPreferenceModel(preferenceModel).getClipboard().historyFlow, composer2);
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == emptyValue) {
                // Toggle state shared with the effect below and with the content lambda; it starts
                // false.
                rememberedValue3 = ObserverRegistry.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue3);
            }
            StateHolder2 toggleState = (StateHolder2) rememberedValue3;
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == emptyValue) {
                rememberedValue4 = new ClipboardSearchState();
                composer2.updateRememberedValue(rememberedValue4);
            }
            ClipboardSearchState activeFilters = (ClipboardSearchState) rememberedValue4;
            StateHolder2 asState = ObserverRegistry.observeAsState(((ClipboardManager) clipboardManager.getValue()).history, composer2);
            ClipboardHistory clipboard = (ClipboardHistory) asState.getValue();
            activeFilters.getClass();
            SearchFlow nonNullState = Contains.asFlow(activeFilters).flow;
            // The filtered history is recomputed only when the observed history or the filter flow
            // changes. An empty filter passes the whole history through. Otherwise, items whose
            // type the filter contains are kept in order: a filter of {A} over items of types A,
            // B, A keeps the first and third items.
            boolean changed1 = composer2.changed(clipboard) | composer2.changed(nonNullState);
            Object rememberedValue5 = composer2.rememberedValue();
            if (changed1 || rememberedValue5 == emptyValue) {
                if (activeFilters.isEmpty()) {
                    rememberedValue5 = (ClipboardHistory) asState.getValue();
                } else {
                    Iterable items = ((ClipboardHistory) asState.getValue()).items;
                    ArrayList filtered = new ArrayList();
                    for (Object element : items) {
                        if (activeFilters.contains(((ClipboardItem) element).type)) {
                            filtered.add(element);
                        }
                    }
                    rememberedValue5 = new ClipboardHistory(filtered);
                }
                composer2.updateRememberedValue(rememberedValue5);
            }
            ClipboardHistory clipboardHistory = (ClipboardHistory) rememberedValue5;
            ScopeHolder coroutineScope = ColorFactory.rememberCoroutineScope(composer2);
            boolean changed = composer2.changed(clipboardHistory);
            Object rememberedValue6 = composer2.rememberedValue();
            // Keyed on the filtered history, so any change to that history replaces the selection
            // with a new state holding null.
            if (changed || rememberedValue6 == emptyValue) {
                rememberedValue6 = ObserverRegistry.mutableStateOf(null);
                composer2.updateRememberedValue(rememberedValue6);
            }
            StateHolder2 selectedItemState = (StateHolder2) rememberedValue6;
            Object rememberedValue7 = composer2.rememberedValue();
            if (rememberedValue7 == emptyValue) {
                rememberedValue7 = ObserverRegistry.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue7);
            }
            StateHolder2 visibleState = (StateHolder2) rememberedValue7;
            boolean booleanValue = ((Boolean) toggleState.getValue()).booleanValue();
            Object rememberedValue8 = composer2.rememberedValue();
            // This effect lambda is created once, with the filters and the toggle state; runEffect
            // receives the toggle's current value as its key.
            if (rememberedValue8 == emptyValue) {
                rememberedValue8 = new SwitchedSuspendLambda(activeFilters, toggleState, null, 11);
                composer2.updateRememberedValue(rememberedValue8);
            }
            EffectUtils.runEffect(composer2, booleanValue, (Function2) rememberedValue8);
            SearchFlow nonNullState2 = Contains.asFlow(activeFilters).flow;
            boolean changed2 = composer2.changed(coroutineScope);
            Object rememberedValue9 = composer2.rememberedValue();
            // The search effect is rebuilt when the coroutine scope changes and is keyed on the
            // filter flow.
            if (changed2 || rememberedValue9 == emptyValue) {
                rememberedValue9 = new SearchEffect(coroutineScope, null);
                composer2.updateRememberedValue(rememberedValue9);
            }
           EffectUtils.runEffect(composer2, nonNullState2, (Function2) rememberedValue9);

      FillElement fillElement = androidx.compose.foundation.layout.b.a;
     // The surface modifier combines the fill element with the toolbar height that
     // KeyboardHeightUtils reports for this composer.
     Modifier2 resolved = androidx.compose.foundation.layout.b.d(fillElement, KeyboardHeightUtils.getToolbarHeight(composer2));
        // Every piece of gathered state goes to the ClipboardContent lambda, which draws the panel
        // inside the Surface.
        SurfaceComposable.Surface(null, null, resolved, null, null, PanelRegistry.composableLambda(-1690035689,
                            new ClipboardContent(
                                    isKeyguardLocked,
                                    clipboardHistory,
                                    activeFilters,
                                    keyboardManager,
                                    launchScope,
                                    preferenceModel,
                                    collectAsState,
                                    selectedItemState,
                                    visibleState,
                                    asState,
                                    toggleState,
                                    coroutineScope,
                                    clipboardManager,
                                    context),
                            composer2),
                            composer2, 1572864, 55);
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ViewController update = composer2.endRestartGroup();
        if (update != null) {
            // The replay callback recomposes the panel with the caller's modifier and original
            // bits when the body was skipped, and with Alignment.Empty otherwise.
            update.callback = new ContentFunction(modifier2, i, 1);
        }
    }

    /**
     * This chip runs inside the caller's group and opens no restart group of its own. The bit with
     * value 8 in i swaps in Alignment.Empty as the modifier.
     */
    public static final void ClipboardItemChip(StateHolder2 selectedItemState, Lazy clipboardManager, Context context, String text, ClipboardItem item, boolean enabled, Modifier2 modifier, ComposerImpl composer, int i) {
        if ((i & 8) != 0) {
            modifier = Alignment.Empty;
        }
        boolean changed = composer.changed(item);
        Object rememberedValue = composer.rememberedValue();
        Object emptyValue = ComposerEmpty.EMPTY;
        // The attribute map is rebuilt only when the item changes. It holds the item's type in
        // lower case under "type": a type that prints as "Url" gives {"type": "url"}.
        if (changed || rememberedValue == emptyValue) {
            String lowerCase = (String)item.type.toString().toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            rememberedValue = Collections.singletonMap("type", lowerCase);
            rememberedValue.getClass();
            composer.updateRememberedValue(rememberedValue);
        }
        Map map = (Map) rememberedValue;
        Modifier2 chipModifier = modifier.then(androidx.compose.foundation.layout.b.a);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == emptyValue) {
            // The theme value is remembered once and reused on every later pass.
            rememberedValue2 = ComposerUtil.rememberTheme(composer);
            composer.updateRememberedValue(rememberedValue2);
        }
        Collector collector = (Collector) rememberedValue2;
        androidx.compose.material3.c border = ChipDefaults.borderStroke(0F, 7, 0, false);
        // The border helper receives whether nothing is selected at all.
        boolean noSelection = selectedItemState.getValue() == null;
        boolean changed2 = composer.changed(selectedItemState) | composer.changedInstance(item);
        Object rememberedValue3 = composer.rememberedValue();
        // The click action is rebuilt when the selection state or the item changes, and the
        // long-click action when the clipboard manager or the item changes.
        if (changed2 || rememberedValue3== emptyValue) {
            rememberedValue3 = new ChipClickAction(10,item,selectedItemState);
            composer.updateRememberedValue(rememberedValue3);
        }
        Action0 onClick = (Action0) rememberedValue3;
        boolean changed3 = composer.changedInstance(clipboardManager) | composer.changedInstance(item);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed3 || rememberedValue4 == emptyValue) {
            rememberedValue4 = new ChipClickAction(11,item,clipboardManager);
            composer.updateRememberedValue(rememberedValue4);
        }
        Action0 onLongClick = (Action0) rememberedValue4;
        ComposeTextHelper.Chip(text, map, null,
                chipModifier, ComposeHelpers.withSurfaceBorder(Alignment.Empty, collector, border, noSelection, null, onClick, onLongClick, 440),
                null, false, false,
                PanelRegistry.composableLambda(-1750951819, new ClipboardContent2(item, context, map, enabled), composer), composer, 6, 996);
    }

    public static final void ClipboardFilterChip(ClipboardSearchState activeFilters, RenderParams icon, String label, ClipboardType clipboardType, ComposerImpl composer) {
        // The map is keyed only on isActive, so its type entry reflects the clipboardType that was
        // present when isActive last changed.
        boolean isActive = activeFilters.contains(clipboardType);
        boolean changed = composer.changed(isActive);
        Object rememberedValue = composer.rememberedValue();
        Object emptyValue = ComposerEmpty.EMPTY;
        if (changed || rememberedValue == emptyValue) {
            String state = isActive ? "active" : "inactive";
            KeyedPreference[] objArr = new  KeyedPreference[2];
            objArr[0] = new KeyedPreference("state", state);
            Locale locale = Locale.ROOT;
            String lowerCase = clipboardType.toString().toLowerCase(locale);
            lowerCase.getClass();
            objArr[1] = new KeyedPreference("type", lowerCase);
            // For an active chip the map is {"state": "active", "type": the lower-cased type}; for
            // an inactive one, "state" is "inactive".
            rememberedValue = KeyCodes.mapOf(objArr);
            composer.updateRememberedValue(rememberedValue);
        }
        Map stateMap = (Map) rememberedValue;
        MultiKindHelper contextConfig = Dispatchers2.DEFAULT;
        Object onClick = composer.rememberedValue();
        // onClick is created on the first composition only and keeps the activeFilters and
        // clipboardType captured then.
        if (onClick == emptyValue) {
            onClick = new ChipClickAction(8,activeFilters,clipboardType);
            composer.updateRememberedValue(onClick);
        }
        TypefaceConsumer.Chip("clipboard-filter-chip", stateMap, null, (Action0) onClick, false,
                icon, label, composer, 12582918);
    }

    /**
     * Adds nothing for an empty list. Otherwise it adds one header entry titled s, then one entry
     * per item, so three items take four list slots.
     */
    public static final void ClipboardItemList(ConfigBuilder configBuilder, StateHolder2 selectedItemState, Lazy lazy, Context context, ArrayList items, String s, int i) {
        if (!items.isEmpty()) {
            PreferencesSerializer kind = PreferencesSerializer.KIND_12;
            ItemLambda itemLambda = new ItemLambda(i,0);
            CancelHandle header = new CancelHandle(itemLambda, true, 156023801);
            configBuilder.getClass();
            Logger3 state = configBuilder.state;
            HeaderItem headerItem = new HeaderItem(s,24);
            ClipboardRequest bodyWrapper = new ClipboardRequest(13);
            XmlMapUpdater codeWriter = new XmlMapUpdater(kind, 2);
            HeaderWrapper wrapper= new HeaderWrapper(header,1);
            CancelHandle composableLamda = new CancelHandle(wrapper, true, 1062451479);
            ListItem subheader = new ListItem( headerItem, bodyWrapper, codeWriter , composableLamda);
            state.item(1, subheader);
            ArrayList clipboardItems = items;
            int size = clipboardItems.size();
            // The callback and the content lambda share the same items list, which is read by
            // index as entries are laid out.
            IndexedListCallback callback = new IndexedListCallback(1, items);
            ClipboardItemLambda itemContent = new ClipboardItemLambda(items, selectedItemState, lazy, context);
            CancelHandle composableLamda1 = new CancelHandle(itemContent, true, -334987442);
            ListItem item = new ListItem(null, callback, null, composableLamda1);
            state.item(size, item);
        }
    }

    /**
     * True if an item is selected or the flag state holds true; either one is enough.
     */
    public static final boolean hasSelection(StateHolder2 selectedItemState, StateHolder2 flagState) {
        return (selectedItemState.getValue() != null) || ((Boolean)flagState.getValue()).booleanValue();
    }

    /**
     * Returns the migrator's preferences cast to FlorisPreferenceModel; a null migrator or
     * property reference throws first.
     */
    public static final FlorisPreferenceModel getPreferenceModel(PreferenceMigrator preferenceModel) {
        KProperty2 property = prefsDelegates[0];
        preferenceModel.getClass();
        property.getClass();
        return (FlorisPreferenceModel) preferenceModel.preferences;
    }

    public static final void ClipboardItemAction(RenderParams imageVector, String s, Modifier2 modifier, Action0 action, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(836396781);
        // Every slot contributes its changed bit: the icon 4 or 2, the label 32 or 16, the action
        // 2048 or 1024, with 0x180 fixed for the modifier. With all of them unchanged, flags &
        // 0x493 is 1170, so the body may be skipped.
        int flags = i | (composer2.changed(imageVector) ? 4 : 2) | (composer2.changed(s) ? 32 : 16) | 0x180 | (composer2.changedInstance(action) ? 2048 : 1024);
        Modifier2 modifier2;
        if (composer2.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            MultiKindHelper contextConfig = Dispatchers2.DEFAULT;
            // The body always uses Alignment.Empty; the caller's modifier only reaches the replay
            // callback when the body is skipped.
            modifier2 = Alignment.Empty;
            ColorValue2 surfaceColor = ColorTokens.SurfaceColor;
            Modifier2 clickModifier = PanelRegistry.iconButton(7, action, modifier2, false);
            String content = "clipboard-item-action";
            CancelHandle composableLambda = PanelRegistry.composableLambda(-1134077947, new ClipboardDescriptionLambda(imageVector, s,0), composer2);
            PipController.Surface(content, null, null, clickModifier, null, null, surfaceColor, composableLambda, composer2, 14155782, 54);
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ViewController update = composer2.endRestartGroup();
        if (update != null) {
            update.callback = new ClipboardItemActionUpdate(imageVector, s, modifier2, action, i, 1);
        }
    }
}
