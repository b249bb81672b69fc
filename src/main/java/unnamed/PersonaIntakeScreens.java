/*
 * Builds the intake screen with Jetpack Compose. QuestionScreen lays out a background box holding
 * a scrolling content column and a pinned actions column, and it can stack a loading overlay on
 * top. The content shows either a live-transcript section or a numbered question, answered through
 * PersonaOptionRow cards or a TextInputField; the actions column holds ActionButton entries. Every
 * function opens a restart group, folds argument comparisons into a dirty mask and skips its body
 * when nothing relevant changed. Each then registers a restart block so recomposition can rerun it
 * with its original arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.lorrotra.aipersonamanager.model.IntakeMode;
import com.lorrotra.aipersonamanager.model.PersonaOption;
import com.lorrotra.aipersonamanager.model.PersonaQuestion;

import kotlin.jvm.functions.Function1;

public abstract class PersonaIntakeScreens {
    /**
     * Shared colors built once and reused. colorSurfaceMuted acts as the accent: it fills the
     * cursor, a selected option, a primary button and the loader, and it colors the small labels.
     */
    public static final long colorSurfaceMuted = ColorFactory.fromLong(4293476439L);
    public static final long colorSurfaceLight = ColorFactory.fromLong(4294177779L);
    public static final long colorBlack = ColorFactory.fromLong(4278190080L);
    public static final long colorDarkGray = ColorFactory.fromLong(4281481045L);
    public static final long colorGray = ColorFactory.fromLong(4289572795L);
    public static final long colorWhite = ColorFactory.fromLong(4294967295L);
    public static final long colorWhiteOnAccent = ColorFactory.fromLong(4294967295L);
    /**
     * Despite their names these are corner shapes: 20 dp corners for input cards and buttons, 24
     * dp corners for option rows.
     */
    public static final RoundedShape spacingMedium = RoundedCornerFactory.ofAllDp(20.0F);
    public static final RoundedShape spacingLarge = RoundedCornerFactory.ofAllDp(24.0F);

    /**
     * Draws a shadowed, rounded white card around a BasicTextField. label is the field's current
     * value, and placeholder is drawn only while that value is empty. The changed mask uses three
     * bits per parameter starting at bit 1 (label bits 1–3, onValueChange 4–6, placeholder 7–9,
     * width 10–12), with bit 0 as the force flag.
     */
    public static final void TextInputField(String label, Function1 onValueChange, String placeholder, int width,
            Composer composer, int changed, int defaultsFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1798037401);
        // label is always compared and OR-ed over the caller's bits; 4 means changed and 2 means
        // unchanged.
        int dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        // onValueChange is compared by identity only when the caller left its slot empty. A caller
        // that marks it static with 0x30 avoids the check.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        // Bit 8 of defaultsFlags means width was not supplied. Its slot is then forced to 0xc00,
        // the static pattern, so no comparison runs, and 120 is substituted below.
        int widthDefault = defaultsFlags & 8;
        if (widthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(width) ? 2048 : 1024;
        }
        // skip recomposition when no input changed
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (widthDefault != 0) {
                // The typed-answer path of QuestionScreen passes width 0 with default bit 8, so
                // 120 is used. The live path passes 220 with no default bit, so 220 stands.
                width = 120;
            }
            Modifier sized = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.a, width);
            long ambientShadow = ColorFactory.fromInt(866162356);
            long spotShadow = ColorFactory.fromInt(866162356);
            RoundedShape shape = PersonaIntakeScreens.spacingMedium;
            // The chain runs shadow, then clip, then the white fill, then 16 padding. Because the
            // padding comes after the background, it sits inside the white area.
            Modifier boxModifier = PaddingModifiers.paddingAll(ModifierFactory.background(ClipModifiers.clip(
                    ShadowModifiers.shadow(sized, 8.0F, shape, false, ambientShadow, spotShadow), shape),
                    colorWhiteOnAccent, ShapeConstants.rectangle), 16.0F);
            BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            NodeFactory constructor = ComposeUiNodeCompanion.constructor;
            // Emits the box's layout node: a new node is created while inserting on first
            // composition, otherwise the existing node is reused. The setters that follow then
            // bring it up to date.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, ComposeUiNodeCompanion.setResolvedCompositionLocals);
            NodeUpdater.setCompositeKeyHash(composerImpl, keyHash, ComposeUiNodeCompanion.setCompositeKeyHash);
            NodeUpdater.init(composerImpl, ComposeUiNodeCompanion.applyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNodeCompanion.setModifier);
            // The placeholder is an earlier sibling of the text field in a top-start box, so the
            // two overlap at the same corner. The empty branch still opens and closes its own
            // group, so the slot layout stays distinct per branch.
            if (label.length() == 0) {
                composerImpl.startReplaceGroup(-2061048311);
                long placeholderSize = TextUnits.sp(15);
                Texts.text(placeholder, null, colorGray, placeholderSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 24966, 0, 262122);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2060963743);
                composerImpl.end(false);
            }
            Object defaultStyle = TextStyle.DEFAULT;
            long fontSize = TextUnits.sp(15);
            long lineHeight = TextUnits.sp(21);
            long textColor = PersonaIntakeScreens.colorBlack;
            TextStyle style = new TextStyle(textColor, fontSize, null, 0L, 0, lineHeight, 16646140);
            long cursorColor = PersonaIntakeScreens.colorSurfaceMuted;
            SolidColor cursorBrush = new SolidColor(cursorColor);
            // Only the slot bits of label (dirty & 0xe) and onValueChange (dirty & 0x70) are
            // forwarded, because these are also BasicTextField's first two arguments. The cursor
            // is painted with the accent color.
            BasicTextFieldKt.BasicTextField(label, onValueChange, androidx.compose.foundation.layout.b.c, false, false,
                    style, null, null, false, 0, 0, null, null, null, cursorBrush, null, composerImpl,
                    0x30180 | dirty & 0xe | dirty & 0x70, 24576, 49112);
            // end(true) closes the box node opened by startReusableNode above.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when recomposition may need to rerun this group.
        // The block then replays the call with the caller's original changed and defaultsFlags,
        // not the computed dirty mask.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new PersonaCard(label, onValueChange, placeholder, width, changed, defaultsFlags);
        }
    }

    /**
     * Renders one step of the intake flow from questionState. That step is the live or question
     * content, an optional footnote, the action buttons, and an overlay while locked or loading.
     * All display data is read from questionState before the restart group opens.
     */
    public static final void QuestionScreen(QuestionState questionState, Function1 onAnswerChange, Action0 onContinue,
            Action0 onSkip, Action0 onCancel, Function1 onOptionSelected, Function1 onSwitchMode, Composer composer,
            int changed) {
        RectShape rectangle = ShapeConstants.rectangle;
        HorizontalAlignment start = Alignments.start;
        VerticalArrangement top = Arrangements.top;
        String footnote = questionState.footnote;
        int total = questionState.total;
        int index = questionState.index;
        String subtitle = questionState.subtitle;
        boolean locked = questionState.locked;
        String answer = questionState.answer;
        boolean isLive = questionState.isLive;
        PersonaQuestion question = questionState.question;
        boolean isLoading = questionState.isLoading;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(654639029);
        // Unlike the helpers, every tracked argument is compared unconditionally, and the caller's
        // bits are only OR-ed on top. The slots are questionState 0, onAnswerChange 1 (bits 4–6),
        // onContinue 2 (bits 7–9), onSkip 3 (bits 10–12), onOptionSelected 5 (bits 16–18) and
        // onSwitchMode 6 (bits 19–21).
        int dirty = changed | (composerImpl.changed(questionState) ? 4 : 2)
                | (composerImpl.changedInstance(onAnswerChange) ? 32 : 16)
                | (composerImpl.changedInstance(onContinue) ? 256 : 128)
                | (composerImpl.changedInstance(onSkip) ? 2048 : 1024)
                | (composerImpl.changedInstance(onOptionSelected) ? 131072 : 65536)
                | (composerImpl.changedInstance(onSwitchMode) ? 1048576 : 524288);
        // skip recomposition when no input changed
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x90493) != 590994)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            // The root box gets two children in order: the outer column, and the overlay when
            // present. Box draws later children above earlier ones, so the overlay covers the
            // screen.
            Modifier rootModifier = ModifierFactory.background(fillMaxSize, colorSurfaceLight, rectangle);
            BoxPolicy rootPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int rootHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rootLocals = composerImpl.currentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composerImpl, rootModifier);
            NodeFactory constructor = ComposeUiNodeCompanion.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
            NodeUpdater.set(composerImpl, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.setResolvedCompositionLocals;
            NodeUpdater.set(composerImpl, rootLocals, setLocals);
            Integer rootHashBoxed = rootHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash(composerImpl, rootHashBoxed, setKeyHash);
            NodeInitializer initNode = ComposeUiNodeCompanion.applyOnDeactivatedNodeAssertion;
            NodeUpdater.init(composerImpl, initNode);
            NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
            NodeUpdater.set(composerImpl, rootMaterialized, setModifier);
            ColumnPolicy outerPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            int outerHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap outerLocals = composerImpl.currentCompositionLocalMap();
            Modifier outerMaterialized = ModifierMaterializer.materialize(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, outerPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, outerLocals, setLocals);
            NodeUpdateSteps.setKeyHashAndInit(outerHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(composerImpl, outerMaterialized, setModifier);
            // Weight 1 with fill gives the content column whatever height the actions column
            // leaves, so the buttons stay visible while the content scrolls. The padding is
            // applied after verticalScroll, so it scrolls with the content.
            Modifier contentModifier = PaddingModifiers.paddingSymmetric(ModifierFactory.verticalScroll(
                    new WeightElement(1.0F, true), ModifierFactory.rememberScrollState(composerImpl), true), 20.0F,
                    24.0F);
            ColumnPolicy contentPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            int contentHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap contentLocals = composerImpl.currentCompositionLocalMap();
            Modifier contentMaterialized = ModifierMaterializer.materialize(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, contentLocals, setLocals);
            NodeUpdateSteps.setKeyHashAndInit(contentHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(composerImpl, contentMaterialized, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            EmptySlot empty = ComposerConstants.EMPTY;
            if (isLive) {
                composerImpl.startReplaceGroup(-1829485805);
                String liveLabel = questionState.liveLabel;
                // A blank or whitespace-only liveLabel falls back to "live".
                String liveText = StringChecks.isBlank(liveLabel) ? "live" : liveLabel;
                long labelSize = TextUnits.sp(13);
                TextWeight labelWeight = TextWeight.label;
                Texts.text(liveText, null, PersonaIntakeScreens.colorSurfaceMuted, labelSize, null, labelWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(emptyModifier, 8.0F));
                long titleSize = TextUnits.sp(28);
                TextWeight titleWeight = TextWeight.title;
                long titleLineHeight = TextUnits.sp(32);
                Texts.text("Talk So Suggestions Sound Like You", null, PersonaIntakeScreens.colorBlack, titleSize,
                        null, titleWeight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, composerImpl,
                        1597830, 48, 260010);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(emptyModifier, 8.0F));
                long subtitleSize = TextUnits.sp(13);
                Texts.text(subtitle, null, PersonaIntakeScreens.colorGray, subtitleSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(emptyModifier, 16.0F));
                String transcript = questionState.transcript;
                // The transcript handler is built from a constant alone. It is therefore created
                // on first composition and read back from the slot table on every later pass.
                // Edits here go to that handler, not to onAnswerChange.
                Object onTranscriptChange = composerImpl.rememberedValue();
                if (onTranscriptChange == empty) {
                    onTranscriptChange = new StatelessLambda(3);
                    composerImpl.updateRememberedValue(onTranscriptChange);
                }
                // 3504 marks onValueChange, placeholder and width as static, so TextInputField
                // compares only the transcript. Defaults 0 keeps the width at 220.
                TextInputField(transcript, (Function1) onTranscriptChange,
                        "your words show up here, in english letters.", 220, composerImpl, 3504, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1828396868);
                // index is zero-based: index 0 with total 5 shows "1 of 5".
                String progress = index + 1 + " of " + total;
                long progressSize = TextUnits.sp(13);
                TextWeight labelWeight = TextWeight.label;
                Texts.text(progress, null, PersonaIntakeScreens.colorSurfaceMuted, progressSize, null, labelWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(emptyModifier, 8.0F));
                String prompt = question.getPrompt();
                long promptSize = TextUnits.sp(28);
                TextWeight titleWeight = TextWeight.title;
                long promptLineHeight = TextUnits.sp(32);
                Texts.text(prompt, null, PersonaIntakeScreens.colorBlack, promptSize, null, titleWeight, null, 0L,
                        null, null, promptLineHeight, 0, false, 0, 0, null, composerImpl, 1597824, 48, 260010);
                // The hint and its spacer appear only for a non-blank hint. The else branch still
                // opens its own empty group.
                if (!StringChecks.isBlank(question.getHint())) {
                    composerImpl.startReplaceGroup(-1827857747);
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(emptyModifier, 8.0F));
                    String hint = question.getHint();
                    long hintSize = TextUnits.sp(15);
                    long hintLineHeight = TextUnits.sp(21);
                    Texts.text(hint, null, PersonaIntakeScreens.colorDarkGray, hintSize, null, null, null, 0L, null,
                            null, hintLineHeight, 0, false, 0, 0, null, composerImpl, 24960, 48, 260074);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1827567525);
                    composerImpl.end(false);
                }
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(emptyModifier, 8.0F));
                long subtitleSize = TextUnits.sp(13);
                Texts.text(subtitle, null, PersonaIntakeScreens.colorGray, subtitleSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(emptyModifier, 20.0F));
                if (question.isChoice()) {
                    composerImpl.startReplaceGroup(-1827254146);
                    for (PersonaOption option : question.getOptions()) {
                        // An option is selected when answer matches its label or its id, ignoring
                        // case. For example, answer "casual" selects an option labelled "Casual".
                        boolean selected = answer.equalsIgnoreCase(option.getLabel())
                                || answer.equalsIgnoreCase(option.getId());
                        // True when onOptionSelected changed (slot 5 reads 4, which is 131072) or
                        // when this loop position now holds a different option. The single | makes
                        // changed(option) run on every iteration, so each pass reads the same
                        // number of slots.
                        boolean invalid = (dirty & 0x70000) == 131072 | composerImpl.changed(option);
                        Object onClick = composerImpl.rememberedValue();
                        // The click handler captures onOptionSelected and this option. It is
                        // rebuilt only when one of them changed or nothing is cached yet;
                        // otherwise the cached instance is passed, which lets the row skip.
                        if (invalid || onClick == empty) {
                            onClick = new PairLambda(5, onOptionSelected, option);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // changed 0 leaves every slot empty, so PersonaOptionRow compares all
                        // three arguments itself.
                        PersonaOptionRow(option, selected, (Action0) onClick, composerImpl, 0);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(emptyModifier, 8.0F));
                    }
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1826752070);
                    // dirty & 0x70 carries onAnswerChange's bits straight across, because it is
                    // slot 1 in both functions, and 0x180 marks the placeholder static. Defaults 8
                    // makes TextInputField replace width 0 with 120.
                    TextInputField(answer, onAnswerChange, "type here", 0, composerImpl, dirty & 0x70 | 0x180, 8);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            // The footnote sits at the end of the scrolled content after either branch.
            if (!StringChecks.isBlank(footnote)) {
                composerImpl.startReplaceGroup(-1826475023);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(emptyModifier, 12.0F));
                long footnoteSize = TextUnits.sp(13);
                Texts.text(footnote, null, PersonaIntakeScreens.colorSurfaceMuted, footnoteSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1826342405);
                composerImpl.end(false);
            }
            // Closes the scrolling content column. What follows is a sibling inside the outer
            // column, so the actions stay outside the scroll.
            composerImpl.end(true);
            Modifier actionsModifier = PaddingModifiers.paddingWithDefaults(PaddingModifiers
                    .paddingSymmetricWithDefaults(InsetModifiers.insetsPadding(emptyModifier), 20.0F, 0.0F, 2), 0.0F,
                    8.0F, 0.0F, 16.0F, 5);
            ColumnPolicy actionsPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new SpacingLambda(4)), start, composerImpl, 6);
            int actionsHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap actionsLocals = composerImpl.currentCompositionLocalMap();
            Modifier actionsMaterialized = ModifierMaterializer.materialize(composerImpl, actionsModifier);
            NodeFactory nodeConstructor = ComposeUiNodeCompanion.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter measurePolicySetter = ComposeUiNodeCompanion.setMeasurePolicy;
            NodeUpdater.set(composerImpl, actionsPolicy, measurePolicySetter);
            NodeSetter localsSetter = ComposeUiNodeCompanion.setResolvedCompositionLocals;
            NodeUpdater.set(composerImpl, actionsLocals, localsSetter);
            Integer actionsHashBoxed = actionsHash;
            NodeSetter keyHashSetter = ComposeUiNodeCompanion.setCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash(composerImpl, actionsHashBoxed, keyHashSetter);
            NodeInitializer nodeInit = ComposeUiNodeCompanion.applyOnDeactivatedNodeAssertion;
            NodeUpdater.init(composerImpl, nodeInit);
            NodeSetter modifierSetter = ComposeUiNodeCompanion.setModifier;
            NodeUpdater.set(composerImpl, actionsMaterialized, modifierSetter);
            // The label is "Continue" only outside live mode while another question follows. At
            // index 4 of 5, index + 1 < 5 is false, so "Finish" is shown instead. dirty << 3 &
            // 0x1c00 moves onContinue's slot 2 bits into ActionButton's slot 3: unchanged 128
            // becomes 1024, ActionButton's unchanged value for onClick. 0x30 marks primary static.
            ActionButton(!isLive && index + 1 < total ? "Continue" : "Finish", true, !isLoading && !locked,
                    onContinue, composerImpl, dirty << 3 & 0x1c00 | 0x30);
            // In VOICE mode "Type Instead" is disabled while loading or locked. In every other
            // mode "Speak Instead" is disabled only while loading. Each branch wraps onSwitchMode
            // with its own kind, 4 or 5.
            if (questionState.mode == IntakeMode.VOICE) {
                composerImpl.startReplaceGroup(1091425526);
                boolean enabled = !isLoading && !locked;
                // 1048576 is the "changed" value of slot 6 (onSwitchMode); when it is set, the
                // cached wrapper is replaced so it captures the new callback.
                int modeChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object onSwitch = composerImpl.rememberedValue();
                if (modeChanged != 0 || onSwitch == empty) {
                    onSwitch = new WrapperLambda(4, onSwitchMode);
                    composerImpl.updateRememberedValue(onSwitch);
                }
                // 54 (0x36) marks label and primary static, so ActionButton compares only enabled
                // and onClick.
                ActionButton("Type Instead", false, enabled, (Action0) onSwitch, composerImpl, 54);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1091698729);
                boolean enabled = !isLoading;
                int modeChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object onSwitch = composerImpl.rememberedValue();
                if (modeChanged != 0 || onSwitch == empty) {
                    onSwitch = new WrapperLambda(5, onSwitchMode);
                    composerImpl.updateRememberedValue(onSwitch);
                }
                ActionButton("Speak Instead", false, enabled, (Action0) onSwitch, composerImpl, 54);
                composerImpl.end(false);
            }
            // Skip appears only for a non-required question outside live mode. dirty & 0x1c00
            // passes onSkip's slot 3 bits unchanged, because onClick is slot 3 in ActionButton
            // too.
            if (!isLive && !question.getRequired()) {
                composerImpl.startReplaceGroup(1092004296);
                ActionButton("Skip", false, !isLoading, onSkip, composerImpl, dirty & 0x1c00 | 0x36);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1092215716);
                composerImpl.end(false);
            }
            // The two node ends close the actions column and then the outer column, in that order.
            composerImpl.end(true);
            composerImpl.end(true);
            // The overlay exists only while locked or loading; otherwise the group is left empty.
            if (!locked && !isLoading) {
                composerImpl.startReplaceGroup(1847598343);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1846613318);
                Modifier overlayModifier = ModifierFactory.background(androidx.compose.foundation.layout.b.c,
                        ColorFactory.fromLong(3958633459L), rectangle);
                // Centered in a full-size box drawn over the screen, with its column content
                // centered horizontally.
                BoxPolicy overlayPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
                int overlayHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap overlayLocals = composerImpl.currentCompositionLocalMap();
                Modifier overlayMaterialized = ModifierMaterializer.materialize(composerImpl, overlayModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, overlayPolicy, measurePolicySetter);
                NodeUpdater.set(composerImpl, overlayLocals, localsSetter);
                NodeUpdateSteps.setKeyHashAndInit(overlayHash, composerImpl, keyHashSetter, composerImpl, nodeInit);
                NodeUpdater.set(composerImpl, overlayMaterialized, modifierSetter);
                ColumnPolicy loadingPolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.centerHorizontally,
                        composerImpl, 48);
                int loadingHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap loadingLocals = composerImpl.currentCompositionLocalMap();
                Modifier loadingMaterialized = ModifierMaterializer.materialize(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, loadingPolicy, measurePolicySetter);
                NodeUpdater.set(composerImpl, loadingLocals, localsSetter);
                NodeUpdateSteps.setKeyHashAndInit(loadingHash, composerImpl, keyHashSetter, composerImpl, nodeInit);
                NodeUpdater.set(composerImpl, loadingMaterialized, modifierSetter);
                ProgressIndicators.circular(0.0F, 0.0F, 0, 48, PersonaIntakeScreens.colorSurfaceMuted, 0L,
                        composerImpl, null);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(emptyModifier, 16.0F));
                // isLoading takes precedence: when both flags are set the loading texts appear,
                // and the "starting" texts show only when locked alone.
                String loadingTitle = isLoading ? "building your persona" : "starting gemini";
                long loadingTitleSize = TextUnits.sp(16);
                TextWeight emphasisWeight = TextWeight.emphasis;
                Texts.text(loadingTitle, null, PersonaIntakeScreens.colorBlack, loadingTitleSize, null,
                        emphasisWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0,
                        262058);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(emptyModifier, 6.0F));
                String loadingHint = isLoading ? "one moment" : "this can take a few seconds";
                long loadingHintSize = TextUnits.sp(13);
                Texts.text(loadingHint, null, PersonaIntakeScreens.colorGray, loadingHintSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122);
                // Closes the loading column node, then the overlay box node, then the overlay's
                // replace group.
                composerImpl.end(true);
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // Closes the root box.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new QuestionScreenRestart(questionState, onAnswerChange, onContinue, onSkip, onCancel,
                    onOptionSelected, onSwitchMode, changed);
        }
    }

    /**
     * Draws one option as a full card holding its label and an optional lede. The colors invert
     * when the card is selected, and the whole card is clickable.
     */
    public static final void PersonaOptionRow(PersonaOption option, boolean selected, Action0 onClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1598062759);
        // All three arguments are compared here. 146 is 2+16+128, the "unchanged" bits of slots 0
        // to 2, so the row skips only when all three are unchanged.
        int dirty = (composerImpl.changed(option) ? 4 : 2) | changed | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // skip recomposition when no input changed
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long accent = PersonaIntakeScreens.colorSurfaceMuted;
            // Selection swaps the fill for the accent color and turns both text colors white.
            long background = selected ? accent : colorWhiteOnAccent;
            long white = PersonaIntakeScreens.colorWhite;
            long labelColor = selected ? white : PersonaIntakeScreens.colorBlack;
            long ledeColor = !selected ? colorDarkGray : white;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b.a;
            // A selected card rises from elevation 6 to 10, and its shadow takes the accent color
            // at 0.28 alpha instead of the fixed default.
            float elevation = selected ? 10.0F : 6.0F;
            long ambientShadow = selected ? ColorAlpha.withAlpha(accent, 0.28F) : ColorFactory.fromInt(698390196);
            long spotShadow = selected ? ColorAlpha.withAlpha(accent, 0.28F) : ColorFactory.fromInt(698390196);
            RoundedShape shape = PersonaIntakeScreens.spacingLarge;
            Modifier clickable = Clickables.clickable(ModifierFactory.background(ClipModifiers.clip(
                    ShadowModifiers.shadow(fillMaxWidth, elevation, shape, false, ambientShadow, spotShadow), shape),
                    background, ShapeConstants.rectangle), false, null, null, onClick, 15);
            // The semantics block captures the option and is rebuilt only when slot 0 reads
            // "changed" (4).
            int optionChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semanticsBlock = composerImpl.rememberedValue();
            if (optionChanged != 0 || semanticsBlock == ComposerConstants.EMPTY) {
                semanticsBlock = new CapturingLambda(option, 21);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            // The semantics wrap the clickable chain, and the 16/14 padding follows them, so the
            // padding lies inside the click and fill area.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                    Semantics.semantics(clickable, false, (Function1) semanticsBlock), 16.0F, 14.0F);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            NodeFactory constructor = ComposeUiNodeCompanion.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, ComposeUiNodeCompanion.setResolvedCompositionLocals);
            NodeUpdater.setCompositeKeyHash(composerImpl, keyHash, ComposeUiNodeCompanion.setCompositeKeyHash);
            NodeUpdater.init(composerImpl, ComposeUiNodeCompanion.applyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNodeCompanion.setModifier);
            Texts.text(option.getLabel(), null, labelColor, TextUnits.sp(16), null, TextWeight.emphasis, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            // The lede and its small spacer appear only when the lede is non-blank.
            if (!StringChecks.isBlank(option.getLede())) {
                composerImpl.startReplaceGroup(1048370198);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(EmptyModifier.INSTANCE, 2.0F));
                Texts.text(option.getLede(), null, ledeColor, TextUnits.sp(13), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1048490323);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Replays with the caller's original changed mask.
            scope.block = new OptionRowRestart(option, selected, onClick, changed);
        }
    }

    /**
     * Draws one rounded, shadowed button row with a centered label. A primary button uses the
     * accent fill and white text, and any other uses a white fill and black text. When disabled,
     * it passes enabled to the clickable modifier and fades the label.
     */
    public static final void ActionButton(String label, boolean primary, boolean enabled, Action0 onClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-664757397);
        int dirtyBase;
        // Each argument is compared only when the caller left its slot bits at zero. Callers mark
        // constants static (for example 0x36 for label and primary) to skip these checks.
        if ((changed & 6) == 0) {
            dirtyBase = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composerImpl.changed(primary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composerImpl.changed(enabled) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? dirtyBase | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                : dirtyBase;
        // skip recomposition when no input changed
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long accent = PersonaIntakeScreens.colorSurfaceMuted;
            long background = primary ? accent : colorWhiteOnAccent;
            long textColor = primary ? colorWhite : PersonaIntakeScreens.colorBlack;
            // The same shadow color serves as both ambient and spot color: the accent at 0.3 alpha
            // for a primary button, or the fixed default otherwise.
            long shadowColor = primary ? ColorAlpha.withAlpha(accent, 0.3F) : ColorFactory.fromInt(698390196);
            Modifier sized = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.a, 56.0F);
            RoundedShape shape = PersonaIntakeScreens.spacingMedium;
            Modifier clickable = Clickables.clickable(ModifierFactory.background(ClipModifiers.clip(
                    ShadowModifiers.shadow(sized, 12.0F, shape, false, shadowColor, shadowColor), shape), background,
                    ShapeConstants.rectangle), enabled, null, null, onClick, 14);
            int labelDirty = dirty & 0xe;
            // The semantics block captures label, so it is rebuilt when the label slot reads
            // "changed" (4) or nothing is cached yet.
            int labelChanged = labelDirty == 4 ? 1 : 0;
            Object semanticsBlock = composerImpl.rememberedValue();
            if (labelChanged != 0 || semanticsBlock == ComposerConstants.EMPTY) {
                semanticsBlock = new TextLambda(label, 7);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier buttonModifier = Semantics.semantics(clickable, false, (Function1) semanticsBlock);
            // Centers the label both horizontally and vertically within the row.
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically,
                    composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, buttonModifier);
            NodeFactory constructor = ComposeUiNodeCompanion.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, ComposeUiNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, ComposeUiNodeCompanion.setResolvedCompositionLocals);
            NodeUpdater.setCompositeKeyHash(composerImpl, keyHash, ComposeUiNodeCompanion.setCompositeKeyHash);
            NodeUpdater.init(composerImpl, ComposeUiNodeCompanion.applyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNodeCompanion.setModifier);
            // labelDirty is forwarded so the text call inherits what is already known about label.
            // A disabled button draws its label at 0.45 alpha; an enabled one draws it at full
            // alpha.
            Texts.text(label, null, ColorAlpha.withAlpha(textColor, enabled ? 1.0F : 0.45F), TextUnits.sp(15), null,
                    TextWeight.title, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    labelDirty | 0x186000, 0, 262058);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Replays with the caller's original changed mask rather than the computed dirty mask.
            scope.block = new ActionButtonRestart(label, primary, enabled, onClick, changed);
        }
    }
}
