/*
 * Composes themed content from the context and services. It keeps a ThemeScope and a parsed
 * ThemeBundle remembered in the composition, and passes them with the current mode and shift state
 * to ThemeSurface through a ThemeBody lambda. The scope is rebuilt only when the theme snapshot
 * changes, and the bundle only when the spec or the scope changes; otherwise the remembered
 * objects are reused. Parsing splits the spec's properties into one metadata map, font groups and
 * lookup groups, then resolves variable references in the lookup groups against that metadata.
 */
package unnamed;

import android.content.Context;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Lazy;

public abstract class ThemeContentHost {

    /**
     * Holds the single property reference that themeContent reads at index 0.
     */
    public static final PropertyDelegate[] prefsDelegates = {
        new PrefsPropertyRef("prefs", 1, "<v#2>", ThemeContentHost.class)
    };

    public static final void themeContent(final CancelHandle cancel, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay fixed for this call site, because remembered values are matched
        // by their position within this group. endRestartGroup closes the group at the end on both
        // branches.
        composerImpl.startRestartGroup(1993817549);
        // Skips the body when the group may be reused unchanged.
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Context context = (Context) composerImpl.consume(ContextKey.localContext);
            ThemeProvider themeProvider = (ThemeProvider) composerImpl.consume(ExtensionMetaSerializers.serializer);
            // Both services come back as Lazy and are resolved only where getValue is called
            // below.
            Lazy serviceLazy = ServiceProvider.getLazyService(context);
            Lazy themeManagerLazy = ServiceProvider.getThemeServices(context).getThemeManager();
            PreferenceMigrator migrator = PreferenceHolder.migrator;
            PropertyDelegate prefsProperty = prefsDelegates[0];
            // Calling getClass only forces a NullPointerException when the reference is null; the
            // result is unused.
            migrator.getClass();
            prefsProperty.getClass();
            MutableState themeState = StateUtils.remember(((FlorisPreferenceModel) migrator.preferences).getTheme().themeState, composerImpl);
            StatusSink statusSink = ((ThemeManager) themeManagerLazy.getValue()).statusSink;
            MutableState snapshotState = Checks.remember(new StateFactory(statusSink), composerImpl);
            // A new ThemeScope is built when the snapshot differs from the last pass or nothing is
            // stored yet; on the first pass rememberedValue returns the EMPTY marker.
            boolean snapshotChanged = composerImpl.changed((ThemeSnapshot) snapshotState.getValue());
            Object themeScope = composerImpl.rememberedValue();
            MultiKindHelper emptyMarker = ComposerEmpty.EMPTY;
            if (snapshotChanged || themeScope == emptyMarker) {
                ThemeSnapshot themeSnapshot = (ThemeSnapshot) snapshotState.getValue();
                themeScope = new ThemeScope(context, themeSnapshot);
                composerImpl.updateRememberedValue(themeScope);
            }
            ThemeScope finalThemeScope = (ThemeScope) themeScope;
            ThemeSpec themeSpec = ((ThemeSnapshot) snapshotState.getValue()).spec;
            ThemeKey activeState = ThemeSpec.KEY;
            SpecRegistry registry = RegistryHolder.registry;
            themeSpec.getClass();
            boolean specOrScopeChanged = composerImpl.changed(themeSpec);
            // Uses | instead of || so both changed calls always run; each one reads and records
            // its argument in turn, and skipping one would shift the order of the reads that
            // follow.
            boolean finalSpecOrScopeChanged = specOrScopeChanged | composerImpl.changed(finalThemeScope);
            Object themeBundle = composerImpl.rememberedValue();
            if (finalSpecOrScopeChanged || themeBundle == emptyMarker) {
                finalThemeScope.getClass();
                LinkedHashMap lookupGroups = new LinkedHashMap<>();
                LinkedHashMap fontsMap = new LinkedHashMap<>();
                MapValue metadata = null;
                // Walks the spec's properties once and routes each entry by its key type into
                // metadata, fontsMap or lookupGroups.
                Set<Map.Entry> specEntries = (Set<Map.Entry>) themeSpec.properties.entrySet();

                for (Map.Entry specEntry : specEntries) {
                    KeyedComparable key = (KeyedComparable) specEntry.getKey();
                    SpecValue value = (SpecValue) specEntry.getValue();
                    // Each key type requires a matching value kind; a mismatch fails with "Check
                    // failed." and stops the build.
                    if (key instanceof SingleKey) {
                        if (!(value instanceof MapValue)) {
                            CoroutineStateError.throwIllegalState("Check failed.");
                            return;
                        }
                        // If several SingleKey entries exist, the last one read wins.
                        metadata = (MapValue) value;
                    } else if (key instanceof ListKey) {
                        if (!(value instanceof ListValue)) {
                            CoroutineStateError.throwIllegalState("Check failed.");
                            return;
                        }
                        ListKey listKey = (ListKey) key;
                        String groupId = listKey.groupId;
                        // A new group starts as an empty list that is stored only once it holds at
                        // least one font; an existing group's list is appended to in place.
                        List fontSpecs = (List) fontsMap.getOrDefault(groupId, new ArrayList<>());

                        for (MapValue fontEntry : (ArrayList<MapValue>) ((ListValue) value).items) {
                            ComponentValue fontVal = fontEntry.src;
                            UriStyleValue uriVal = (fontVal instanceof UriStyleValue) ? (UriStyleValue) fontVal : null;
                            // A font entry is skipped when its src is not a UriStyleValue or when
                            // its URI resolves to a ResultSink instead of a path.
                            if (uriVal != null) {
                                Object resolved = finalThemeScope.resolveUri(uriVal.uri);
                                String path = (resolved instanceof ResultSink) ? null : (String) resolved;
                                if (path != null) {
                                    ComponentValue weightVal = fontEntry.fontStyle;
                                    WeightValue italicWeight = (weightVal instanceof WeightValue) ? (WeightValue) weightVal : null;
                                    ItalicSpec italicSpec = null;
                                    if (italicWeight != null) {
                                        int italicVal = italicWeight.value;
                                        italicSpec = new ItalicSpec(italicVal);
                                    }
                                    ComponentValue styleVal = fontEntry.fontWeight;
                                    FontWeightValue styleWeight = (styleVal instanceof FontWeightValue) ? (FontWeightValue) styleVal : null;
                                    FontWeights fontWeight = null;
                                    if (styleWeight != null) {
                                        fontWeight = styleWeight.weight;
                                    }
                                    File file = new File(path);
                                    // A missing fontWeight falls back to FontWeights.NORMAL, and a
                                    // missing fontStyle falls back to italic 0.
                                    FontWeights effectiveWeight = fontWeight != null ? fontWeight : FontWeights.NORMAL;
                                    int italicLevel = italicSpec != null ? italicSpec.value : 0;
                                    VariationAxis[] extraAxes = new VariationAxis[0];
                                    SpreadListBuilder builder = new SpreadListBuilder(3);
                                    ArrayList axesList = (ArrayList) builder.list;
                                    int weightValue = effectiveWeight.weight;
                                    // A weight of 400 passes this check, while 0 or 1001 throws
                                    // before any axis is added.
                                    if (!(1 <= weightValue && weightValue < 1001)) {
                                        Require.throwIllegalArgument("'wght' value must be in [1, 1000]. Actual: " + weightValue);
                                    }
                                    builder.add(new WeightAxis(weightValue));
                                    float italicFloat = italicLevel;
                                    // ital comes from an int, so only 0 and 1 pass; a fontStyle
                                    // value of 2 throws.
                                    if (!(0.0f <= italicFloat && italicFloat <= 1.0f)) {
                                        Require.throwIllegalArgument("'ital' must be in 0.0f..1.0f. Actual: " + italicFloat);
                                    }
                                    builder.add(new ItalicAxis(italicFloat));
                                    // extraAxes is empty, so the settings hold exactly the wght
                                    // and ital axes, in that order.
                                    builder.addSpread(extraAxes);
                                    VariationAxis[] axesArray = (VariationAxis[]) axesList.toArray(new VariationAxis[axesList.size()]);
                                    VariationSettings variationSettings = new VariationSettings(axesArray);
                                    fontSpecs.add(new FontSpec(file, effectiveWeight, italicLevel, variationSettings));
                                }
                            }
                        }

                        if (!fontSpecs.isEmpty()) {
                            fontsMap.put(groupId, fontSpecs);
                        }
                    } else if (key instanceof LookupKey) {
                        if (!(value instanceof MapValue)) {
                            CoroutineStateError.throwIllegalState("Check failed.");
                            return;
                        }
                        LookupKey lookupKey = (LookupKey) key;
                        String groupId = lookupKey.groupId;
                        List preferences = (List) lookupGroups.getOrDefault(groupId, new ArrayList<>());
                        // Lookup entries accumulate per groupId in spec order, keeping both the
                        // key and its map value.
                        preferences.add(new KeyedPreference(key, value));
                        lookupGroups.put(groupId, preferences);
                    } else {
                        Logger2.unreachable();
                        return;
                    }
                }

                // Without a SingleKey entry, every variable reference resolves against an empty
                // map and so becomes Defaults.NONE.
                Map metadataMap = metadata != null ? metadata.map : CommonConstants.EMPTY_MAP;

                int groupsInitCapacity = KeyCodes.mapCapacity(lookupGroups.size());
                LinkedHashMap resolvedGroups = new LinkedHashMap<>(groupsInitCapacity);
                Set<Map.Entry> groupEntries = (Set<Map.Entry>) lookupGroups.entrySet();

                for (Map.Entry groupEntry : groupEntries) {
                    Object groupId = groupEntry.getKey();
                    List preferences = (List) groupEntry.getValue();

                    // A group with one entry skips the sort; larger groups are ordered by the
                    // comparator before mapping.
                    if (preferences.size() > 1) {
                        ComparatorLambda comparator = new ComparatorLambda(7);
                        SortKt.sortWith(comparator, preferences);
                    }

                    int mappedSize = CollectionSizeKt.sizeOr(preferences, 10);
                    ArrayList mappedList = new ArrayList<>(mappedSize);
                    Iterator<KeyedPreference> prefIter = ((List<KeyedPreference>) preferences).iterator();

                    while (prefIter.hasNext()) {
                        KeyedPreference item = prefIter.next();
                        LookupKey lookup = (LookupKey) item.first;
                        Map rawMap = ((MapValue) item.second).map;
                        UUID.randomUUID().toString();

                        // Each entry's map is copied first, so the spec's own map stays unchanged.
                        LinkedHashMap mutableMetadata = new LinkedHashMap<>();
                        mutableMetadata.putAll(rawMap);
                        Iterator<Map.Entry> metaIter = ((Set<Map.Entry>) mutableMetadata.entrySet()).iterator();

                        // Replaces variable references with their values from the metadata entry.
                        while (metaIter.hasNext()) {
                            Map.Entry metaEntry = metaIter.next();
                            String metaKey = (String) metaEntry.getKey();
                            ComponentValue metaValue = (ComponentValue) metaEntry.getValue();
                            // put here only replaces the values of keys already present, which is
                            // not a structural change, so iterating the same map stays valid. A
                            // value referring to key k becomes metadata[k], or Defaults.NONE when
                            // the metadata has no k.
                            if (metaValue instanceof VariableKeyValue) {
                                VariableKeyValue variableKey = (VariableKeyValue) metaValue;
                                ComponentValue resolved = (ComponentValue) metadataMap.get(variableKey.key);
                                mutableMetadata.put(metaKey, resolved != null ? resolved : Defaults.NONE);
                            }
                        }

                        // The resolved map is frozen and wrapped, then paired with the original
                        // lookup key.
                        Map unmodifiable = KeyCodes.toUnmodifiable(mutableMetadata);
                        MapValue finalMapValue = new MapValue(unmodifiable);
                        mappedList.add(new KeyedPreference(lookup, finalMapValue));
                    }

                    resolvedGroups.put(groupId, mappedList);
                }

                int fontsInitCapacity = KeyCodes.mapCapacity(fontsMap.size());
                LinkedHashMap resolvedFonts = new LinkedHashMap<>(fontsInitCapacity);
                Set<Map.Entry> fontEntries = (Set<Map.Entry>) fontsMap.entrySet();

                // Every font group is non-empty by now and is wrapped in a ListWrapper under its
                // group id.
                for (Map.Entry fontEntry : fontEntries) {
                    Object fontKey = fontEntry.getKey();
                    List fontList = (List) fontEntry.getValue();
                    resolvedFonts.put(fontKey, new ListWrapper(fontList));
                }

                themeBundle = new ThemeBundle(resolvedGroups, resolvedFonts);
                composerImpl.updateRememberedValue(themeBundle);
            }
            final ThemeBundle finalBundle = (ThemeBundle) themeBundle;

            // The derived state is created only on the first pass and reused afterwards; it reads
            // the remembered themeFlow state through the selector.
            MutableState activeState2 = Checks.remember(themeProvider.themeFlow, composerImpl);
            Object activeRef = composerImpl.rememberedValue();
            if (activeRef == emptyMarker) {
                StateSelector selector = new StateSelector(activeState2, 2);
                activeRef = Checks.derivedStateOf(selector);
                composerImpl.updateRememberedValue(activeRef);
            }
            StateRef activeStateRef = (StateRef) activeRef;

            // mode and shiftstate are rebuilt on every pass from the current KeyboardState's
            // string forms, not remembered.
            KeyedPreference[] dynamicPairs = new KeyedPreference[2];
            StateRef inputState = Checks.remember(((SettingsSource) serviceLazy.getValue()).flow, composerImpl);
            String inputMode = ((KeyboardState) inputState.getValue()).getMode().toString();
            dynamicPairs[0] = new KeyedPreference("mode", inputMode);
            String shiftState = ((KeyboardState) inputState.getValue()).getShiftState().toString();
            dynamicPairs[1] = new KeyedPreference("shiftstate", shiftState);
            Map dynamicProps = KeyCodes.mapOf(dynamicPairs);

            // The body lambda captures the bundle, the scope, the dynamic properties, the cancel
            // handle and the three states, so ThemeSurface renders with all of them.
            ComposedLambda themeLambda = PanelRegistry.composableLambda(
                -326705031,
                new ThemeBody(finalBundle, finalThemeScope, dynamicProps, cancel, themeState, activeStateRef, snapshotState, 0),
                composerImpl
            );
            ThemeSurface.show(
                null, null, null,
                themeLambda, composerImpl, 3072, 7
            );
        } else {
            // When the group can be reused, everything inside it is skipped, including the
            // remembered values.
            composerImpl.skipToGroupEnd();
        }

        // When endRestartGroup returns a controller, it gets a RestartCallback holding this call's
        // cancel and flags.
        ViewController controller = composerImpl.endRestartGroup();
        if (controller != null) {
            controller.callback = new RestartCallback(
                cancel, flags, 4
            );
        }
    }
}
