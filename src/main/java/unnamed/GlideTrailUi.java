/*
 * Renders keyboard keys and the glide-typing trail layer. drawGlideTrail reads glide preferences
 * and decides whether glide is active. It brings the glide classifier's word list and key map in
 * line with the current subtype and character layout. It then wires lifecycle, resize,
 * pointer-input and draw blocks to a remembered GlideTrailState, with touch events passing through
 * a remembered channel that a launched task drains into that state. drawKey draws one key box,
 * tagged with its code, mode and shift state, and can also outline its touch area. resetGlideTrail
 * cancels any gesture in progress and clears the trail's pointer state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;

import androidx.compose.foundation.layout.FillElement;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class GlideTrailUi {
    /**
     * getPrefs reads only the first of these two property references.
     */
    public static final PropertyRef[] $$delegatedProperties = {new LocalPropertyRef("prefs", 1, "<v#0>", GlideTrailUi.class), new LocalPropertyRef("prefs", 1, "<v#8>", GlideTrailUi.class)};

    /**
     * $changed packs change state per parameter: key in 0xe, environment in 0x70, smartbarKeyRow
     * in 0x380 and first in 0x1c00. When a slot is unknown, the composer is asked, and the result
     * is recorded as changed (4, 32, 256, 2048) or unchanged (2, 16, 128, 1024).
     */
    public static final void drawKey(KeyItem key, AppEnvironment environment, KeyItem smartbarKeyRow, boolean first, ComposerHandle c, int $changed) {
        GroupComposer composer = (GroupComposer) c;
        composer.startRestartGroup(-1036664568);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(key) : composer.changedInstance(key)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composer.changed(environment) : composer.changedInstance(environment)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= (($changed & 0x200) == 0 ? composer.changed(smartbarKeyRow) : composer.changedInstance(smartbarKeyRow)) ? 256 : 128;
        }
        int dirtyAll = ($changed & 0xc00) == 0 ? dirty | (composer.changedBoolean(first) ? 2048 : 1024) : dirty;
        // The second argument is false only when bit 0 is clear and all four slots report
        // unchanged. For example, 2|16|128|1024 = 0x492 = 1170 gives false.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.density);
            ValuePair[] attributes = new ValuePair[3];
            Integer code = key.data.getCode();
            attributes[0] = new ValuePair("code", code);
            String mode = environment.getKeyboard().getMode().toString();
            attributes[1] = new ValuePair("mode", mode);
            String shiftState = environment.getInputState().getShiftState().toString();
            attributes[2] = new ValuePair("shiftstate", shiftState);
            Map attributeMap = MapBuilders.mapOf(attributes);
            TileStatus status = !((Boolean) key.enabled.getValue()).booleanValue() ? TileStatus.DISABLED
                    : ((Boolean) key.pressed.getValue()).booleanValue() ? TileStatus.PRESSED : TileStatus.NONE;
            int keyBits = dirtyAll & 0xe;
            // The key counts as changed when its slot is exactly 4, or when bit 8 is set and the
            // composer reports a change.
            int keyChanged = keyBits != 4 && ((dirtyAll & 8) == 0 || !composer.changed(key)) ? 0 : 1;
            int sizeInvalid = ((dirtyAll & 0x380) != 256 && ((dirtyAll & 0x200) == 0 || !composer.changed(smartbarKeyRow)) ? 0 : 1) | keyChanged;
            Object remembered = composer.rememberedValue();
            SentinelValue empty = ComposerEmpty.EMPTY;
            // The dp size is recomputed when key or smartbarKeyRow changed, or when nothing has
            // been remembered yet.
            if (sizeInvalid != 0 || remembered == empty) {
                // The key's bounds size is converted to a packed dp size using the current
                // density.
                long size = density.toDpSize(key.bounds.getSize());
                DpSizeBox sizeBox = new DpSizeBox(size);
                composer.updateRememberedValue(sizeBox);
                remembered = sizeBox;
            }
            long keySize = ((DpSizeBox) remembered).packed;
            SentinelValue baseToken = DefaultTokens.base;
            FillElement fillElement = androidx.compose.foundation.layout.b.a;
            float width = DpSizeBox.width(keySize);
            float height = DpSizeBox.height(keySize);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier sized = androidx.compose.foundation.layout.b.i(root, width, height);
            int keyInstanceChanged = keyBits != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(key)) ? 0 : 1;
            Object block = composer.rememberedValue();
            // The modifier block is rebuilt only when the key instance changed, so it keeps
            // capturing the current key.
            if (keyInstanceChanged != 0 || block == empty) {
                block = new KeyModifierBlock(key, 0);
                composer.updateRememberedValue(block);
            }
            StyledBox.box("key", attributeMap, status, ModifierBlocks.withBlock(sized, (Function1) block), null, null, false, false,
                    ComposeFactory.composable(-1991423296, new KeyContentLambda(key, environment, attributeMap, status, 14), composer), composer, 805306368, 496);
            if (first) {
                // Outline of the key's touch area
                composer.startReplaceGroup(-2065982000);
                long touchSize = density.toDpSize(key.touchBounds.getSize());
                UiModifier touchSized = androidx.compose.foundation.layout.b.i(root, DpSizeBox.width(touchSize), DpSizeBox.height(touchSize));
                int touchChanged = keyBits != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(key)) ? 0 : 1;
                Object touchBlock = composer.rememberedValue();
                if (touchChanged != 0 || touchBlock == empty) {
                    touchBlock = new KeyModifierBlock(key, 1);
                    composer.updateRememberedValue(touchBlock);
                }
                PlainBox.draw(CoreUtils.border(ModifierBlocks.withBlock(touchSized, (Function1) touchBlock), 0.0F, Palette.outlineColor, Shapes.rectangle), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2065743672);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes drawKey with the same arguments and $changed when this
            // scope recomposes.
            scope.updateBlock = new DrawKeyRestart(key, environment, smartbarKeyRow, first, $changed);
        }
    }

    /**
     * ORing in 6 marks the modifier slot as handled, so the skip test below depends only on bit 0
     * and whether environment changed (16). When the body runs, the restart block is given
     * ModifierRoot instead of the modifier argument.
     */
    public static final void drawGlideTrail(UiModifier modifier, AppEnvironment environment, ComposerHandle c, int $changed) {
        environment.getClass();
        GroupComposer composer = (GroupComposer) c;
        composer.startRestartGroup(881797235);
        int dirty = $changed | 6 | (composer.changed(environment) ? 32 : 16);
        boolean glideEnabled = true;
        UiModifier restartModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.density);
            PreferenceStore prefsStore = PreferenceAccess.store;
            Context context = (Context) composer.consume(AndroidLocals.context);
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.configuration);
            WeakReference appReference = FlorisAppAccess.appReference;
            context.getClass();
            Lazy glideTypingManager = FlorisAppAccess.florisApp(context).getGlideTypingManager();
            Keyboard keyboard = environment.getKeyboard();
            keyboard.getClass();
            // The cast requires the environment's keyboard to be a CharKeyboard and throws
            // ClassCastException otherwise.
            CharKeyboard textKeyboard = (CharKeyboard) keyboard;
            // Glide is turned off when the preference is off, the editor is not rich input, or the
            // input variation is PASSWORD.
            if (!(Boolean) StateHelpers.collect(getPrefs(prefsStore).getGlide().enabled, composer).getValue() || !environment.getEditorInfo().isRichInput() || environment.getInputState().getInputVariation() == InputVariation.PASSWORD) {
                glideEnabled = false;
            }
            StateValue showTrail = StateHelpers.collect(getPrefs(prefsStore).getGlide().showTrail, composer);
            SentinelValue baseToken = DefaultTokens.base;
            long trailColor = StyleResolver.resolve("glide-trail", null, null, composer, 0, 6).colorOr(Palette.fallbackColor);
            Object remembered = composer.rememberedValue();
            SentinelValue empty = ComposerEmpty.EMPTY;
            // The trail state is created once per composition slot and reused across
            // recompositions.
            if (remembered == empty) {
                remembered = new GlideTrailState(context);
                composer.updateRememberedValue(remembered);
            }
            GlideTrailState trailState = (GlideTrailState) remembered;
            trailState.getClass();
            // The keyboard is reassigned on every run so the trail state always sees the current
            // layout.
            trailState.keyboard = textKeyboard;
            // Only a character layout feeds its keys to the glide classifier
            if (glideEnabled && textKeyboard.keyboardMode == KeyboardMode.CHARACTERS) {
                List keys = SequenceOps.toList(SequenceOps.flatten(new ArraySequence(textKeyboard.keyRows)));
                GlideTypingManager manager = (GlideTypingManager) glideTypingManager.getValue();
                manager.getClass();
                if (!keys.isEmpty()) {
                    GlideClassifier classifier = manager.classifier;
                    Subtype subtype = (Subtype) ((SubtypeManager) manager.subtypeManager.getValue()).activeSubtype.getValue();
                    CharKeyMap keysByChar = classifier.keysByChar;
                    ArrayList classifierKeys = classifier.keys;
                    subtype.getClass();
                    // Words are reloaded only when the subtype differs from the one they were
                    // loaded for. blockingRun blocks the calling thread until loading finishes.
                    if (!CoreUtils.areEqual(classifier.wordsSubtype, subtype)) {
                        WordSource source = (WordSource) classifier.wordSource.getValue();
                        source.getClass();
                        WordLoadTask task = new WordLoadTask(source, subtype, null, 0);
                        classifier.words = (List) CoroutineHelpers.blockingRun(EmptyContext.INSTANCE, task);
                        classifier.wordsSubtype = subtype;
                        // An early refresh runs only when the key layout already belongs to the
                        // new subtype.
                        if (subtype.equals(classifier.layoutSubtype)) {
                            classifier.refresh(false);
                        }
                    }
                    if (!CoreUtils.areEqual(classifier.layoutSubtype, subtype) || !CoreUtils.areEqual(classifierKeys, keys)) {
                        // This is captured before layoutSubtype is overwritten, so refresh learns
                        // whether only the key list changed.
                        boolean sameSubtype = CoreUtils.areEqual(classifier.layoutSubtype, subtype);
                        keysByChar.clear();
                        classifierKeys.clear();
                        for (KeyItem layoutKey : (List<KeyItem>) keys) {
                            keysByChar.put(StateHelpers.keyCodeOf(layoutKey), layoutKey);
                            classifierKeys.add(layoutKey);
                        }
                        classifier.layoutSubtype = subtype;
                        // The threshold is the square of a quarter of the first key's width. For
                        // example, a width of 100 gives a radius of 25 and a threshold of 625. The
                        // isEmpty guard above keeps first from failing.
                        int keyRadius = (int) (((KeyItem) ListOps.first(keys)).bounds.getWidth() / 4.0F);
                        classifier.pruningThreshold = keyRadius * keyRadius;
                        // After the assignment above, the first test holds when words were loaded
                        // for the same subtype.
                        if (CoreUtils.areEqual(classifier.wordsSubtype, classifier.layoutSubtype) || sameSubtype) {
                            classifier.refresh(sameSubtype);
                        }
                    }
                }
            }
            Object channelHolder = composer.rememberedValue();
            if (channelHolder == empty) {
                // The channel is created once and kept. The touch block sends into it, and the
                // launched collect task drains it into the trail state.
                channelHolder = ChannelFactory.create(64, 6, null);
                composer.updateRememberedValue(channelHolder);
            }
            EventChannel events = (EventChannel) channelHolder;
            boolean managerChanged = composer.changedInstance(trailState) | composer.changedInstance(glideTypingManager);
            Object managerEffect = composer.rememberedValue();
            if (managerChanged || managerEffect == empty) {
                managerEffect = new GlideManagerEffect(2, trailState, glideTypingManager);
                composer.updateRememberedValue(managerEffect);
            }
            Function1 managerEffectBlock = (Function1) managerEffect;
            UnitToken unit = UnitToken.INSTANCE;
            // This disposable effect is keyed on the constant unit, so a new manager effect block
            // does not restart it.
            Effects.disposable(unit, managerEffectBlock, composer);
            Object startHolder = composer.rememberedValue();
            if (startHolder == empty) {
                startHolder = new NoOpAction(15);
                composer.updateRememberedValue(startHolder);
            }
            Action0 startAction = (Action0) startHolder;
            boolean stateChanged = composer.changedInstance(trailState);
            Object stopHolder = composer.rememberedValue();
            if (stateChanged || stopHolder == empty) {
                // The stop action resets the trail state, which the lifecycle observer below is
                // given.
                stopHolder = new TrailResetAction(trailState, 27);
                composer.updateRememberedValue(stopHolder);
            }
            Action0 stopAction = (Action0) stopHolder;
            startAction.getClass();
            stopAction.getClass();
            LifecycleRef lifecycle = ((LifecycleHost) composer.consume(LifecycleLocals.owner)).getLifecycle();
            boolean lifecycleChanged = composer.changed(stopAction) | composer.changedInstance(lifecycle);
            Object observer = composer.rememberedValue();
            // The observer is rebuilt when the stop action or the lifecycle instance changes.
            if (lifecycleChanged || observer == empty) {
                observer = new LifecycleObserverEffect(lifecycle, startAction, stopAction, 10);
                composer.updateRememberedValue(observer);
            }
            Effects.disposable(lifecycle, (Function1) observer, composer);
            FillElement fillElement = androidx.compose.foundation.layout.b.a;
            KeyboardInsets.INSTANCE.getClass();
            UiModifier filled = androidx.compose.foundation.layout.b.d(fillElement, KeyboardInsets.heightFor(composer));
            boolean resizeChanged = composer.changedInstance(trailState);
            Object resizeBlock = composer.rememberedValue();
            if (resizeChanged || resizeBlock == empty) {
                resizeBlock = new TrailEventBlock(trailState, 12);
                composer.updateRememberedValue(resizeBlock);
            }
            // The resize block forwards size changes to the trail state.
            UiModifier resized = Effects.onResize(filled, (Function1) resizeBlock);
            boolean eventsChanged = composer.changedInstance(events);
            Object touchBlock = composer.rememberedValue();
            if (eventsChanged || touchBlock == empty) {
                touchBlock = new TrailEventBlock(events, 13);
                composer.updateRememberedValue(touchBlock);
            }
            Function1 touchHandler = (Function1) touchBlock;
            PointerInputLambda pointerInput = new PointerInputLambda(touchHandler, 2);
            UiModifier withInput = resized.then(new TouchInputElement(pointerInput));
            // The draw block is rebuilt when the enabled flag, the showTrail state, the trail
            // state or the trail colour changes.
            boolean drawChanged = composer.changedBoolean(glideEnabled) | composer.changed(showTrail) | composer.changedInstance(trailState) | composer.changedLong(trailColor);
            Object drawBlock = composer.rememberedValue();
            GlideTrailState drawState;
            if (!drawChanged && drawBlock != empty) {
                drawState = trailState;
            } else {
                drawBlock = new TrailDrawBlock(glideEnabled, drawState = trailState, trailColor, showTrail);
                composer.updateRememberedValue(drawBlock);
            }
            GlideTrailState contentState;
            // contentState is the same object as trailState. The keyboard content is composed
            // inside a box that draws the trail block.
            ContentBox.show(CoroutineHelpers.drawWith(withInput, (Function1) drawBlock), null,
                    ComposeFactory.composable(1839568719, new KeyboardContentLambda(textKeyboard, environment, configuration, contentState = drawState, density, prefsStore), composer), composer, 3072);
            boolean collectChanged = composer.changedInstance(events) | composer.changedInstance(contentState);
            Object collectTask = composer.rememberedValue();
            if (collectChanged || collectTask == empty) {
                collectTask = new ChannelCollectTask(events, contentState, null, 21);
                composer.updateRememberedValue(collectTask);
            }
            // Keyed on unit, this task collects events from the channel into contentState for as
            // long as it runs.
            Effects.launched(composer, unit, (Function2) collectTask);
            restartModifier = ModifierRoot.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GlideTrailRestart(restartModifier, environment, $changed, 17);
        }
    }

    /**
     * Returns the store's model cast to FlorisPreferenceModel. The property reference is only
     * null-checked.
     */
    public static final FlorisPreferenceModel getPrefs(PreferenceStore store) {
        PropertyRef property = $$delegatedProperties[0];
        store.getClass();
        property.getClass();
        return (FlorisPreferenceModel) store.model;
    }

    public static final void resetGlideTrail(GlideTrailState state) {
        try {
            // Action 3 cancels any gesture in progress
            MotionEvent event = MotionEvent.obtain(0L, 0L, 3, 0.0F, 0.0F, 0);
            event.getClass();
            state.onTouch(event);
            TrailPointers pointers = state.pointers();
            pointers.startPoint.setValue(null);
            pointers.lastPoint.setValue(null);
            // The active pointer is reset to -1 after the start and last points are cleared.
            pointers.activePointer.setIntValue(-1);
            event.recycle();
        } catch (Throwable e) {
        }
    }
}
