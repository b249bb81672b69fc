/*
 * Composable body that renders one of two unrelated pieces of UI, chosen by kind: 0 from the emoji
 * constructor, 1 from the setup constructor. The six generic slots hold that constructor's objects
 * and are cast back inside invoke. Both branches fold a change bit for the scope into the flags,
 * let the host decide whether to run or skip, and keep callbacks in remembered slots rebuilt only
 * when their inputs change. The emoji branch draws a key with an optional indicator and popup; the
 * setup branch starts setup effects and builds a pager of setup steps.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.lorrotra.type.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetupPageContent implements ComposableBlock {
    /**
     * 0 selects the emoji branch of invoke; any other value, in practice 1 from the setup
     * constructor, takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final boolean secondFlag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public SetupPageContent(boolean flag, boolean secondFlag, ImeSetupMode imeSetupMode, ImeSession imeSession, Context context, SetupNavigator setupNavigator, PermissionRequester permissionRequester, LaunchScope launchScope) {
        this.kind = 1;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.first = imeSetupMode;
        this.second = imeSession;
        this.third = context;
        this.fourth = setupNavigator;
        this.fifth = permissionRequester;
        this.sixth = launchScope;
    }

    public SetupPageContent(EmojiItem emojiItem, EmojiSource emojiSource, List variants, boolean flag, boolean secondFlag, Action0 onDismiss, Function1 onSelect, StateHolder2 popupState) {
        this.kind = 0;
        this.first = emojiItem;
        this.second = emojiSource;
        this.third = variants;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.fourth = onDismiss;
        this.fifth = onSelect;
        this.sixth = popupState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        MultiKindHelper empty = ComposerEmpty.VALUE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                EmojiItem emojiItem = (EmojiItem) this.first;
                EmojiSource emojiSource = (EmojiSource) this.second;
                List variants = (List) this.third;
                Action0 onDismiss = (Action0) this.fourth;
                Function1 onSelect = (Function1) this.fifth;
                StateHolder2 popupState = (StateHolder2) this.sixth;
                AlignScope alignScope = (AlignScope) scope;
                ComposeHost host = (ComposeHost) composer;
                int flags = (Integer) changed;
                // If neither bit of mask 6 is set yet, 4 is added when the host reports the align
                // scope changed and 2 when not; e.g. incoming 0 with an unchanged scope becomes 2.
                if ((flags & 6) == 0) {
                    flags |= ((ComposeHostImpl) host).changed(alignScope) ? 4 : 2;
                }

                // The host decides from bit 1 and this test whether to run; e.g. flags 18 makes
                // the test false, while flags 2 makes it true.
                boolean shouldRender = (flags & 0x13) != 18;
                ComposeHostImpl hostImpl = (ComposeHostImpl) host;
                if (hostImpl.shouldExecute(flags & 1, shouldRender)) {
                    ModifierSpec contentSpec = ColorTokens.contentSpec;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier2 contentModifier = alignScope.align(emptyModifier, contentSpec);
                    // The emoji itself is drawn first, aligned with contentSpec in the scope,
                    // before any indicator or popup.
                    PreferenceModelFactory.drawEmoji(emojiItem.emoji, emojiSource, contentModifier, 0L, 0L, hostImpl, 0);
                    boolean noVariants = variants.isEmpty();
                    boolean flag = this.flag;
                    boolean secondFlag = this.secondFlag;
                    // The indicator is drawn when there are variants or either flag is set; the
                    // other branch still opens and closes its own group so both paths emit one.
                    if (noVariants && !flag && !secondFlag) {
                        hostImpl.startReplaceGroup(-925480474);
                        hostImpl.endGroup(false);
                    } else {
                        hostImpl.startReplaceGroup(-926042659);
                        MultiKindHelper indicatorKind = PopupDefaults.indicator;
                        IndicatorStyle indicatorStyle = IndicatorFactory.create("media-emoji-key-popup-extended-indicator", null, null, hostImpl, 6, 6);
                        // The indicator shape follows layout direction: ordinal 0 uses
                        // indicatorShapeLtr, 1 uses indicatorShapeRtl, and any other value goes to
                        // Failures.unreachable.
                        int ordinal = ((DirectionMode) hostImpl.consume(CompositionLocals.layoutDirection)).ordinal();
                        IndicatorShape shape;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Failures.unreachable();
                                return null;
                            }
                            shape = PreferenceModelFactory.indicatorShapeRtl;
                        } else {
                            shape = PreferenceModelFactory.indicatorShapeLtr;
                        }
                        // The indicator is aligned with indicatorSpec, offset by -4 on both axes,
                        // passed with 4 through b.l, and filled in the chosen shape with the
                        // style's foreground color or the fallback color.
                        BoxMeasure.layout(SizeModifiers.background(androidx.compose.foundation.layout.b.l(ColorFactory.offset(alignScope.align(emptyModifier, ColorTokens.indicatorSpec), -4.0F, -4.0F),
                                4.0F), indicatorStyle.foregroundColorOr(ColorComponents.fallbackColor), shape), hostImpl, 0);
                        hostImpl.endGroup(false);
                    }

                    // With neither flag set the variants popup is shown; otherwise the extended
                    // popup, which also receives flag.
                    if (!flag && !secondFlag) {
                        hostImpl.startReplaceGroup(-925023472);
                        boolean expanded = (Boolean) popupState.getValue();
                        // The selection callback is rebuilt only when onSelect changed or its slot
                        // is still empty; the dismiss callback below depends only on popupState
                        // and is built just once.
                        boolean selectChanged = hostImpl.changed(onSelect);
                        Object selectCallback = hostImpl.rememberedValue();
                        if (selectChanged || selectCallback == empty) {
                            selectCallback = new CallbackAdapter(5, popupState, onSelect);
                            hostImpl.updateRememberedValue(selectCallback);
                        }

                        Function1 onVariantSelected = (Function1) selectCallback;
                        Object dismissCallback = hostImpl.rememberedValue();
                        if (dismissCallback == empty) {
                            dismissCallback = new ListenerSource(popupState, 2);
                            hostImpl.updateRememberedValue(dismissCallback);
                        }

                        PreferenceModelFactory.variantsPopup(variants, expanded, emojiSource, onVariantSelected, (Action0) dismissCallback, hostImpl, 24576);
                        hostImpl.endGroup(false);
                    } else {
                        hostImpl.startReplaceGroup(-925432207);
                        boolean expanded = (Boolean) popupState.getValue();
                        // Same caching as the variants branch: the dismiss wrapper is rebuilt when
                        // onDismiss changes, the close action only when its slot is empty.
                        boolean dismissChanged = hostImpl.changed(onDismiss);
                        Object dismissAction = hostImpl.rememberedValue();
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = new ActionWrapper(onDismiss, popupState, 0);
                            hostImpl.updateRememberedValue(dismissAction);
                        }

                        Action0 onExtendedDismiss = (Action0) dismissAction;
                        Object closeAction = hostImpl.rememberedValue();
                        if (closeAction == empty) {
                            closeAction = new ListenerSource(popupState, 4);
                            hostImpl.updateRememberedValue(closeAction);
                        }

                        PreferenceModelFactory.extendedPopup(emojiItem, expanded, flag, onExtendedDismiss, (Action0) closeAction, hostImpl, 24576);
                        hostImpl.endGroup(false);
                    }
                } else {
                    // When the host says not to execute, the whole group is skipped and nothing is
                    // drawn or remembered.
                    hostImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Setup page: the flags, setup mode ordinal and session key two effects and a pager of
            // up to four setup steps.
            default: {
                ImeSetupMode setupMode = (ImeSetupMode) this.first;
                ImeSession session = (ImeSession) this.second;
                Context context = (Context) this.third;
                SetupNavigator setupNavigator = (SetupNavigator) this.fourth;
                PermissionRequester permissionRequester = (PermissionRequester) this.fifth;
                LaunchScope launchScope = (LaunchScope) this.sixth;
                PageScope pageScope = (PageScope) scope;
                ComposeHost host = (ComposeHost) composer;
                int flags = (Integer) changed;
                if ((flags & 6) == 0) {
                    flags |= ((ComposeHostImpl) host).changed(pageScope) ? 4 : 2;
                }

                boolean shouldRender = (flags & 0x13) != 18;
                int skipBit = flags & 1;
                ComposeHostImpl hostImpl = (ComposeHostImpl) host;
                if (hostImpl.shouldExecute(skipBit, shouldRender)) {
                    boolean flag = this.flag;
                    // Boxed copies of the flags are passed as effect keys to keyedEffect.
                    Boolean flagKey = flag;
                    boolean secondFlag = this.secondFlag;
                    Boolean secondFlagKey = secondFlag;
                    // Uses non-short-circuit | so every changed check runs on each pass, not just
                    // up to the first true one; the session handler is rebuilt when any input
                    // differs.
                    boolean sessionChanged = hostImpl.changedInstance(session) | hostImpl.changedFlag(flag) | hostImpl.changedFlag(secondFlag) | hostImpl.changedInt(setupMode.ordinal());
                    Object sessionHandler = hostImpl.rememberedValue();
                    if (sessionChanged || sessionHandler == empty) {
                        sessionHandler = new ImeSessionHandler(session, flag, secondFlag, setupMode, null);
                        hostImpl.updateRememberedValue(sessionHandler);
                    }

                    SetupEffects.keyedEffect(flagKey, secondFlagKey, setupMode, (Function2) sessionHandler, hostImpl);
                    // The effect task's inputs add context to the session handler's set and are
                    // checked the same way.
                    boolean contextChanged = hostImpl.changedInstance(context) | hostImpl.changedInstance(session) | hostImpl.changedFlag(flag) | hostImpl.changedFlag(secondFlag) | hostImpl.changedInt(setupMode.ordinal());
                    Object effectTask = hostImpl.rememberedValue();
                    if (contextChanged || effectTask == empty) {
                        effectTask = new ImeEffectTask(context, session, flag, secondFlag, setupMode, null, 1);
                        hostImpl.updateRememberedValue(effectTask);
                    }

                    SetupEffects.singleKeyEffect(hostImpl, unit, (Function2) effectTask);
                    Modifier2 pagerModifier = PaddingLayoutUtils.symmetricPadding(androidx.compose.foundation.layout.b.c, 16.0F, 0.0F, 2);
                    SetupItem enableIme = new SetupItem(1, StringResources.stringResource(R.string.setup__enable_ime__title, new KeyedPreference[0], hostImpl, 0),
                            PanelRegistry.composableLambda(-463025742, new ContextLambda(context, 2), hostImpl));
                    SetupItem selectIme = new SetupItem(2, StringResources.stringResource(R.string.setup__select_ime__title, new KeyedPreference[0], hostImpl, 0),
                            PanelRegistry.composableLambda(543896947, new ContextLambda(context, 3), hostImpl));
                    SetupItem notificationItem;
                    // The notification permission step exists only on API 33 and up; below that an
                    // empty group is emitted and the item is null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        hostImpl.startReplaceGroup(-1109560143);
                        notificationItem = new SetupItem(3,
                                StringResources.stringResource(R.string.setup__grant_notification_permission__title, new KeyedPreference[0], hostImpl, 0),
                                PanelRegistry.composableLambda(1321990991, new ViewLambda(permissionRequester, 20), hostImpl));
                        hostImpl.endGroup(false);
                    } else {
                        hostImpl.startReplaceGroup(-1109068763);
                        hostImpl.endGroup(false);
                        notificationItem = null;
                    }

                    // filterNotNull drops the missing notification step, so the list holds steps 1
                    // to 4 on API 33 and up, and steps 1, 2 and 4 below it.
                    ArrayList items = ArrayUtilsKt.filterNotNull(new SetupItem[]{enableIme, selectIme, notificationItem,
                            new SetupItem(4, StringResources.stringResource(R.string.setup__finish_up__title, new KeyedPreference[0], hostImpl, 0),
                            PanelRegistry.composableLambda(-1737224971, new NavigationLambda(launchScope, pageScope, setupNavigator, 6), hostImpl))});
                    // The pager gets the session, the step list, the padded modifier and the pager
                    // defaults, with a context lambda as its composable content.
                    ScopeKt.setupPager(session, items, pagerModifier, 0L, DefaultScope.pagerDefaults, PanelRegistry.composableLambda(-861545886, new ContextLambda(context, 1), hostImpl), hostImpl, 221568);
                } else {
                    hostImpl.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
