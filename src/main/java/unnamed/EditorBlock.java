/*
 * Renders one of two Compose blocks, chosen when the object is built, and both read the same four
 * StateHolder2 fields. With variant 0 it draws a drag-driven surface and, while visibleState holds
 * a TileValue, an editor tile sized from editorState and centred on its anchor. With variant 1 it
 * wires a back handler and a launched worker to the export data and shows a lazy column of
 * content. While editorState holds a TileModel, variant 1 also opens an add-or-edit dialog with
 * four validated text fields and save, cancel and delete actions. Every callback is cached in the
 * composer's remembered slots and rebuilt only when a value it captures changes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.lorrotra.type.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The same fields hold different types per variant: first, second and third carry the density and
 * the two drag states for variant 0, or the export mode, provider and launch scope for variant 1,
 * while context holds a StateRecordHolder or an Android Context; the casts in invoke match these
 * pairings and each case runs only for the variant its constructor set.
 */
public final class EditorBlock implements ComposableBlock {
    /**
     * 0 selects the gesture-and-tile block and 1 the list-and-dialog block; invoke treats any
     * value other than 0 as the second one.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Variant 1 reads its value as a nullable ClipboardText, while variant 0 only hands the holder
     * to the gesture handler and the drag action.
     */
    public final StateHolder2 tileState;
    public final Object context;
    /**
     * Variant 0 reads its value as a nullable TileValue that decides whether the tile is drawn;
     * variant 1 only passes the holder on to its actions.
     */
    public final StateHolder2 visibleState;
    public final StateHolder2 dismissState;
    /**
     * Holds an IntPair whose packed value sets the tile size in variant 0, and a nullable
     * TileModel that opens the dialog in variant 1.
     */
    public final StateHolder2 editorState;

    /**
     * Builds the list-and-dialog variant; appContext goes into the context field, so the
     * ContentLambda created in invoke receives it.
     */
    public EditorBlock(ExportMode mode, DatabaseProvider provider, LaunchScope launchScope, Context appContext, StateHolder2 tileState, StateHolder2 visibleState, StateHolder2 dismissState, StateHolder2 editorState) {
        this.variant = 1;
        this.first = mode;
        this.second = provider;
        this.third = launchScope;
        this.context = appContext;
        this.tileState = tileState;
        this.visibleState = visibleState;
        this.dismissState = dismissState;
        this.editorState = editorState;
    }

    /**
     * Builds the gesture-and-tile variant; the StateRecordHolder lands in context and later
     * supplies the AppEnvironment used to draw the tile.
     */
    public EditorBlock(Density density, DragState scrollState, DragState dragState, StateHolder2 tileState, StateRecordHolder stateHolder, StateHolder2 visibleState, StateHolder2 dismissState, StateHolder2 editorState) {
        this.variant = 0;
        this.first = density;
        this.second = scrollState;
        this.third = dragState;
        this.tileState = tileState;
        this.context = stateHolder;
        this.visibleState = visibleState;
        this.dismissState = dismissState;
        this.editorState = editorState;
    }

