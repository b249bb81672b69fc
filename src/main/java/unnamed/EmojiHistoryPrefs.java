/*
 * Builds the emoji media settings as composable content, with $r8$classId choosing between two
 * blocks that share the captured preferences and toast holder. Block 0 shows the preferred skin
 * tone list and two preference groups. The history group's body is a new instance of this same
 * class with id 1, so the class composes its own nested content. The other block renders the
 * history controls: an enable switch with a cached clock icon, pinned and recent update strategy
 * lists, a dual size slider and two reset buttons.
 */
package unnamed;

import com.lorrotra.type.R;

import java.util.List;

public final class EmojiHistoryPrefs implements ComposableBlock {
    /**
     * 0 selects the outer section; any other value selects the history group body.
     */
    public final int $r8$classId;
    public final PreferenceMigrator $prefs;
    public final StateHolder $toast;

    public EmojiHistoryPrefs(PreferenceMigrator preferenceMigrator, StateHolder stateHolder, int classId) {
        this.$r8$classId = classId;
        this.$prefs = preferenceMigrator;
        this.$toast = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int classId = this.$r8$classId;
        UnitValue unit = UnitValue.INSTANCE;
        StateHolder toast = this.$toast;
        PreferenceMigrator prefs = this.$prefs;
        switch (classId) {
            case 0: {
                PreferenceScope commonPreferenceGroup = (PreferenceScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Asks the composer about the scope only when the caller left both change bits
                // clear, setting 4 for changed and 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(commonPreferenceGroup) ? 4 : 2;
                }
                // Skip the content when the composer reports nothing changed.
                boolean shouldRun = (intValue & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // The skin tone list takes its options from the provider list looked up for
                    // SkinToneSetting.
                    ResourceUtil.ListPreference(PreferenceModelMapper.toModel(prefs).getEmoji().preferredSkinTone, null, null, null, false, StringResources.stringResource(R.string.prefs__media__emoji_preferred_skin_tone, new KeyedPreference[0], composerImpl, 0), null, null, null, null, ProviderRegistry.getProviderList(ReflectionFactory.instance.classOf(SkinToneSetting.class), null, composerImpl, 2), composerImpl, 0, 990);
                    String stringResource = StringResources.stringResource(R.string.prefs__media__emoji_history__title, new KeyedPreference[0], composerImpl, 0);
                    // Nesting happens here: the history group body is this class again with id 1,
                    // remembered under a fixed key.
                    CancelHandle composableLambda = PanelRegistry.rememberLambda(347915530, new EmojiHistoryPrefs(prefs, toast, 1), composerImpl);
                    // The caller's bits masked by 14 are combined with a constant; for flags 2
                    // this is 12582914, and the same value is passed to both groups.
                    int i3 = intValue & 14 | 12582912;
                    PreferenceGroup.create(commonPreferenceGroup, null, false, stringResource, null, null, composableLambda, composerImpl, i3);
                    PreferenceGroup.create(commonPreferenceGroup, null, false, StringResources.stringResource(R.string.prefs__media__emoji_suggestion__title, new KeyedPreference[0], composerImpl, 0), null, null, PanelRegistry.rememberLambda(975179905, new EmojiAction(prefs, 7), composerImpl), composerImpl, i3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                PreferenceScope commonPreferenceGroup2 = (PreferenceScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // This block never asks the composer about its scope argument and tests only the
                // bits in 17. Flags 16 give 16, which turns running off, while 17 or 0 leave it
                // on.
                boolean shouldRun2 = (intValue2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, shouldRun2)) {
                    PreferenceEntry enabled = PreferenceModelMapper.toModel(prefs).getEmoji().historyEnabled;
                    RenderParams icon = TypefaceConsumer.scheduleIcon;
                    // Build the clock icon once and cache it.
                    if (icon == null) {
                        // On a 24 by 24 viewport, an outer circle of radius 10 and an inner one of
                        // radius 8 around (12, 12) form the ring. The third subpath draws the
                        // hands starting at (12.5, 7) and running down to (11, 13).
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = Constants.defaultFillType;
                        SolidBrush brush = new SolidBrush(ColorComponents.DEFAULT);
                        PathBuilder path = MessageFormatKt.pathFrom(11.99f, 2.0f);
                        path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                        path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                        path.close();
                        path.moveTo(12.0f, 20.0f);
                        path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                        path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                        path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                        path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                        path.close();
                        path.moveTo(12.5f, 7.0f);
                        path.horizontalLineTo(11.0f, 7.0f);
                        path.verticalLineToRelative(6.0f);
                        path.lineToRelative(5.25f, 3.15f);
                        path.lineToRelative(0.75f, -1.23f);
                        path.lineToRelative(-4.5f, -2.67f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                        icon = builder.build();
                        TypefaceConsumer.scheduleIcon = icon;
                    }
                    // The switch binds the historyEnabled entry and shows the cached icon.
                    Preference.PreferenceSwitch(enabled, null, icon, false, StringResources.stringResource(R.string.prefs__media__emoji_history_enabled, new KeyedPreference[0], composerImpl2, 0), StringResources.stringResource(R.string.prefs__media__emoji_history_enabled__summary, new KeyedPreference[0], composerImpl2, 0), null, null, null, null, composerImpl2, 0, 970);
                    PreferenceEntry pinnedUpdateStrategy = PreferenceModelMapper.toModel(prefs).getEmoji().historyPinnedUpdateStrategy;
                    String pinnedStrategyTitle = StringResources.stringResource(R.string.prefs__media__emoji_history_pinned_update_strategy, new KeyedPreference[0], composerImpl2, 0);
                    ClassFactory classFactory = ReflectionFactory.instance;
                    // The pinned and recent strategy lists each fetch their own option list for
                    // AddOptions. They differ only in the bound entry, the title and the
                    // EmojiAction id, 8 or 9.
                    List list = ProviderRegistry.getProviderList(classFactory.classOf(AddOptions.class), null, composerImpl2, 2);
                    ResourceUtil.ListPreference(pinnedUpdateStrategy, null, null, null, false, pinnedStrategyTitle, null, null, new EmojiAction(prefs, 8), null, list, composerImpl2, 0, 734);
                    PreferenceEntry recentUpdateStrategy = PreferenceModelMapper.toModel(prefs).getEmoji().historyRecentUpdateStrategy;
                    String recentStrategyTitle = StringResources.stringResource(R.string.prefs__media__emoji_history_recent_update_strategy, new KeyedPreference[0], composerImpl2, 0);
                    List list1 = ProviderRegistry.getProviderList(classFactory.classOf(AddOptions.class), null, composerImpl2, 2);
                    ResourceUtil.ListPreference(recentUpdateStrategy, null, null, null, false, recentStrategyTitle, null, null, new EmojiAction(prefs, 9), null, list1, composerImpl2, 0, 734);
                    // One slider edits the pinned and recent maximum sizes together, with a
                    // SizeFormatter and EmojiAction id 10 attached.
                    CoroutineUtils.DualSliderPreference(PreferenceModelMapper.toModel(prefs).getEmoji().historyPinnedMaxSize, PreferenceModelMapper.toModel(prefs).getEmoji().historyRecentMaxSize, null, false, StringResources.stringResource(R.string.prefs__media__emoji_history_max_size, new KeyedPreference[0], composerImpl2, 0), StringResources.stringResource(R.string.emoji__history__pinned, new KeyedPreference[0], composerImpl2, 0), StringResources.stringResource(R.string.emoji__history__recent, new KeyedPreference[0], composerImpl2, 0), new SizeFormatter(14), null, 0, 120, 1, null, null, null, new EmojiAction(prefs, 10), null, composerImpl2, 0, 188956);
                    String stringResource2 = StringResources.stringResource(R.string.prefs__media__emoji_history_pinned_reset, new KeyedPreference[0], composerImpl2, 0);
                    EmojiAction emojiAction = new EmojiAction(prefs, 0);
                    // The reset lambda is remembered only when the slot holds EMPTY, with no
                    // change check. So the toast holder captured on the first composition stays in
                    // use on later compositions.
                    Object rememberedValue = composerImpl2.rememberedValue();
                    ComposerEmpty composerEmpty = ComposerDefaults.EMPTY;
                    if (rememberedValue == composerEmpty) {
                        rememberedValue = new ResetLambda(toast, 12);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    // Each reset button pairs a fresh EmojiAction with a remembered ResetLambda.
                    // The action id is 0 beside the pinned-reset title and 1 beside the
                    // history-reset title, and the lambda ids are 12 and 13.
                    ResultKt.ButtonPreference(null, null, false, stringResource2, null, null, emojiAction, null, (Action0) rememberedValue, null, composerImpl2, 100663296, 695);
                    String stringResource3 = StringResources.stringResource(R.string.prefs__media__emoji_history_reset, new KeyedPreference[0], composerImpl2, 0);
                    EmojiAction emojiAction2 = new EmojiAction(prefs, 1);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new ResetLambda(toast, 13);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    ResultKt.ButtonPreference(null, null, false, stringResource3, null, null, emojiAction2, null, (Action0) rememberedValue2, null, composerImpl2, 100663296, 695);
                } else {
                    // Skips the whole history body when the flags allow it.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
