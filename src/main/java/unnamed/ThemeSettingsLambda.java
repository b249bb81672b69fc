/*
 * Implements one two-argument Compose callback whose behavior is chosen by id, and each branch
 * reads or writes the single MutableState it was built with. Ids 0 and 8 take two Rects and store
 * the offset between them in the state, and id 12 hands the state to ThemeColorsPreview. Every
 * other id takes a Composer and an Integer of change flags, then renders settings UI such as
 * preference rows, text fields, icons and switches from the state's current value. Those branches
 * skip their whole group when the composer reports nothing to run; otherwise they keep their
 * callbacks in remembered slots read in a fixed order. Every call returns Unit.
 */
package unnamed;

import com.lorrotra.type.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemeSettingsLambda implements Function2 {
    /**
     * The value each branch reads or writes, and its type depends on id. It is KeyboardKeyFlags
     * for 1; Boolean for 2, 11, 13 and 14; String for 9 and 10; ThemeColors for 15; and it
     * receives an OffsetValue for 0 and 8.
     */
    public final MutableState state;
    /**
     * Selects the switch branch in invoke. Ids above 16 or below 0 fall through to the default
     * branch.
     */
    public final int id;

    /**
     * This overload keeps the given id; the marker byte is not read and only tells the two
     * constructors apart.
     */
    public ThemeSettingsLambda(MutableState state, int id, byte marker) {
        this.id = id;
        this.state = state;
    }

    // Always selects branch 12, whatever id is passed
    public ThemeSettingsLambda(MutableState state, int id) {
        this.id = 12;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        // Every branch ends by returning this Unit. The alignment is the base value handed to the
        // padding and modifier helpers below. The empty value is the composer's marker for a slot
        // that has not been remembered yet.
        Unit unit = Unit.INSTANCE;
        Alignment alignment = Alignment.DEFAULT;
        MultiKindHelper empty = ComposerEmpty.EMPTY;
        MutableState state = this.state;
        switch (id) {
            case 0:
                // Ids 0 and 8 treat the two arguments as Rects and publish the offset between them
                // as a new OffsetValue. Readers of the state then see the new offset.
                long offset = LayoutHelpers.offsetBetween((Rect) obj, (Rect) obj2);
                state.setValue(new OffsetValue(offset));
                break;
            case 1:
                ComposerImpl composer = (ComposerImpl) obj;
                // Bit 0 of the flags, together with whether the low two bits equal 2, decides
                // whether this call must run. For example, flags 2 (binary 10) give false for the
                // second argument, while flags 3 give true. When shouldExecute returns false, the
                // composer skips the whole group and none of the state below is read.
                if (!composer.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    KeyboardKeyFlags keyboardKeyFlags = (KeyboardKeyFlags) state.getValue();
                    // 131072 is bit 17 (1 << 17); when that bit is set, the SmartbarActionsEditor
                    // is emitted inside its own replace group.
                    if (!keyboardKeyFlags.hasFlag(131072L)) {
                        // The unset side still opens and closes an empty group under a different
                        // key. This keeps the two sides apart, so slots written by one branch are
                        // not read by the other when the flag flips.
                        composer.startReplaceGroup(1873991341);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1873944252);
                        SmartbarActionsEditorKt.SmartbarActionsEditor(0, composer);
                        composer.endReplaceGroup(false);
                    }
                    // The flags are read again rather than reused. Bit 32 (4294967296, that is 1L
                    // << 32) independently gates the XmlPrefsPanel, so both panels can show
                    // together or neither can.
                    KeyboardKeyFlags keyboardKeyFlags2 = (KeyboardKeyFlags) state.getValue();
                    if (!keyboardKeyFlags2.hasFlag(4294967296L)) {
                        composer.startReplaceGroup(1874080621);
                        composer.endReplaceGroup(false);
                        break;
                    } else {
                        composer.startReplaceGroup(1874038337);
                        XmlPrefsKt.XmlPrefsPanel(null, composer, 0);
                        composer.endReplaceGroup(false);
                        break;
                    }
                }
            case 2:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if (!composer2.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    RenderParams renderParams;
                    // A false state shows the FilterList icon, and a true state shows
                    // FilterListOff.
                    if (!((Boolean) state.getValue()).booleanValue()) {
                        // A null static field means the icon has not been built yet. The path is
                        // built on the first call only, stored back, and reused by later calls.
                        renderParams = ObjectsUtil.cachedFilterList;
                        if (renderParams == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = Constants.DEFAULT;
                            ColorBrush colorBrush = new ColorBrush(Color.blackColor);
                            PathBuilder pathBuilder = new PathBuilder();
                            // Coordinates are in the 24 by 24 viewport set on the builder, and the
                            // StringFormats helpers append the curved segments.
                            pathBuilder.moveTo(10.0f, 18.0f);
                            pathBuilder.horizontalLineToRelative(4.0f);
                            pathBuilder.verticalLineToRelative(-2.0f);
                            pathBuilder.horizontalLineToRelative(-4.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(3.0f, 6.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.horizontalLineToRelative(18.0f);
                            StringFormats.curveArc(pathBuilder, 21.0f, 6.0f, 3.0f, 6.0f);
                            StringFormats.curveArcRelative(pathBuilder, 6.0f, 13.0f, 12.0f, -2.0f);
                            StringFormats.roundedCorner(pathBuilder, 6.0f, 11.0f, 2.0f);
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, colorBrush);
                            renderParams = builder.build();
                            ObjectsUtil.cachedFilterList = renderParams;
                        }
                    } else {
                        // The off icon uses the same lazy build, but in a separate static field,
                        // so the two icons are cached independently.
                        renderParams = RenderParamsHolder.cachedFilterListOff;
                        if (renderParams == null) {
                            ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.FilterListOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType2 = Constants.DEFAULT;
                            ColorBrush colorBrush2 = new ColorBrush(Color.blackColor);
                            PathBuilder pathBuilder2 = new PathBuilder();
                            pathBuilder2.moveTo(10.83f, 8.0f);
                            pathBuilder2.horizontalLineTo(21.0f);
                            pathBuilder2.verticalLineTo(6.0f);
                            pathBuilder2.horizontalLineTo(8.83f);
                            PathSegments.segment(pathBuilder2, 10.83f, 8.0f, 15.83f, 13.0f);
                            pathBuilder2.horizontalLineTo(18.0f);
                            pathBuilder2.verticalLineToRelative(-2.0f);
                            pathBuilder2.horizontalLineToRelative(-4.17f);
                            PathSegments.segment(pathBuilder2, 15.83f, 13.0f, 14.0f, 16.83f);
                            pathBuilder2.verticalLineTo(18.0f);
                            pathBuilder2.horizontalLineToRelative(-4.0f);
                            pathBuilder2.verticalLineToRelative(-2.0f);
                            pathBuilder2.horizontalLineToRelative(3.17f);
                            pathBuilder2.lineToRelative(-3.0f, -3.0f);
                            pathBuilder2.horizontalLineTo(6.0f);
                            pathBuilder2.verticalLineToRelative(-2.0f);
                            pathBuilder2.horizontalLineToRelative(2.17f);
                            pathBuilder2.lineToRelative(-3.0f, -3.0f);
                            pathBuilder2.horizontalLineTo(3.0f);
                            pathBuilder2.verticalLineTo(6.0f);
                            pathBuilder2.horizontalLineToRelative(0.17f);
                            pathBuilder2.lineTo(1.39f, 4.22f);
                            pathBuilder2.lineToRelative(1.41f, -1.41f);
                            pathBuilder2.lineToRelative(18.38f, 18.38f);
                            StringFormats.arcToRelative(pathBuilder2, -1.41f, 1.41f, 14.0f, 16.83f);
                            ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, 0, colorBrush2);
                            renderParams = builder2.build();
                            RenderParamsHolder.cachedFilterListOff = renderParams;
                        }
                    }
                    // Only the icon depends on the state; every other Icon parameter is passed as
                    // null.
                    LayoutHelpers.Icon(null, null, null, null, renderParams, null, composer2, 0, 47);
                    break;
                }
            case 3:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if (!composer3.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // The scroll state is remembered by the composer, so the scroll position
                    // persists across recompositions. The same state drives both verticalScroll
                    // and CircleContent, so they share one position.
                    ScrollState rememberScrollState = ScrollStates.rememberScrollState(composer3);
                    Modifier2 applyPadding = ModifierUtil.applyPadding(ModifierUtil.verticalScroll(androidx.compose.foundation.layout.b.c, rememberScrollState), null, 0.0f, 7);
                    // This IndexedCallback (index 6) is created only when the slot is empty. It is
                    // not rebuilt if a different state object arrives later, because
                    // changed(state) is not checked here.
                    Object rememberedValue = composer3.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new IndexedCallback(state, 6);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    CircleUtils.CircleContent(805306368, 508, null, null, null, composer3, null, rememberScrollState, applyPadding, null, (Function1) rememberedValue, false);
                    break;
                }
            case 4:
                ComposerImpl composer4 = (ComposerImpl) obj;
                if (!composer4.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // The order of changed and rememberedValue calls must stay the same in every
                    // branch. Each call advances the composer's slot position, so reordering or
                    // inserting calls would misread the slots stored by earlier compositions. When
                    // the state instance differs from the last call, a fresh StateAction (index
                    // 21) replaces the remembered one.
                    boolean changed = composer4.changed(state);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new StateAction(state, 21);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    Action0 action0 = (Action0) rememberedValue2;
                    RenderParams renderParams2 = ComposeHelpers.brandFont;
                    // The ManageSearch icon is built once and then kept in
                    // ComposeHelpers.brandFont for every later call.
                    if (renderParams2 == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("AutoMirrored.Filled.ManageSearch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType3 = Constants.DEFAULT;
                        ColorBrush colorBrush3 = new ColorBrush(Color.blackColor);
                        PathBuilder pathBuilder3 = new PathBuilder();
                        pathBuilder3.moveTo(7.0f, 9.0f);
                        pathBuilder3.horizontalLineTo(2.0f);
                        pathBuilder3.verticalLineTo(7.0f);
                        pathBuilder3.horizontalLineToRelative(5.0f);
                        pathBuilder3.verticalLineTo(9.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(7.0f, 12.0f);
                        pathBuilder3.horizontalLineTo(2.0f);
                        pathBuilder3.verticalLineToRelative(2.0f);
                        pathBuilder3.horizontalLineToRelative(5.0f);
                        pathBuilder3.verticalLineTo(12.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(20.59f, 19.0f);
                        pathBuilder3.lineToRelative(-3.83f, -3.83f);
                        pathBuilder3.curveTo(15.96f, 15.69f, 15.02f, 16.0f, 14.0f, 16.0f);
                        pathBuilder3.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                        pathBuilder3.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
                        pathBuilder3.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                        pathBuilder3.curveToRelative(0.0f, 1.02f, -0.31f, 1.96f, -0.83f, 2.75f);
                        StringFormats.curveArc(pathBuilder3, 22.0f, 17.59f, 20.59f, 19.0f);
                        pathBuilder3.moveTo(17.0f, 11.0f);
                        pathBuilder3.curveToRelative(0.0f, -1.65f, -1.35f, -3.0f, -3.0f, -3.0f);
                        pathBuilder3.reflectiveCurveToRelative(-3.0f, 1.35f, -3.0f, 3.0f);
                        pathBuilder3.reflectiveCurveToRelative(1.35f, 3.0f, 3.0f, 3.0f);
                        pathBuilder3.reflectiveCurveTo(17.0f, 12.65f, 17.0f, 11.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(2.0f, 19.0f);
                        pathBuilder3.horizontalLineToRelative(10.0f);
                        pathBuilder3.verticalLineToRelative(-2.0f);
                        pathBuilder3.horizontalLineTo(2.0f);
                        pathBuilder3.verticalLineTo(19.0f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(builder3, pathBuilder3.nodes, 0, colorBrush3);
                        renderParams2 = builder3.build();
                        ComposeHelpers.brandFont = renderParams2;
                    }
                    ListItem.Preference(action0, null, renderParams2, false, null, 0L, composer4, 0, 58);
                    break;
                }
            case 5:
                ComposerImpl composer5 = (ComposerImpl) obj;
                if (!composer5.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // Ids 5, 6 and 7 render the same kind of preference row with the same
                    // withPadding(alignment, 12, 0, 2) modifier. They differ in the remembered
                    // action (StateAction 28, StateToggle 0, StateToggle 1) and in the icon.
                    boolean changed2 = composer5.changed(state);
                    Object rememberedValue3 = composer5.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue3 = new StateAction(state, 28);
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    ListItem.Preference((Action0) rememberedValue3, ColorFactory.withPadding(alignment, 12.0f, 0.0f, 2), Contains.settingsIcon(), false, null, 0L, composer5, 48, 56);
                    break;
                }
            case 6:
                ComposerImpl composer6 = (ComposerImpl) obj;
                if (!composer6.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    boolean changed3 = composer6.changed(state);
                    Object rememberedValue4 = composer6.rememberedValue();
                    if (changed3 || rememberedValue4 == empty) {
                        rememberedValue4 = new StateToggle(state, 0);
                        composer6.updateRememberedValue(rememberedValue4);
                    }
                    ListItem.Preference((Action0) rememberedValue4, ColorFactory.withPadding(alignment, 12.0f, 0.0f, 2), BubbleExtractorKt.icon(), false, null, 0L, composer6, 48, 56);
                    break;
                }
            case 7:
                ComposerImpl composer7 = (ComposerImpl) obj;
                if (!composer7.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    // Unlike ids 5 and 6, id 7 does not check changed(state), so its StateToggle
                    // keeps the state it was first created with. It also passes 54 rather than 48
                    // as the flags argument.
                    Object rememberedValue5 = composer7.rememberedValue();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new StateToggle(state, 1);
                        composer7.updateRememberedValue(rememberedValue5);
                    }
                    ListItem.Preference((Action0) rememberedValue5, ColorFactory.withPadding(alignment, 12.0f, 0.0f, 2), Contains.settingsIcon(), false, null, 0L, composer7, 54, 56);
                    break;
                }
            case 8:
                long offset2 = LayoutHelpers.offsetBetween((Rect) obj, (Rect) obj2);
                state.setValue(new OffsetValue(offset2));
                break;
            case 9:
                ComposerImpl composer8 = (ComposerImpl) obj;
                if (!composer8.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    // The label is resolved from resources on each run, while the field shows the
                    // state's current String. The IndexedCallback (index 14) passed as the field's
                    // callback is rebuilt whenever the state instance changes.
                    String label = StringResources.stringResource(R.string.general__file_name, new FormatArg[0], composer8, 0);
                    String value = (String) state.getValue();
                    boolean changed4 = composer8.changed(state);
                    Object rememberedValue6 = composer8.rememberedValue();
                    if (changed4 || rememberedValue6 == empty) {
                        rememberedValue6 = new IndexedCallback(state, 14);
                        composer8.updateRememberedValue(rememberedValue6);
                    }
                    Function1 function1 = (Function1) rememberedValue6;
                    Contains.TextField(value, function1, null, false, false, null, label, null, null, false, null, null, null, true, 0, 0, null, null, composer8, 0, 805306368, 0, 16252860);
                    break;
                }
            case 10:
                ComposerImpl composer9 = (ComposerImpl) obj;
                if (!composer9.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    // Matches id 9, except that it passes no label, uses IndexedCallback index 13,
                    // and passes a different final mask.
                    String value2 = (String) state.getValue();
                    boolean changed5 = composer9.changed(state);
                    Object rememberedValue7 = composer9.rememberedValue();
                    if (changed5 || rememberedValue7 == empty) {
                        rememberedValue7 = new IndexedCallback(state, 13);
                        composer9.updateRememberedValue(rememberedValue7);
                    }
                    Function1 function12 = (Function1) rememberedValue7;
                    Contains.TextField(value2, function12, null, false, false, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer9, 0, 805306368, 0, 16252924);
                    break;
                }
            case 11:
                ComposerImpl composer10 = (ComposerImpl) obj;
                if (!composer10.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    // Renders ToggleIcon from the current Boolean. The incoming flags are used
                    // only to decide skipping and are not forwarded.
                    ToggleIcon.INSTANCE.Content((Boolean) state.getValue(), null, composer10, 0, 2);
                    break;
                }
            case 12:
                // This branch does not call shouldExecute, and it ignores obj2. It passes the
                // fixed flags from ChangedFlags.update(7) instead.
                ThemeColorsPreview.Content(state, (Composer) obj, ChangedFlags.update(7));
                break;
            case 13:
                ComposerImpl composer11 = (ComposerImpl) obj;
                if (!composer11.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    // The modifier is derived from the density consumed from the composition, and
                    // the enabled argument comes from another composition local. Both therefore
                    // follow the surrounding UI rather than the state.
                    Modifier2 modifier = androidx.compose.foundation.layout.b.m(((DensityHolder) composer11.consume(CompositionLocals.localDensity)).density(), alignment);
                    ContentRenderer.renderContent((Boolean) state.getValue(), null, modifier, (Boolean) composer11.consume(LocalProviders.localEnabled), null, composer11, 48, 104);
                    break;
                }
            case 14:
                ComposerImpl composer12 = (ComposerImpl) obj;
                if (!composer12.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    // Renders the same content as id 13, but with no modifier and with false in
                    // the position where id 13 passes the enabled value.
                    ContentRenderer.renderContent((Boolean) state.getValue(), null, null, false, null, composer12, 48, 124);
                    break;
                }
            case 15:
                ComposerImpl composer13 = (ComposerImpl) obj;
                if (!composer13.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    // Three switches follow, for palette style, contrast and spec version. Each
                    // reads the ordinal of its enum from the ThemeColors state and uses two
                    // remembered slots: first a StateUpdater3 rebuilt when the state changes, then
                    // a CommonCallback created once. The six slots are read in this fixed order,
                    // so adding or moving a switch shifts the slot each later call sees.
                    Modifier2 paletteModifier = PaddingLayoutUtils.padding(alignment, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    String stringResource = StringResources.stringResource(R.string.settings__theme_editor__component_meta_material_you__palette_style, new FormatArg[0], composer13, 0);
                    // The ordinal is passed as the selected index; for example, a paletteStyle
                    // declared third gives 2.
                    int ordinal = ((ThemeColors) state.getValue()).paletteStyle.ordinal();
                    boolean changed6 = composer13.changed(state);
                    Object rememberedValue8 = composer13.rememberedValue();
                    if (changed6 || rememberedValue8 == empty) {
                        rememberedValue8 = new StateUpdater3(state, 12);
                        composer13.updateRememberedValue(rememberedValue8);
                    }
                    Function1 function13 = (Function1) rememberedValue8;
                    // Created only when the slot is empty, so this callback does not depend on
                    // which state object is current.
                    Object rememberedValue9 = composer13.rememberedValue();
                    if (rememberedValue9 == empty) {
                        rememberedValue9 = new CommonCallback(14);
                        composer13.updateRememberedValue(rememberedValue9);
                    }
                    ComposeHelpers.ConfigurableSwitch(PaletteStyles.defaultStyle, ordinal, function13, paletteModifier, null, false, false, stringResource, (Function1) rememberedValue9, null, composer13, 805309440, 1392);
                    Modifier2 contrastModifier = PaddingLayoutUtils.padding(alignment, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    String stringResource2 = StringResources.stringResource(R.string.settings__theme_editor__component_meta_material_you__color_contrast, new FormatArg[0], composer13, 0);
                    int ordinal2 = ((ThemeColors) state.getValue()).contrast.ordinal();
                    boolean changed7 = composer13.changed(state);
                    Object rememberedValue10 = composer13.rememberedValue();
                    if (changed7 || rememberedValue10 == empty) {
                        rememberedValue10 = new StateUpdater3(state, 13);
                        composer13.updateRememberedValue(rememberedValue10);
                    }
                    Function1 function14 = (Function1) rememberedValue10;
                    Object rememberedValue11 = composer13.rememberedValue();
                    if (rememberedValue11 == empty) {
                        rememberedValue11 = new CommonCallback(15);
                        composer13.updateRememberedValue(rememberedValue11);
                    }
                    ComposeHelpers.ConfigurableSwitch(ContrastLevels.standard, ordinal2, function14, contrastModifier, null, false, false, stringResource2, (Function1) rememberedValue11, null, composer13, 805309440, 1392);
                    Modifier2 specModifier = PaddingLayoutUtils.padding(alignment, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    String stringResource3 = StringResources.stringResource(R.string.settings__theme_editor__component_meta_material_you__spec_version, new FormatArg[0], composer13, 0);
                    int ordinal3 = ((ThemeColors) state.getValue()).specVersion.ordinal();
                    boolean changed8 = composer13.changed(state);
                    Object rememberedValue12 = composer13.rememberedValue();
                    if (changed8 || rememberedValue12 == empty) {
                        rememberedValue12 = new StateUpdater3(state, 14);
                        composer13.updateRememberedValue(rememberedValue12);
                    }
                    Function1 function15 = (Function1) rememberedValue12;
                    Object rememberedValue13 = composer13.rememberedValue();
                    if (rememberedValue13 == empty) {
                        rememberedValue13 = new CommonCallback(16);
                        composer13.updateRememberedValue(rememberedValue13);
                    }
                    ComposeHelpers.ConfigurableSwitch(SpecVersion.latest, ordinal3, function15, specModifier, null, false, false, stringResource3, (Function1) rememberedValue13, null, composer13, 805309440, 1392);
                    break;
                }
            case 16:
                ComposerImpl composer14 = (ComposerImpl) obj;
                if (!composer14.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    // Renders a SurfaceContainer with two static icon handles and a remembered
                    // ActionWrapper (index 4). The wrapper is rebuilt whenever the state instance
                    // changes.
                    CancelHandle cancelHandle = ComposeUtil.leadingIcon;
                    CancelHandle cancelHandle2 = ComposeUtil.trailingIcon;
                    boolean changed9 = composer14.changed(state);
                    Object rememberedValue14 = composer14.rememberedValue();
                    if (changed9 || rememberedValue14 == empty) {
                        rememberedValue14 = new ActionWrapper(state, 4);
                        composer14.updateRememberedValue(rememberedValue14);
                    }
                    CoroutineUtils.SurfaceContainer(cancelHandle, cancelHandle2, (Action0) rememberedValue14, null, false, null, 0L, 0L, null, composer14, 54, 1016);
                    break;
                }
            default:
                // Reached for every id outside 0 to 16. The check is written the other way round,
                // with the render path first and skipToGroupEnd in the else branch, but the
                // outcome matches the other branches. Its ActionWrapper (index 14) is built once
                // and does not follow state changes.
                ComposerImpl composer15 = (ComposerImpl) obj;
                if (composer15.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    CancelHandle cancelHandle3 = ScopeKt.startIcon;
                    CancelHandle cancelHandle4 = ScopeKt.endIcon;
                    Object rememberedValue15 = composer15.rememberedValue();
                    if (rememberedValue15 == empty) {
                        rememberedValue15 = new ActionWrapper(state, 14);
                        composer15.updateRememberedValue(rememberedValue15);
                    }
                    CoroutineUtils.SurfaceContainer(cancelHandle3, cancelHandle4, (Action0) rememberedValue15, null, false, null, 0L, 0L, null, composer15, 438, 1016);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