    /**
     * Reads the composer from the second argument and the change flags from the third, and returns
     * UnitValue.INSTANCE in both cases. Each rememberedValue/updateRememberedValue pair takes the
     * next slot in order, so adding, removing or reordering such pairs inside a branch shifts
     * every later cached value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // EMPTY is the sentinel rememberedValue returns for a slot never written, so each "changed
        // or empty" test builds the object on first composition and again whenever a captured key
        // changes.
        MultiKindHelper empty = ComposerEmpty.EMPTY;
        // The variant picks which of the two composables this block renders.
        switch (this.variant) {
            case 0: {
                Density density = (Density) this.first;
                DragState scrollState = (DragState) this.second;
                DragState dragState = (DragState) this.third;
                StateRecordHolder stateHolder = (StateRecordHolder) this.context;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute declines, the body is not run and skipToGroupEnd keeps the
                // previous output.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The handler captures density, both drag states and tileState, so a change to
                    // any of them yields a new handler; the non-short-circuit | makes every
                    // changed call run, so each one records its argument for the next comparison.
                    boolean changed = composerImpl.changed(density) | composerImpl.changed(scrollState) | composerImpl.changed(dragState);
                    StateHolder2 stateHolder2 = this.tileState;
                    boolean handlerChanged = changed | composerImpl.changed(stateHolder2);
                    Object handler = composerImpl.rememberedValue();
                    if (handlerChanged || handler == empty) {
                        handler = new DragGestureHandler(scrollState, dragState, density, stateHolder2, this.visibleState, this.dismissState, this.editorState);
                        composerImpl.updateRememberedValue(handler);
                    }
                    Alignment base = Alignment.INSTANCE;
                    // pointerInput is keyed on the constant UnitValue.INSTANCE, and the remembered
                    // handler supplies the gesture logic.
                    Modifier2 gestureModifier = TileModifiers.pointerInput(base, UnitValue.INSTANCE, (PointerInputEventHandler) handler);
                    KeyboardHeightUtils.INSTANCE.getClass();
                    // Spacing is the current icon spacing times 1.8, so an icon spacing of 20
                    // gives a DpValue of 36.
                    DpValue dpValue = new DpValue(KeyboardHeightUtils.getIconSpacing(composerImpl) * 1.8f);
                    // This key set differs from the handler's because BranchedAction captures the
                    // StateRecordHolder instead of density.
                    boolean dragChanged = composerImpl.changed(stateHolder2) | composerImpl.changed(stateHolder) | composerImpl.changed(scrollState) | composerImpl.changed(dragState);
                    Object onDrag = composerImpl.rememberedValue();
                    if (dragChanged || onDrag == empty) {
                        onDrag = new BranchedAction(scrollState, dragState, stateHolder2, stateHolder, 15);
                        composerImpl.updateRememberedValue(onDrag);
                    }
                    // Contains.render receives the spacing, the gesture modifier, density and the
                    // drag callback, with the remaining arguments left null or false.
                    Contains.render(dpValue, gestureModifier, density, null, null, null, null, false, null, (Function1) onDrag, composerImpl, 0, 1016);
                    // The tile branch and the empty else branch each open a replace group with its
                    // own key, so the slot layout stays consistent when visibleState switches
                    // between null and a tile.
                    if (((TileValue) this.visibleState.getValue()) != null) {
                        composerImpl.startReplaceGroup(-384330613);
                        // This inner group holds only the cached size and is closed as soon as the
                        // size has been read.
                        composerImpl.startReplaceGroup(818886713);
                        Listener converter = (Listener) composerImpl.consume(CompositionLocals.localListener);
                        // The size is recomputed only when the packed long in editorState changes:
                        // ColorPreferenceUtil.toSize turns it into a size, the Listener from
                        // CompositionLocals.localListener converts it, and the result is cached as
                        // a PackedSize.
                        boolean sizeChanged = composerImpl.changedLong(((IntPair) this.editorState.getValue()).value);
                        Object size = composerImpl.rememberedValue();
                        if (sizeChanged || size == empty) {
                            long converted = converter.convertSize(ColorPreferenceUtil.toSize(((IntPair) this.editorState.getValue()).value));
                            PackedSize packedSize = new PackedSize(converted);
                            composerImpl.updateRememberedValue(packedSize);
                            size = packedSize;
                        }
                        // Both the modifiers below and the centring offset read this packed value;
                        // for a width of 200 and a height of 120 the offset comes out as (-100,
                        // -60).
                        long tileSize = ((PackedSize) size).packed;
                        composerImpl.end(false);
                        Modifier2 sizeModifier = androidx.compose.foundation.layout.b.m(tileSize, base);
                        // Remembered with no key, so one StateUpdater3 bound to dismissState
                        // serves every recomposition of this group.
                        Object onPositioned = composerImpl.rememberedValue();
                        if (onPositioned == empty) {
                            onPositioned = new StateUpdater3(this.dismissState, 3);
                            composerImpl.updateRememberedValue(onPositioned);
                        }
                        // Centers the tile on its anchor by shifting it back by half its size.
                        Modifier2 tileModifier = ColorFactory.offset(ColorFactory.onPositioned(sizeModifier, (Function1) onPositioned), -PackedSize.width(tileSize) / 2.0f, -PackedSize.height(tileSize) / 2.0f);
                        // The state is read again here rather than reused from the null check
                        // above, and getClass() throws NullPointerException if the value is null
                        // by now.
                        TileValue tileValue = (TileValue) this.visibleState.getValue();
                        tileValue.getClass();
                        // Draws the tile as TileKind.EDITOR_TILE, taking the AppEnvironment from
                        // the StateRecordHolder.
                        TileRenderer.draw(tileValue, (AppEnvironment) stateHolder.getValue(), tileModifier, TileKind.EDITOR_TILE, composerImpl, 3072, 0);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-383777077);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ExportMode exportMode = (ExportMode) this.first;
                DatabaseProvider databaseProvider = (DatabaseProvider) this.second;
                LaunchScope launchScope = (LaunchScope) this.third;
                Context appContext = (Context) this.context;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    StateHolder2 tileState = this.tileState;
                    // The back handler is enabled only while tileState holds a non-null
                    // ClipboardText.
                    boolean hasTile = ((ClipboardText) tileState.getValue()) != null;
                    // Keys use the export mode's ordinal and the provider's instance identity, so
                    // an equal but different provider object still rebuilds the action.
                    boolean backChanged = composerImpl.changedInt(exportMode.ordinal()) | composerImpl.changedInstance(databaseProvider);
                    Object onBack = composerImpl.rememberedValue();
                    if (backChanged || onBack == empty) {
                        DialogActionTask task = new DialogActionTask(tileState, exportMode, databaseProvider, this.dismissState, this.visibleState, 11);
                        composerImpl.updateRememberedValue(task);
                        onBack = task;
                    }
                    ColorFactory.backHandler(hasTile, (Action0) onBack, composerImpl, 0, 0);
                    boolean effectChanged = composerImpl.changedInstance(databaseProvider) | composerImpl.changedInt(exportMode.ordinal());
                    Object effect = composerImpl.rememberedValue();
                    if (effectChanged || effect == empty) {
                        SuspendWorkerLambda worker = new SuspendWorkerLambda(databaseProvider, tileState, exportMode, this.dismissState, this.visibleState, null);
                        composerImpl.updateRememberedValue(worker);
                        effect = worker;
                    }
                    // The effect is launched with the constant key UnitValue.INSTANCE; the worker
                    // it runs captures the provider, tileState, the export mode, dismissState and
                    // visibleState.
                    EffectRunner.launchEffect(composerImpl, UnitValue.INSTANCE, (Function2) effect);
                    // The list content captures four inputs, including the Android Context, and is
                    // rebuilt if any of them changes.
                    boolean contentChanged = composerImpl.changedInstance(launchScope) | composerImpl.changedInt(exportMode.ordinal()) | composerImpl.changedInstance(databaseProvider) | composerImpl.changedInstance(appContext);
                    Object content = composerImpl.rememberedValue();
                    if (contentChanged || content == empty) {
                        ContentLambda contentLambda = new ContentLambda(this.visibleState, tileState, launchScope, exportMode, databaseProvider, appContext, this.dismissState, this.editorState, 2);
                        composerImpl.updateRememberedValue(contentLambda);
                        content = contentLambda;
                    }
                    // The content lambda supplies the list items; most other arguments are left
                    // null or false.
                    CircleUtils.lazyColumn(0, 511, null, null, null, composerImpl, null, null, null, null, (Function1) content, false);
                    TileModel tileModel = (TileModel) this.editorState.getValue();
                    // The dialog exists only while editorState holds a TileModel, and the empty
                    // else group keeps the slots aligned once the dialog closes.
                    if (tileModel != null) {
                        composerImpl.startReplaceGroup(974977590);
                        // rememberSaved gets an empty inputs array and an initializer remembered
                        // once, giving the dialogState that the confirm action and the dialog body
                        // share.
                        Object[] dialogInputs = new Object[0];
                        Object dialogInit = composerImpl.rememberedValue();
                        if (dialogInit == empty) {
                            dialogInit = new ServiceFactory(5);
                            composerImpl.updateRememberedValue(dialogInit);
                        }
                        StateHolder2 dialogState = (StateHolder2) StateHelper.rememberSaved(dialogInputs, (Action0) dialogInit, composerImpl, 48);
                        // TileTypes.NEW is compared by identity, so only that exact object counts
                        // as a new tile; it switches the title and confirm label between add and
                        // edit/apply and leaves the delete label null.
                        boolean isNew = tileModel == TileTypes.NEW;
                        // Each of the four fields follows the same steps: a TileFieldLambda with
                        // index 0 to 3 seeds the saved text from tileModel and is rebuilt when
                        // tileModel changes, and rememberCachedValue pairs the current text with
                        // its FieldKeys entry to produce a FieldValidation.
                        Object[] firstInputs = new Object[0];
                        boolean firstChanged = composerImpl.changed(tileModel);
                        Object firstInit = composerImpl.rememberedValue();
                        if (firstChanged || firstInit == empty) {
                            firstInit = new TileFieldLambda(tileModel, 0);
                            composerImpl.updateRememberedValue(firstInit);
                        }
                        StateHolder2 firstState = (StateHolder2) StateHelper.rememberSaved(firstInputs, (Action0) firstInit, composerImpl, 0);
                        FieldValidation firstValidation = CommonUtils.rememberCachedValue(FieldKeys.FIRST_FIELD, (String) firstState.getValue(), composerImpl);
                        Object[] secondInputs = new Object[0];
                        boolean secondChanged = composerImpl.changed(tileModel);
                        Object secondInit = composerImpl.rememberedValue();
                        if (secondChanged || secondInit == empty) {
                            secondInit = new TileFieldLambda(tileModel, 1);
                            composerImpl.updateRememberedValue(secondInit);
                        }
                        StateHolder2 secondState = (StateHolder2) StateHelper.rememberSaved(secondInputs, (Action0) secondInit, composerImpl, 0);
                        FieldValidation secondValidation = CommonUtils.rememberCachedValue(FieldKeys.SECOND_FIELD, (String) secondState.getValue(), composerImpl);
                        Object[] thirdInputs = new Object[0];
                        boolean thirdChanged = composerImpl.changed(tileModel);
                        Object thirdInit = composerImpl.rememberedValue();
                        if (thirdChanged || thirdInit == empty) {
                            thirdInit = new TileFieldLambda(tileModel, 2);
                            composerImpl.updateRememberedValue(thirdInit);
                        }
                        StateHolder2 thirdState = (StateHolder2) StateHelper.rememberSaved(thirdInputs, (Action0) thirdInit, composerImpl, 0);
                        FieldValidation thirdValidation = CommonUtils.rememberCachedValue(FieldKeys.THIRD_FIELD, (String) thirdState.getValue(), composerImpl);
                        Object[] fourthInputs = new Object[0];
                        boolean fourthChanged = composerImpl.changed(tileModel);
                        Object fourthInit = composerImpl.rememberedValue();
                        if (fourthChanged || fourthInit == empty) {
                            fourthInit = new TileFieldLambda(tileModel, 3);
                            composerImpl.updateRememberedValue(fourthInit);
                        }
                        StateHolder2 fourthState = (StateHolder2) StateHelper.rememberSaved(fourthInputs, (Action0) fourthInit, composerImpl, 0);
                        FieldValidation fourthValidation = CommonUtils.rememberCachedValue(FieldKeys.FOURTH_FIELD, (String) fourthState.getValue(), composerImpl);
                        String title = StringResources.resolve(isNew ? R.string.settings__udm__dialog__title_add : R.string.settings__udm__dialog__title_edit, new KeyedPreference[0], composerImpl, 0);
                        String confirmLabel = StringResources.resolve(isNew ? R.string.action__add : R.string.action__apply, new KeyedPreference[0], composerImpl, 0);
                        // SaveAction captures all four validations and text states, the dialog
                        // state, the tile model, the new flag, the export mode and the provider,
                        // so any change among them replaces it; it also holds all four shared
                        // StateHolder2 fields.
                        boolean confirmChanged = composerImpl.changed(firstValidation) | composerImpl.changed(secondValidation) | composerImpl.changed(thirdValidation) | composerImpl.changed(fourthValidation) | composerImpl.changed(dialogState) | composerImpl.changed(tileModel)
                                | composerImpl.changed(firstState) | composerImpl.changed(secondState) | composerImpl.changed(thirdState) | composerImpl.changed(fourthState) | composerImpl.changedBoolean(isNew) | composerImpl.changedInt(exportMode.ordinal())
                                | composerImpl.changedInstance(databaseProvider);
                        Object confirm = composerImpl.rememberedValue();
                        if (confirmChanged || confirm == empty) {
                            confirm = new SaveAction(firstValidation, secondValidation, thirdValidation, fourthValidation, tileModel, isNew, dialogState, firstState, secondState, thirdState, fourthState, exportMode, databaseProvider, this.editorState, this.tileState, this.dismissState,
                                    this.visibleState);
                            composerImpl.updateRememberedValue(confirm);
                        }
                        Action0 confirmAction = (Action0) confirm;
                        String cancelLabel = StringResources.resolve(R.string.action__cancel, new KeyedPreference[0], composerImpl, 0);
                        // Cancel is remembered with no key, so a single EditorDismiss bound to
                        // editorState is kept.
                        Object dismiss = composerImpl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new EditorDismiss(this.editorState, 13);
                            composerImpl.updateRememberedValue(dismiss);
                        }
                        Action0 dismissAction = (Action0) dismiss;
                        // For an existing tile the label lookup runs inside its own replace group,
                        // whose key differs from the empty group used for new tiles.
                        String deleteLabel = null;
                        if (isNew) {
                            composerImpl.startReplaceGroup(977640397);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(977690927);
                            deleteLabel = StringResources.resolve(R.string.action__delete, new KeyedPreference[0], composerImpl, 0);
                            composerImpl.end(false);
                        }
                        // The delete action is built even when deleteLabel is null, keyed on the
                        // export mode, the provider and the tile model.
                        boolean deleteChanged = composerImpl.changedInt(exportMode.ordinal()) | composerImpl.changedInstance(databaseProvider) | composerImpl.changed(tileModel);
                        Object delete = composerImpl.rememberedValue();
                        if (deleteChanged || delete == empty) {
                            SpeechRecognitionLambda deleteLambda = new SpeechRecognitionLambda(tileModel, exportMode, databaseProvider, this.editorState, this.tileState, this.dismissState, this.visibleState, 2);
                            composerImpl.updateRememberedValue(deleteLambda);
                            delete = deleteLambda;
                        }
                        // The dialog receives the labels and actions for confirm, cancel and
                        // delete, and a body lambda that is given the four field states, their
                        // validations and the dialog state.
                        ComposeUtil.dialog(title, null, confirmLabel, null, false, confirmAction, cancelLabel, null, false, dismissAction, deleteLabel, null, false, (Action0) delete,
                                false, null, null, null, null, 0L, 0L, 0L, null, null, null, null,
                                PanelRegistry.composableLambda(1502842429, new UdmDialogLambda(firstState, firstValidation, dialogState, secondState, secondValidation, thirdState, thirdValidation, fourthState, fourthValidation), composerImpl), composerImpl,
                                805306368, 0, 1572864, 67099034);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(979624025);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
