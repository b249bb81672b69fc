/*
 * One composable block class whose caseId picks which of four bodies invoke runs. Case 0 fills the
 * files screen's title, actions and content, and the content re-enters this class with caseId 1.
 * Case 1 lists the pack's fonts and images folders, holds the picked-name and create-result
 * states, and opens an import dialog once both are set. Case 2 draws three settings rows, and any
 * other caseId fills the dependencies screen. Every branch relies on the composer's
 * remembered-value slots being read in the same order on each pass. Each slot is rebuilt only when
 * its slot is EMPTY or a tracked input has changed.
 */
package unnamed;

import android.content.Context;

import com.lorrotra.type.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditorPanelContent implements ComposableBlock {
    /**
     * 0 selects the files screen, 1 the files content, 2 the overview rows, and any other value
     * the dependencies screen.
     */
    public final int caseId;
    /**
     * Its rootDir holds the "fonts" and "images" subfolders read in case 1. The callbacks built
     * below also receive it.
     */
    public final CacheDirectory pack;

    public EditorPanelContent(CacheDirectory pack, int caseId) {
        this.caseId = caseId;
        this.pack = pack;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object flagsArg) {
        switch (this.caseId) {
            case 0: { // FILES_PANEL
                Continuation2 screen = (Continuation2) receiver;
                ComposerImpl composer1 = (ComposerImpl) composer;
                int flags = (Integer) flagsArg;
                screen.getClass();
                // When neither bit 2 nor bit 4 is set yet, the receiver's change state is worked
                // out here, and bit 8 chooses changedInstance over changed. For example, with
                // flags 0 and an unchanged screen, flags becomes 2; if the screen changed, it
                // becomes 4.
                if ((flags & 6) == 0) {
                    flags |= !((flags & 8) == 0 ? composer1.changed(screen) : composer1.changedInstance(screen)) ? 2 : 4;
                }
                // With flags 18 (bit 2 and bit 16 set, bit 1 clear) the second argument is false,
                // and the composer can take the skipToGroupEnd branch instead of running the body.
                if (composer1.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    String filesTitle = StringResolver.stringResource(R.string.ext__editor__files__title, new KeyMapping[0], composer1, 0);
                    screen.title.setValue(filesTitle);
                    // The action callback is ActionCallback with id 1. The content is this same
                    // class with caseId 1, which runs the branch below.
                    screen.actions = PanelRegistry.composableLambda(983981790, new ActionCallback(this.pack, 1), composer1);
                    screen.content = PanelRegistry.composableLambda(-1644924261, new EditorPanelContent(this.pack, 1), composer1);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.UNIT;
            }

            case 1: { // FILES_CONTENT
                ContentScope scope = (ContentScope) receiver;
                ComposerImpl composer2 = (ComposerImpl) composer;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if ((flags & 6) == 0) {
                    // Unlike cases 0 and default, bit 8 is not consulted here, and changed(scope)
                    // is always used.
                    flags |= composer2.changed(scope) ? 4 : 2;
                }
                if (composer2.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Context context = (Context) composer2.consume(LocalContext.CONTEXT);
                    // The factory is created only on the first pass, when the slot is still EMPTY,
                    // and is then reused. It seeds the saveable refresh holder, which takes no
                    // inputs.
                    Object holderFactory = composer2.rememberedValue();
                    if (holderFactory == ComposerEmpty.EMPTY) {
                        holderFactory = new SecondValue(1);
                        composer2.updateRememberedValue(holderFactory);
                    }
                    ObjectsHolder refreshHolder = (ObjectsHolder) Memo.rememberSaveable(new Object[0], (Action0) holderFactory, composer2, 48);

                    // When the holder's refresh key changes, the folder is read from disk again.
                    // Otherwise the list remembered from an earlier pass is reused.
                    boolean shouldRebuildFonts = composer2.changedKey(refreshHolder.refreshKey());
                    Object fontsFiles = composer2.rememberedValue();
                    if (shouldRebuildFonts || fontsFiles == ComposerEmpty.EMPTY) {
                        File fontsDir = new File(this.pack.rootDir, "fonts");
                        File[] fontsArray = fontsDir.listFiles(new FileTypeFilter(2));
                        // listFiles returns null when the folder is missing or cannot be read, so
                        // an empty list is used and the row shows no entries.
                        if (fontsArray == null) fontsArray = new File[0];
                        fontsFiles = Arrays.asList(fontsArray);
                        fontsFiles.getClass();
                        composer2.updateRememberedValue(fontsFiles);
                    }
                    List fonts = (List) fontsFiles;

                    // The same refresh key is checked again, so the images list is re-read on the
                    // same passes as the fonts list.
                    boolean shouldRebuildImages = composer2.changedKey(refreshHolder.refreshKey());
                    Object imagesFiles = composer2.rememberedValue();
                    if (shouldRebuildImages || imagesFiles == ComposerEmpty.EMPTY) {
                        File imagesDir = new File(this.pack.rootDir, "images");
                        File[] imagesArray = imagesDir.listFiles(new FileTypeFilter(3));
                        if (imagesArray == null) imagesArray = new File[0];
                        imagesFiles = Arrays.asList(imagesArray);
                        imagesFiles.getClass();
                        composer2.updateRememberedValue(imagesFiles);
                    }
                    List images = (List) imagesFiles;

                    Object fontNameSlot = composer2.rememberedValue();
                    // Starts as null. A null value here keeps the import dialog below hidden.
                    if (fontNameSlot == ComposerEmpty.EMPTY) { fontNameSlot = Checks.create(null); composer2.updateRememberedValue(fontNameSlot); }
                    MutableState fontNameState = (MutableState) fontNameSlot;

                    Object resultSlot = composer2.rememberedValue();
                    // Also starts as null. It holds the result that the launch effect and the
                    // dialog condition read.
                    if (resultSlot == ComposerEmpty.EMPTY) { resultSlot = Checks.create(null); composer2.updateRememberedValue(resultSlot); }
                    MutableState createFileResultState = (MutableState) resultSlot;

                    ResultContract contract = new ResultContract(0);
                    // Bit pattern 4 in bits 2 to 8 means the scope was flagged as changed. The
                    // non-short-circuit | makes sure changedInstance(context) runs on every pass,
                    // so the composer's slot reads stay in step.
                    boolean launcherChanged = (flags & 0xe) == 4 | composer2.changedInstance(context);
                    Object onPicked = composer2.rememberedValue();
                    if (launcherChanged || onPicked == ComposerEmpty.EMPTY) {
                        // The callback captures the scope, the context and both states, so it is
                        // rebuilt whenever the scope or the context changes.
                        onPicked = new StateHolder2(scope, context, fontNameState, createFileResultState, 14, false);
                        composer2.updateRememberedValue(onPicked);
                    }
                    // ResultContract 0 is the contract used, and the remembered onPicked callback
                    // handles the picked result.
                    ResultProvider launcher = LauncherFactory.rememberLauncher(contract, (Function1) onPicked, composer2, 0);

                    Result2 createFileResult = (Result2) createFileResultState.getValue();
                    boolean shouldRestoreScroll = composer2.changedInstance(context);
                    Object effectBlock = composer2.rememberedValue();
                    if (shouldRestoreScroll || effectBlock == ComposerEmpty.EMPTY) {
                        effectBlock = new FontLoader(context, createFileResultState, null);
                        composer2.updateRememberedValue(effectBlock);
                    }
                    // The effect is keyed on the current createFileResult value. Its block is
                    // rebuilt only when the context instance changes.
                    ScopeHelper.launchedEffect(composer2, createFileResult, (Function2) effectBlock);

                    boolean shouldEvaluate2 = composer2.changedInstance(this.pack);
                    Object backCallback = composer2.rememberedValue();
                    if (shouldEvaluate2 || backCallback == ComposerEmpty.EMPTY) {
                        // ClearCallback with id 0 is the back action. It is rebuilt only when the
                        // pack instance changes.
                        backCallback = new ClearCallback(this.pack, 0);
                        composer2.updateRememberedValue(backCallback);
                    }
                    ColorFactory.backHandler(false, (Action0) backCallback, composer2, 0, 1);

                    String fontsTitle = StringResolver.stringResource(R.string.ext__editor__files__type_fonts, new KeyMapping[0], composer2, 0);
                    RenderParams fontsIcon = ComposeInt.fontsIcon();
                    boolean fontsActionChanged = composer2.changedInstance(launcher);
                    Object fontsAction = composer2.rememberedValue();
                    if (fontsActionChanged || fontsAction == ComposerEmpty.EMPTY) {
                        // The fonts and images rows share the launcher and fontNameState, and
                        // differ only in the last argument, 0 here and 1 below.
                        fontsAction = new FontRowAction(launcher, fontNameState, 0);
                        composer2.updateRememberedValue(fontsAction);
                    }
                    FontRow.render(context, refreshHolder, fontsTitle, fontsIcon, fonts, (Action0) fontsAction, composer2);

                    String imagesTitle = StringResolver.stringResource(R.string.ext__editor__files__type_images, new KeyMapping[0], composer2, 0);
                    RenderParams imagesIcon = MacroUtils.photoIcon;
                    // The photo icon is built only the first time and stored in the static
                    // MacroUtils.photoIcon. Later passes, and any other caller of that field,
                    // reuse it.
                    if (imagesIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Photo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = Constants.DEFAULT_FILL_TYPE;
                        SolidBrush fillColor = new SolidBrush(Color.BLACK);

                        // The first subpath is a rectangle from 3 to 21 on each axis with rounded
                        // corners of radius 2. The second is the inner landscape shape, on a 24 by
                        // 24 viewport.
                        PathBuilder path = new PathBuilder();
                        path.moveTo(21.0f, 19.0f);
                        path.verticalLineTo(5.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineTo(5.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.close();
                        path.moveTo(8.5f, 13.5f);
                        path.lineToRelative(2.5f, 3.01f);
                        path.lineTo(14.5f, 12.0f);
                        path.lineToRelative(4.5f, 6.0f);
                        path.horizontalLineTo(5.0f);
                        path.lineToRelative(3.5f, -4.5f);
                        path.close();

                        // The path is added with the black solid fill. build then freezes the
                        // builder into the RenderParams that is cached.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fillColor);
                        RenderParams photo = builder.build();
                        MacroUtils.photoIcon = photo;
                        imagesIcon = photo;
                    }

                    boolean imagesActionChanged = composer2.changedInstance(launcher);
                    Object imagesAction = composer2.rememberedValue();
                    if (imagesActionChanged || imagesAction == ComposerEmpty.EMPTY) {
                        imagesAction = new FontRowAction(launcher, fontNameState, 1);
                        composer2.updateRememberedValue(imagesAction);
                    }
                    FontRow.render(context, refreshHolder, imagesTitle, imagesIcon, images, (Action0) imagesAction, composer2);

                    String fontName = (String) fontNameState.getValue();
                    Result2 nameState = (Result2) createFileResultState.getValue();
                    // A null result, or a result whose value is a FailureResult, gives null here,
                    // and a null value keeps the dialog closed.
                    KeyMapping nameValue = nameState != null ? (KeyMapping) (nameState.value instanceof FailureResult ? null : nameState.value) : null;

                    // Each branch opens a replace group with its own key and closes it. This keeps
                    // the group structure balanced whether or not the dialog is shown.
                    if (fontName == null || nameValue == null) {
                        composer2.startReplaceGroup(1646104071);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1644432892);
                        boolean stateChanged = composer2.changedInstance(nameValue);
                        Object createFileState = composer2.rememberedValue();
                        if (stateChanged || createFileState == ComposerEmpty.EMPTY) {
                            createFileState = new ImportLambda(nameValue, 1);
                            composer2.updateRememberedValue(createFileState);
                        }
                        // Saveable state seeded through ImportLambda id 1 from nameValue. The seed
                        // factory is rebuilt when nameValue changes.
                        MutableState mutableState = (MutableState) Memo.rememberSaveable(new Object[0], (Action0) createFileState, composer2, 0);

                        String title = StringResolver.stringResource(R.string.action__import_file, new KeyMapping[0], composer2, 0);
                        String importText = StringResolver.stringResource(R.string.action__add, new KeyMapping[0], composer2, 0);

                        // All six checks run on every pass because | does not short-circuit. A
                        // change in any one of them rebuilds the confirm action.
                        boolean dismissChanged = composer2.changed(mutableState) | composer2.changedInstance(this.pack) | composer2.changed(fontName) | composer2.changedInstance(context) | composer2.changedInstance(nameValue) | composer2.changed(refreshHolder);
                        Object importAction = composer2.rememberedValue();
                        if (dismissChanged || importAction == ComposerEmpty.EMPTY) {
                            // The confirm action gets the pack, the picked name, the context, the
                            // result value, the dialog state, both outer states and the refresh
                            // holder.
                            importAction = new ThemeEditorAction(this.pack, fontName, context, nameValue, mutableState, fontNameState, createFileResultState, refreshHolder);
                            composer2.updateRememberedValue(importAction);
                        }
                        Action0 onConfirm = (Action0) importAction;

                        String dismissText = StringResolver.stringResource(R.string.action__cancel, new KeyMapping[0], composer2, 0);
                        boolean resetChanged = composer2.changedInstance(nameValue);
                        Object resetAction = composer2.rememberedValue();
                        if (resetChanged || resetAction == ComposerEmpty.EMPTY) {
                            // The cancel action gets nameValue and both outer states. It uses
                            // variant 10 of DispatchTask2.
                            resetAction = new DispatchTask2(nameValue, fontNameState, createFileResultState, 10);
                            composer2.updateRememberedValue(resetAction);
                        }

                        // The dialog gets the import title, the "add" confirm text, the cancel
                        // dismiss text, and a content lambda over mutableState. The trailing
                        // integers are passed exactly as given.
                        ColorStateListResolver.alertDialog(title, null, importText, null, false, onConfirm, dismissText, null, false, (Action0) resetAction, null, null, false, null, false, null, null, null, null, 0L, 0L, 0L, null, null, null, null, PanelRegistry.composableLambda(1753921007, new ThemeSettingsLambda(mutableState, 10, (byte) 0), composer2), composer2, 0, 0, 0x180000, 67108250);
                        // Closes the replace group opened at key 1644432892, and it must stay
                        // paired with that call.
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.UNIT;
            }

            case 2: { // Editor overview entries
                ColumnScope column = (ColumnScope) receiver;
                ComposerImpl composer3 = (ComposerImpl) composer;
                int intFlags = (Integer) flagsArg;
                column.getClass();
                // Only bits 1 and 16 are checked here, and the column receiver is not folded into
                // the flags. For example, flags 16 makes the second argument false, so the body
                // may be skipped.
                if (composer3.shouldExecute(intFlags & 1, (intFlags & 0x11) != 16)) {
                    RenderParams imgMetadata = PreconditionUtil.metadataIcon();
                    String metaTitle = StringResolver.stringResource(R.string.ext__editor__metadata__title, new KeyMapping[0], composer3, 0);
                    boolean metaClicked = composer3.changedInstance(this.pack);
                    Object metaCallback = composer3.rememberedValue();
                    if (metaClicked || metaCallback == ComposerEmpty.EMPTY) {
                        // The three rows use ClearCallback ids 10, 11 and 12 for metadata,
                        // dependencies and files. Each callback is rebuilt only when the pack
                        // instance changes.
                        metaCallback = new ClearCallback(this.pack, 10);
                        composer3.updateRememberedValue(metaCallback);
                    }
                    SettingsRow.item(null, imgMetadata, false, metaTitle, null, null, null, null, (Action0) metaCallback, null, composer3, 0, 0x2F5);

                    RenderParams docsIcon = ComposeHelpers.libraryBooksIcon;
                    // Uses the same build-once cache as the photo icon, this time in
                    // ComposeHelpers.libraryBooksIcon. It builds a 24 by 24 vector from one
                    // black-filled path made of several subpaths.
                    if (docsIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.LibraryBooks", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultFillType = Constants.DEFAULT_FILL_TYPE;
                        SolidBrush fillColor = new SolidBrush(Color.BLACK);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(4.0f, 6.0f);
                        path.lineTo(2.0f, 6.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(4.0f, 20.0f);
                        MathUtils.lineToCloseMoveTo(path, 4.0f, 6.0f, 20.0f, 2.0f);
                        path.lineTo(8.0f, 2.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 4.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(20.0f, 16.0f);
                        path.lineTo(8.0f, 16.0f);
                        path.lineTo(8.0f, 4.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.verticalLineToRelative(12.0f);
                        path.close();
                        StringFormats.moveToRelativeLines(path, 10.0f, 9.0f, 8.0f, 2.0f);
                        path.horizontalLineToRelative(-8.0f);
                        path.close();
                        path.moveTo(10.0f, 12.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.close();
                        path.moveTo(10.0f, 6.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-8.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fillColor);
                        RenderParams books = builder.build();
                        ComposeHelpers.libraryBooksIcon = books;
                        docsIcon = books;
                    }

                    String depsTitle = StringResolver.stringResource(R.string.ext__editor__dependencies__title, new KeyMapping[0], composer3, 0);
                    boolean depsClicked = composer3.changedInstance(this.pack);
                    Object depsCallback = composer3.rememberedValue();
                    if (depsClicked || depsCallback == ComposerEmpty.EMPTY) {
                        depsCallback = new ClearCallback(this.pack, 11);
                        composer3.updateRememberedValue(depsCallback);
                    }
                    SettingsRow.item(null, docsIcon, false, depsTitle, null, null, null, null, (Action0) depsCallback, null, composer3, 0, 0x2F5);

                    // The files icon comes from a drawable resource and is not built as a vector
                    // here.
                    RenderParams filesIcon = LayoutWeightUtils.iconResource(R.drawable.ic_file_blank, composer3, 6);
                    String filesTitle = StringResolver.stringResource(R.string.ext__editor__files__title, new KeyMapping[0], composer3, 0);
                    boolean filesClicked = composer3.changedInstance(this.pack);
                    Object filesCallback = composer3.rememberedValue();
                    if (filesClicked || filesCallback == ComposerEmpty.EMPTY) {
                        filesCallback = new ClearCallback(this.pack, 12);
                        composer3.updateRememberedValue(filesCallback);
                    }
                    SettingsRow.item(null, filesIcon, false, filesTitle, null, null, null, null, (Action0) filesCallback, null, composer3, 0, 0x2F5);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.UNIT;
            }

            default: {
                Continuation2 screen = (Continuation2) receiver;
                ComposerImpl composer4 = (ComposerImpl) composer;
                int flags = (Integer) flagsArg;
                screen.getClass();
                if ((flags & 6) == 0) {
                    flags |= !((flags & 8) == 0 ? composer4.changed(screen) : composer4.changedInstance(screen)) ? 2 : 4;
                }
                if (composer4.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    String dependenciesTitle = StringResolver.stringResource(R.string.ext__editor__dependencies__title, new KeyMapping[0], composer4, 0);
                    screen.title.setValue(dependenciesTitle);
                    // When stateHolder() returns null, only the title is set, and the screen's
                    // actions and content keep whatever values they already had.
                    CoroutineStateHolder dep = this.pack.stateHolder();
                    if (dep != null) {
                        ArrayList dependencies = dep.items;
                        screen.actions = PanelRegistry.composableLambda(-59780959, new ActionCallback(this.pack, 2), composer4);
                        // The dependency items list is handed to ListBase variant 9 together with
                        // the pack. The actions use ActionCallback id 2.
                        screen.content = PanelRegistry.composableLambda(-76965180, new ListBase(9, this.pack, dependencies), composer4);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.UNIT;
            }
        }
    }
}
