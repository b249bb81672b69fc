/*
 * Holds many composable bodies in one three-argument block, chosen by caseIndex, each drawing a
 * different piece of the smartbar from one shared Lazy. Every case first casts the receiver,
 * composer and flags. It then works out from the flag bits whether it may skip, and either emits
 * its content or calls skipToGroupEnd. Button actions are SimpleActionCircleLambda objects with a
 * numeric code. They are kept in the composer's remembered slots and rebuilt only when the Lazy
 * instance changes or the slot is empty. Cases 6 and the default also build vector icons on first
 * use and keep them in static fields.
 */
package unnamed;

import com.lorrotra.type.R;

import kotlin.Lazy;

public final class SmartbarActionsLambda implements ComposableBlock {
    /**
     * Cases 0 to 6 each have their own body, and any other value runs the paste, copy, cut and
     * select-all body.
     */
    public final int caseIndex;
    /**
     * Read as different types depending on the case: case 0 expects a ClipboardManager and case 1
     * a WordNormalizer. The other cases only hand it to action lambdas, so pairing caseIndex 0 or
     * 1 with the wrong Lazy fails with ClassCastException.
     */
    public final Lazy providerLazy;

    public SmartbarActionsLambda(Lazy lazy, int i) {
        this.caseIndex = i;
        this.providerLazy = lazy;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        int caseIndex = this.caseIndex;
        Alignment companion = Alignment.BASE;
        // Identity comparison with this marker separates a remembered slot that was never written
        // from one holding a stored action.
        MarkerObject empty = ComposerEmpty.VALUE;
        // i holds 2 and z holds true; only case 6 and the default read them, inside their flag
        // checks, so changing either value alters those checks.
        int i = 2;
        Unit unit = Unit.INSTANCE;
        Lazy lazy = this.providerLazy;
        boolean z = true;
        switch (caseIndex) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Called only so that a null receiver throws NullPointerException before anything
                // is emitted.
                columnScope.getClass();
                // The block may skip only when bit 0x10 is set and bit 0x01 is clear. Flags 16
                // give 16, so shouldRun is false. Flags 17 give 17 and flags 0 give 0, so both
                // run.
                boolean shouldRun = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute declines, skipToGroupEnd keeps what was emitted before
                // instead of composing the text again.
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // Collecting currentItem as state makes the text follow changes to the
                    // clipboard item; getValue on the Lazy initialises it here on first use.
                    SmartbarStateHolder collectState = Checks.collectState(((ClipboardManager) lazy.getValue()).currentItem, composerImpl);
                    Modifier padding = PaddingLayoutUtils.padding(Alignment.BASE, 8.0f, 0.0f, 8.0f, 8.0f, 2);
                    // String.valueOf turns a null item into the text "null" instead of throwing.
                    TextComponent.text(String.valueOf((ClipboardItem) collectState.getValue()), padding, ColorComponents.textColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composerImpl, 384, 0, 262136);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                BoxScope2 boxScope = (BoxScope2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                boxScope.getClass();
                // If the caller set neither receiver change bit (mask 6), the composer is asked: 4
                // marks boxScope as changed and 2 as unchanged. For example, flags 16 with an
                // unchanged scope become 18.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
                }
                // Skips only when the masked value is exactly 18, meaning bits 0x10 and 0x02 are
                // set and 0x01 is clear. Continuing the example, 18 & 0x13 = 18, so shouldRun is
                // false. A changed scope gives 20 & 0x13 = 16, and the buttons are emitted again.
                boolean shouldRun = (intValue & 0x13) != 18;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    MarkerObject marker = SharedMarkers.DEFAULT_MARKER;
                    KeyboardTouchController controller = ((WordNormalizer) lazy.getValue()).keyboardTouchController;
                    KeyState.Companion.getClass();
                    // The first button gets the ACTIVE state and startContent, and the second gets
                    // INACTIVE and endContent. Both share one test tag and read
                    // keyboardTouchController from the Lazy's WordNormalizer, with an
                    // ActionDivider aligned through boxScope between them.
                    KeyState activeState = KeyState.ACTIVE;
                    Checks.KeyboardButton(androidx.compose.foundation.layout.b.c(companion, 1.0f), controller, activeState, "media-bottom-row-button",
                            Dispatchers2.startContent, composerImpl, 27654);
                    Matches.ActionDivider(composerImpl, boxScope.align(companion, 1.0f, true));
                    KeyboardTouchController controller2 = ((WordNormalizer) lazy.getValue()).keyboardTouchController;
                    KeyState inactiveState = KeyState.INACTIVE;
                    Checks.KeyboardButton(androidx.compose.foundation.layout.b.c(companion, 1.0f), controller2, inactiveState, "media-bottom-row-button",
                            Dispatchers2.endContent, composerImpl, 27654);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                BoxScope2 boxScope = (BoxScope2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                boxScope.getClass();
                // Same receiver change-bit check as case 1, giving the same skip rule below.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
                }
                boolean shouldRun = (intValue & 0x13) != 18;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // The 48-unit size is used both for the box around the header icon button and
                    // for the trailing divider.
                    Modifier sizeModifier = androidx.compose.foundation.layout.b.l(companion, 48.0f);
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(ColorTokens.DEFAULT, false);
                    // The key hash and local map are read before the node starts so they can be
                    // written onto it by the Updater calls below.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composerImpl, sizeModifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    // A layout node is emitted by hand. Start a reusable node, create it on first
                    // insertion or reuse the existing one, then apply measure policy, locals, key
                    // hash, initializer and modifier through Updater. All of this happens before
                    // the child is composed; the setters need the node to exist, so they must
                    // follow createNode or useNode.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                    Updater.set(composerImpl, localMap, UiNodeSetters.SET_RESOLVED_LOCALS);
                    Updater.setHash(composerImpl, hashCode, UiNodeSetters.SET_COMPOSITE_KEY_HASH);
                    Updater.initialize(composerImpl, UiNodeSetters.SET_INITIAL);
                    Updater.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER);
                    MarkerObject marker = SharedMarkers.DEFAULT_MARKER;
                    Modifier buttonModifier = CoroutineUtils.applyRatio(androidx.compose.foundation.layout.b.c(companion, 1.0f), 1.0f);
                    // Remembered action: a new SimpleActionCircleLambda with code 1 is built only
                    // when the Lazy instance changed or the slot is still empty, so recompositions
                    // keep passing the same object to iconButton.
                    boolean changed = composerImpl.changedInstance(lazy);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new SimpleActionCircleLambda(lazy, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    HeaderButtons.iconButton("smartbar-actions-editor-header-button", null, buttonModifier, (Action0) remembered, false, EditorIcons.HEADER_ICON, composerImpl, 12583302,
                            114);
                    // endNode(true) closes the box. The title and divider that follow are its
                    // siblings, not children; moving them above this call would nest them inside
                    // the 48-unit box.
                    composerImpl.endNode(true);
                    // The header text is looked up from a string resource during composition and
                    // positioned through boxScope.align.
                    IconHelpers.title(null, null, null, boxScope.align(companion, 1.0f, true),
                            StringResources.get(R.string.quick_actions_editor__header, new FormatArg[0], composerImpl, 0), composerImpl, 0, 7);
                    Matches.ActionDivider(composerImpl, androidx.compose.foundation.layout.b.l(companion, 48.0f));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                AnimationSpecFactory animationSpecFactory = (AnimationSpecFactory) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                animationSpecFactory.getClass();
                // No receiver change check here; the skip rule is the same as in case 0.
                boolean shouldRun = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    MarkerObject marker = SharedMarkers.DEFAULT_MARKER;
                    boolean changed = composerImpl.changedInstance(lazy);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        // Code 2 is the overflow customize action, remembered under the same rule
                        // as the other actions.
                        remembered = new SimpleActionCircleLambda(lazy, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    SmartbarComposablesKt.actionButton("smartbar-actions-overflow-customize-button", null, (Action0) remembered,
                            androidx.compose.foundation.layout.b.v(companion), false, null, ArrayIterablesKt.overflowContent, composerImpl, 12585990, 114);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                BoxScope2 boxScope = (BoxScope2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                boxScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
                }
                boolean shouldRun = (intValue & 0x13) != 18;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // The action with code 3 is remembered and handed to ActionEffects.register
                    // before any layout is emitted, so registration happens on every executed
                    // pass.
                    boolean changed = composerImpl.changedInstance(lazy);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new SimpleActionCircleLambda(lazy, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ActionEffects.register((Action0) remembered, composerImpl, 0);
                    Alignment base = Alignment.BASE;
                    // The box modifier wraps boxScope.align(base, 1.0f, true) in c(..., 1.0f).
                    // SmartbarComponents.render is the box's only child, emitted between its node
                    // setup and endNode.
                    Modifier boxModifier = androidx.compose.foundation.layout.b.c(boxScope.align(base, 1.0f, true), 1.0f);
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(ColorTokens.DEFAULT, false);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composerImpl, boxModifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                    Updater.set(composerImpl, localMap, UiNodeSetters.SET_RESOLVED_LOCALS);
                    Updater.setHash(composerImpl, hashCode, UiNodeSetters.SET_COMPOSITE_KEY_HASH);
                    Updater.initialize(composerImpl, UiNodeSetters.SET_INITIAL);
                    Updater.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER);
                    SmartbarComponents.render(null, composerImpl, 0);
                    composerImpl.endNode(true);
                    // Once the box is closed, the primary and secondary panels follow as its
                    // siblings; only the secondary one receives a padding modifier.
                    SmartbarActionsKt.primaryPanel(null, composerImpl, 0);
                    SmartbarActionsKt.secondaryPanel(PaddingLayoutUtils.padding(base, 0.0f, 0.0f, 8.0f, 0.0f, 11), composerImpl, 6, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                BoxScope2 boxScope = (BoxScope2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                boxScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
                }
                boolean shouldRun = (intValue & 0x13) != 18;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // Each direction button follows one pattern: fetch its icon, remember a
                    // SimpleActionCircleLambda with its own code, then pass both to editingButton.
                    // The codes are Left 16, Right 8, Up 9 and Down 10.
                    RenderParams leftIcon = CircleUtils.leftIcon();
                    boolean changed = composerImpl.changedInstance(lazy);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new SimpleActionCircleLambda(lazy, 16);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Action0 leftAction = (Action0) remembered;
                    // & binds tighter than |, so this keeps bits 0x2 to 0x8 of the incoming flags,
                    // including the scope change bit set above, and adds 0x30. For example, flags
                    // 4 give 4 | 0x30 = 52. All four buttons share this value.
                    int buttonFlags = intValue & 0xe | 0x30;
                    SmartbarActionsKt.editingButton(boxScope, "Left", leftIcon, leftAction, composerImpl, buttonFlags);
                    RenderParams rightIcon = Contains.rightIcon();
                    // Each rememberedValue call reads the next slot, so these lookups must stay in
                    // this order. Inserting or reordering one would shift which stored action each
                    // button receives.
                    boolean changed1 = composerImpl.changedInstance(lazy);
                    Object remembered1 = composerImpl.rememberedValue();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new SimpleActionCircleLambda(lazy, 8);
                        composerImpl.updateRememberedValue(remembered1);
                    }
                    SmartbarActionsKt.editingButton(boxScope, "Right", rightIcon, (Action0) remembered1, composerImpl, buttonFlags);
                    RenderParams upIcon = ScopeKt.upIcon();
                    boolean changed2 = composerImpl.changedInstance(lazy);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new SimpleActionCircleLambda(lazy, 9);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    SmartbarActionsKt.editingButton(boxScope, "Up", upIcon, (Action0) remembered2, composerImpl, buttonFlags);
                    RenderParams downIcon = PaddingLayoutUtils.downIcon();
                    boolean changed3 = composerImpl.changedInstance(lazy);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new SimpleActionCircleLambda(lazy, 10);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    SmartbarActionsKt.editingButton(boxScope, "Down", downIcon, (Action0) remembered3, composerImpl, buttonFlags);
                    Object remembered4 = composerImpl.rememberedValue();
                    // SimpleLambda(14) does not take the Lazy, so it is built only when the slot
                    // is empty and is never replaced later.
                    if (remembered4 == empty) {
                        remembered4 = new SimpleLambda(14);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    SmartbarActionsKt.actionBar((Action0) remembered4, null, composerImpl, 6, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                BoxScope2 boxScope = (BoxScope2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                boxScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
                }
                // The skip rule is written as a ternary: z is true, so shouldRun is false only
                // when the masked value is 18.
                boolean shouldRun = (intValue & 0x13) == 18 ? false : z;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // The FirstPage vector is built only while the static cache is null, then
                    // stored there, so later compositions reuse one instance instead of rebuilding
                    // the path.
                    RenderParams firstPageIcon = PreconditionUtil.iconCache;
                    if (firstPageIcon == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.FirstPage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidBrush brush = new SolidBrush(ColorComponents.iconColor);
                        PathBuilder c = LogUtilKt.startPath(18.41f, 16.59f, 13.82f, 12.0f);
                        c.lineToRelative(4.59f, -4.59f);
                        c.lineTo(17.0f, 6.0f);
                        c.lineToRelative(-6.0f, 6.0f);
                        c.lineToRelative(6.0f, 6.0f);
                        c.close();
                        LogUtilKt.appendRect(c, 6.0f, 6.0f, 2.0f, 12.0f);
                        c.horizontalLineTo(6.0f);
                        c.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, c.nodes, 0, brush);
                        firstPageIcon = imageVectorBuilder.build();
                        PreconditionUtil.iconCache = firstPageIcon;
                    }
                    boolean changed = composerImpl.changedInstance(lazy);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new SimpleActionCircleLambda(lazy, 7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Action0 startAction = (Action0) remembered;
                    // Same derivation as in case 5: flags 2 give 2 | 0x30 = 50 for both buttons.
                    int buttonFlags = intValue & 0xe | 0x30;
                    SmartbarActionsKt.editingButton(boxScope, "Start", firstPageIcon, startAction, composerImpl, buttonFlags);
                    // The LastPage icon follows the same build-once rule but is kept in its own
                    // static field.
                    RenderParams lastPageIcon = LastPageIcons.lastPageIcon;
                    if (lastPageIcon == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.LastPage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidBrush brush = new SolidBrush(ColorComponents.iconColor);
                        PathBuilder c2 = LogUtilKt.startPath(5.59f, 7.41f, 10.18f, 12.0f);
                        c2.lineToRelative(-4.59f, 4.59f);
                        c2.lineTo(7.0f, 18.0f);
                        c2.lineToRelative(6.0f, -6.0f);
                        c2.lineToRelative(-6.0f, -6.0f);
                        c2.close();
                        LogUtilKt.appendRect(c2, 16.0f, 6.0f, 2.0f, 12.0f);
                        c2.horizontalLineToRelative(-2.0f);
                        c2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, c2.nodes, 0, brush);
                        lastPageIcon = imageVectorBuilder2.build();
                        LastPageIcons.lastPageIcon = lastPageIcon;
                    }
                    boolean changed1 = composerImpl.changedInstance(lazy);
                    Object remembered1 = composerImpl.rememberedValue();
                    if (changed1 || remembered1 == empty) {
                        // Start uses action code 7 and End uses 11, each remembered in its own
                        // slot in this fixed order.
                        remembered1 = new SimpleActionCircleLambda(lazy, 11);
                        composerImpl.updateRememberedValue(remembered1);
                    }
                    SmartbarActionsKt.editingButton(boxScope, "End", lastPageIcon, (Action0) remembered1, composerImpl, buttonFlags);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BoxScope2 boxScope = (BoxScope2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                boxScope.getClass();
                if ((intValue & 6) == 0) {
                    // i supplies 2 for the unchanged mark, matching the literal used by the other
                    // cases.
                    intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : i;
                }
                boolean shouldRun = (intValue & 0x13) == 18 ? false : z;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // Only the Paste icon is built here and cached in
                    // ColorFactory.contentPasteIcon; Copy, Cut and Select all get their icons from
                    // helper calls on each pass.
                    RenderParams pasteIcon = ColorFactory.contentPasteIcon;
                    if (pasteIcon == null) {
                        ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Filled.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidBrush brush = new SolidBrush(ColorComponents.iconColor);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(19.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(-4.18f);
                        pathBuilder.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f);
                        pathBuilder.curveToRelative(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f);
                        pathBuilder.lineTo(5.0f, 2.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(21.0f, 4.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 2.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 20.0f);
                        pathBuilder.lineTo(5.0f, 20.0f);
                        pathBuilder.lineTo(5.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(10.0f);
                        pathBuilder.lineTo(17.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(16.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder.nodes, 0, brush);
                        pasteIcon = imageVectorBuilder3.build();
                        ColorFactory.contentPasteIcon = pasteIcon;
                    }
                    boolean changed = composerImpl.changedInstance(lazy);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        // Action codes in this case are Paste 12, Copy 13, Cut 14 and Select all
                        // 15. Their slot reads must keep this order for the same positional reason
                        // as in case 5.
                        remembered = new SimpleActionCircleLambda(lazy, 12);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Action0 pasteAction = (Action0) remembered;
                    int buttonFlags = intValue & 0xe | 0x30;
                    SmartbarActionsKt.editingButton(boxScope, "Paste", pasteIcon, pasteAction, composerImpl, buttonFlags);
                    RenderParams copyIcon = ArrayIterablesKt.copyIcon();
                    boolean changed1 = composerImpl.changedInstance(lazy);
                    Object remembered1 = composerImpl.rememberedValue();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new SimpleActionCircleLambda(lazy, 13);
                        composerImpl.updateRememberedValue(remembered1);
                    }
                    SmartbarActionsKt.editingButton(boxScope, "Copy", copyIcon, (Action0) remembered1, composerImpl, buttonFlags);
                    RenderParams cutIcon = CoroutineUtils.cutIcon();
                    boolean changed2 = composerImpl.changedInstance(lazy);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new SimpleActionCircleLambda(lazy, 14);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    SmartbarActionsKt.editingButton(boxScope, "Cut", cutIcon, (Action0) remembered2, composerImpl, buttonFlags);
                    RenderParams selectAllIcon = IconHelpers.selectAllIcon();
                    boolean changed3 = composerImpl.changedInstance(lazy);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new SimpleActionCircleLambda(lazy, 15);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    SmartbarActionsKt.editingButton(boxScope, "Select all", selectAllIcon, (Action0) remembered3, composerImpl, buttonFlags);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
