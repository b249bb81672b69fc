/*
 * Renders several Compose content slots from one class. The kind field picks a branch in invoke,
 * and content, state and values hold that branch's inputs, which invoke casts back to their types.
 * Kind 0 previews a clipboard item as an image, a video thumbnail or text. Kind 1 lays out
 * smartbar tiles with an optional spacer, kind 2 builds a toolbar, and any other kind shows a tile
 * label with an optional check icon. invoke receives a scope, the composer and an Integer of
 * change flags, and every startReplaceGroup is paired with an endGroup.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.util.Size;

import androidx.compose.foundation.layout.FillElement;

import com.lorrotra.type.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ClipboardContent2 implements ComposableFunction3 {
    /**
     * Selects the branch of invoke: 0 clipboard preview, 1 tile row, 2 toolbar, any other value
     * the tile label.
     */
    public final int kind;
    /**
     * Branch-specific inputs; their runtime types must match the casts invoke applies for the
     * chosen kind, or invoke throws ClassCastException.
     */
    public final Object content;
    public final Object state;
    public final Object values;
    /**
     * Branch-specific flag: it wraps the clipboard text modifier, gates the spacer tile, is passed
     * into the toolbar content, and gates the check icon.
     */
    public final boolean enabled;

    /**
     * General constructor; kind 2 and the default branch have no typed constructor, so they are
     * built through this one with the kind given directly.
     */
    public ClipboardContent2(int kind, Object content, Object state, Object values, boolean enabled) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.enabled = enabled;
        this.values = values;
    }

    /**
     * Clipboard preview (kind 0): the item, a Context used to locate cached media files, and the
     * map handed to ClipboardItemDescription.
     */
    public ClipboardContent2(ClipboardItem clipboardItem, Context context, Map characterUpdaters, boolean z) {
        this.kind = 0;
        this.content = clipboardItem;
        this.state = context;
        this.values = characterUpdaters;
        this.enabled = z;
    }

    /**
     * Tile row (kind 1): the tiles, a holder whose boolean decides where the spacer goes, and a
     * holder supplying the AppEnvironment for each tile.
     */
    public ClipboardContent2(boolean z, List list, SmartbarStateHolder smartbarStateHolder, SmartbarStateHolder smartbarStateHolder2) {
        this.kind = 1;
        this.enabled = z;
        this.content = list;
        this.state = smartbarStateHolder;
        this.values = smartbarStateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // Sentinel that rememberedValue returns when nothing has been stored in the current slot
        // yet.
        MarkerObject empty = ComposerDefaults.EMPTY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (i) {
            case 0: {
                ClipboardItem clipboardItem = (ClipboardItem) this.content;
                Context context = (Context) this.state;
                Map map = (Map) this.values;
                ContentScope contentScope = (ContentScope) obj;
                UiComposerImpl composer2 = (UiComposerImpl) obj2;
                int i3 = ((Integer) obj3).intValue();
                // When the caller left the scope's change bits unset, they are derived here: 4 if
                // the scope instance changed since the last composition, 2 if not.
                if ((i3 & 6) == 0) {
                    i3 |= composer2.changedInstance(contentScope) ? 4 : 2;
                }
                // The body runs unless the flags and composer allow skipping; on a skip,
                // skipToGroupEnd keeps the previous output.
                if (composer2.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
                    ContentType contentType = clipboardItem.type;
                    Uri uri = clipboardItem.uri;
                    if (contentType == ContentType.IMAGE) {
                        composer2.startReplaceGroup(-227747447);
                        // Cached media is looked up at noBackupFilesDir/clipboard_files/<id>,
                        // where the id is the URI's last path segment; a URI ending in /42 maps to
                        // clipboard_files/42. mkdirs makes sure the folder exists first.
                        long parseId = ContentUris.parseId(uri);
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        File file = new File(noBackupFilesDir, "clipboard_files");
                        file.mkdirs();
                        File file2 = new File(file, String.valueOf(parseId));
                        // The decode result is remembered per id and recomputed only when the id
                        // differs from the last composition or nothing is stored, so
                        // recompositions do not re-read the file.
                        boolean changed = composer2.changed(parseId);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            Object result;
                            // A missing file or a null decode throws inside the try, so it is
                            // stored as a FailureResult like any other Throwable instead of
                            // escaping composition.
                            try {
                                if (!file2.exists()) {
                                    throw new IllegalStateException("Unable to resolve image at " + file2.getAbsolutePath());
                                }
                                Bitmap bitmap = BitmapFactory.decodeFile(file2.getAbsolutePath());
                                if (bitmap == null) {
                                    throw new IllegalStateException("Unable to decode image at " + file2.getAbsolutePath());
                                }
                                result = new Canvas2(bitmap);
                            } catch (Throwable e) {
                                result = new FailureResult(e);
                            }
                            rememberedValue = new ResultUtil(result);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Object obj5 = ((ResultUtil) rememberedValue).value;
                        // A success is drawn filling the available space; a failure is shown as
                        // its exception message, or as 'Unknown error' when there is no exception
                        // or no message.
                        if (!(obj5 instanceof FailureResult)) {
                            composer2.startReplaceGroup(-227135507);
                            FillElement fillElement = androidx.compose.foundation.layout.b.a;
                            ResultChecks.ensureNoFailure(obj5);
                            TimeUtils.showImage((Canvas2) obj5, null, fillElement, composer2, 25008, 232);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(-226858956);
                            FillElement fillElement2 = androidx.compose.foundation.layout.b.a;
                            Throwable exceptionOrNull = ResultUtil.exceptionOrNull(obj5);
                            String message;
                            if (exceptionOrNull == null || (message = exceptionOrNull.getMessage()) == null) {
                                message = "Unknown error";
                            }
                            TextComponentsKt.showText(null, null, null, fillElement2, message, composer2, 3072, 7);
                            composer2.endGroup(false);
                        }
                        composer2.endGroup(false);
                    } else if (contentType == ContentType.VIDEO) {
                        composer2.startReplaceGroup(-226525644);
                        long parseId2 = ContentUris.parseId(uri);
                        File noBackupFilesDir2 = context.getNoBackupFilesDir();
                        File file3 = new File(noBackupFilesDir2, "clipboard_files");
                        file3.mkdirs();
                        File file4 = new File(file3, String.valueOf(parseId2));
                        // Same per-id caching and failure capture as the image branch, but the
                        // stored bitmap is a video thumbnail.
                        boolean changed2 = composer2.changed(parseId2);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            Object result2;
                            try {
                                if (!file4.exists()) {
                                    throw new IllegalStateException("Unable to resolve video at " + file4.getAbsolutePath());
                                }
                                Bitmap bitmap2;
                                // From API 29 on, the thumbnail is sized to the video's own
                                // dimensions. A missing width or height makes parseInt throw,
                                // which is stored as a failure, and finally releases the retriever
                                // on both paths.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                    try {
                                        retriever.setDataSource(file4.getAbsolutePath());
                                        // 18 and 19 are the video width and height metadata keys
                                        String width = retriever.extractMetadata(18);
                                        String height = retriever.extractMetadata(19);
                                        bitmap2 = VideoThumbnails.create(file4, new Size(Integer.parseInt(width), Integer.parseInt(height)));
                                    } finally {
                                        retriever.release();
                                    }
                                } else {
                                    // Releases before API 29 ask the platform for a thumbnail of
                                    // the file path instead.
                                    bitmap2 = ThumbnailUtils.createVideoThumbnail(file4.getAbsolutePath(), 1);
                                }
                                if (bitmap2 == null) {
                                    throw new IllegalStateException("Unable to decode video at " + file4.getAbsolutePath());
                                }
                                result2 = new Canvas2(bitmap2);
                            } catch (Throwable e) {
                                result2 = new FailureResult(e);
                            }
                            rememberedValue2 = new ResultUtil(result2);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Object obj6 = ((ResultUtil) rememberedValue2).value;
                        if (!(obj6 instanceof FailureResult)) {
                            composer2.startReplaceGroup(-225229875);
                            FillElement fillElement3 = androidx.compose.foundation.layout.b.a;
                            ResultChecks.ensureNoFailure(obj6);
                            TimeUtils.showImage((Canvas2) obj6, null, fillElement3, composer2, 25008, 232);
                            // A successful thumbnail also gets a badge icon aligned within the
                            // content scope, with padding, a background color and a corner shape.
                            UiModifier badgeModifier = BackgroundModifiers.background(PaddingModifiers.padding(contentScope.align(modifier, Alignments.BADGE), 4.0f, 0.0f, 0.0f, 4.0f, 6), ColorPalette.BADGE_BACKGROUND, CornerShapes.BADGE);
                            IconComposables.icon(VideoIcons.badge(), null, badgeModifier, ColorPalette.ICON_COLOR, composer2, 3120, 0);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(-224509900);
                            FillElement fillElement4 = androidx.compose.foundation.layout.b.a;
                            Throwable exceptionOrNull2 = ResultUtil.exceptionOrNull(obj6);
                            String message2;
                            if (exceptionOrNull2 == null || (message2 = exceptionOrNull2.getMessage()) == null) {
                                message2 = "Unknown error";
                            }
                            TextComponentsKt.showText(null, null, null, fillElement4, message2, composer2, 3072, 7);
                            composer2.endGroup(false);
                        }
                        composer2.endGroup(false);
                    } else {
                        // Any other content type is shown as text inside a column layout node.
                        composer2.startReplaceGroup(-224261249);
                        String text = clipboardItem.getText();
                        ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.VERTICAL, Alignments.COLUMN, composer2, 0);
                        int compoundKeyHash = Long.hashCode(composer2.compoundKeyHash);
                        LocalsMap locals = composer2.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer2, modifier);
                        NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
                        // The existing node is reused on recomposition and a new one is created
                        // only while the composer is inserting. The setters that follow apply
                        // measure policy, locals, key hash and modifier to whichever node is
                        // current.
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(composer2, measurePolicy, UiNodeOps.SET_MEASURE_POLICY);
                        NodeUpdater.set(composer2, locals, UiNodeOps.SET_LOCALS);
                        NodeUpdater.setInt(composer2, compoundKeyHash, UiNodeOps.SET_KEY_HASH);
                        NodeUpdater.init(composer2, UiNodeOps.INIT);
                        NodeUpdater.set(composer2, materialized, UiNodeOps.SET_MODIFIER);
                        MarkerObject filledIcons = IconSets.FILLED;
                        // The description is emitted first, so it sits above the body text in the
                        // column.
                        ClipboardItemKt.ClipboardItemDescription(6, composer2, null, text, map);
                        UiModifier bVar5 = androidx.compose.foundation.layout.b.a;
                        // When enabled is set, the text modifier is wrapped with enabledOnly;
                        // otherwise the plain modifier is used.
                        UiModifier bVar6 = this.enabled ? ModifierExtensions.enabledOnly(bVar5) : bVar5;
                        Context context2 = (Context) composer2.consume(AndroidLocals.CONTEXT);
                        String string;
                        // Sensitive clips show a fixed localized placeholder instead of their
                        // text, read through the Context that the composition provides.
                        if (clipboardItem.sensitive) {
                            string = context2.getResources().getString(R.string.clipboard__sensitive_clip_content);
                        } else {
                            string = clipboardItem.getText();
                        }
                        TextComponentsKt.showText(null, null, null, bVar6, string, composer2, 0, 7);
                        // The true argument closes the node opened by startReusableNode; the
                        // following false closes the replace group.
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                List list = (List) this.content;
                SmartbarStateHolder smartbarStateHolder = (SmartbarStateHolder) this.state;
                SmartbarStateHolder smartbarStateHolder2 = (SmartbarStateHolder) this.values;
                BoxScope2 boxScope2 = (BoxScope2) obj;
                UiComposerImpl composer = (UiComposerImpl) obj2;
                int i2 = ((Integer) obj3).intValue();
                // There is no changed-instance check for the scope here, so only the caller's bits
                // decide whether to skip.
                if (composer.shouldExecute(i2 & 1, (i2 & 17) != 16)) {
                    // The spacer goes before the tiles when the holder is true and after them when
                    // it is false, and is left out when enabled is false; for example, enabled
                    // with holder false gives the tiles followed by the spacer.
                    if (this.enabled && (Boolean) smartbarStateHolder.getValue()) {
                        composer.startReplaceGroup(863760299);
                        TileComposables.showTile(TileSpacer.SPACER, (AppEnvironment) smartbarStateHolder2.getValue(), null, null, composer, 0, 12);
                        composer.endGroup(false);
                    } else {
                        // An empty group keeps the group structure identical whichever way the
                        // condition falls.
                        composer.startReplaceGroup(863843906);
                        composer.endGroup(false);
                    }
                    composer.startReplaceGroup(-387775549);
                    // Each tile gets the holder's current AppEnvironment, read once per tile.
                    for (TileModel tileModel : (List<TileModel>) list) {
                        TileComposables.showTile(tileModel, (AppEnvironment) smartbarStateHolder2.getValue(), null, null, composer, 0, 12);
                    }
                    composer.endGroup(false);
                    if (this.enabled && !(Boolean) smartbarStateHolder.getValue()) {
                        composer.startReplaceGroup(864010283);
                        TileComposables.showTile(TileSpacer.SPACER, (AppEnvironment) smartbarStateHolder2.getValue(), null, null, composer, 0, 12);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(864093890);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                SmartbarConfig smartbarConfig = (SmartbarConfig) this.content;
                ToolbarController toolbarController = (ToolbarController) this.state;
                OverflowState overflowState = (OverflowState) this.values;
                ToolbarScope toolbarScope = (ToolbarScope) obj;
                UiComposerImpl composer4 = (UiComposerImpl) obj2;
                ((Integer) obj3).intValue();
                UiModifier paddedModifier = androidx.compose.foundation.layout.b.l(modifier, DimensionsTokens.toolbarPadding);
                // The semantics lambda is created once and remembered, so the modifier receives
                // the same instance on later compositions.
                Object rememberedValue3 = composer4.rememberedValue();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new SemanticsLambda(17);
                    composer4.updateRememberedValue(rememberedValue3);
                }
                UiModifier toolbarModifier = SemanticsModifiers.semantics(paddedModifier, false, (Function1) rememberedValue3);
                // The toolbar content is a remembered composable lambda that captures the config,
                // the scope, the controller, the enabled flag and the overflow state.
                ToolbarComposables.Toolbar(toolbarModifier, ToolbarComposables.DEFAULT_SIZE, ComposableLambdas.remember(-99063847, new ChatContentLambda(smartbarConfig, toolbarScope, toolbarController, this.enabled, overflowState), composer4), composer4, 432);
                return UnitResult.INSTANCE;
            }
            default: {
                TileStatus tileStatus = (TileStatus) this.content;
                String str2 = (String) this.state;
                SmartbarStateHolder smartbarStateHolder5 = (SmartbarStateHolder) this.values;
                BoxScope2 boxScope23 = (BoxScope2) obj;
                UiComposerImpl composer5 = (UiComposerImpl) obj2;
                int i5 = ((Integer) obj3).intValue();
                // Same change-flag derivation and skip test as the clipboard branch, applied to
                // the box scope.
                if ((i5 & 6) == 0) {
                    i5 |= composer5.changedInstance(boxScope23) ? 4 : 2;
                }
                if (composer5.shouldExecute(i5 & 1, (i5 & 19) != 18)) {
                    // The label takes weight 1 with fill in the scope, claiming the space that is
                    // left over.
                    TextComponentsKt.showText("smartbar-action-tile-text", null, tileStatus, boxScope23.weight(modifier, 1.0f, true), str2, composer5, 0, 2);
                    // The check icon appears only when the holder is true and enabled is set.
                    if ((Boolean) smartbarStateHolder5.getValue() && this.enabled) {
                        composer5.startReplaceGroup(-838833263);
                        MarkerObject filledIcons = IconSets.FILLED;
                        VectorImage checkIcon = BubbleExtractorKt.checkIcon;
                        // The check vector is built on first use and cached in a static field that
                        // later compositions reuse; it is one filled path on a 24 by 24 viewport.
                        if (checkIcon == null) {
                            VectorImageBuilder builder = new VectorImageBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = PathDefaults.FILL_TYPE;
                            SolidBrush solidBrush = new SolidBrush(ColorPalette.ICON_COLOR);
                            ArrayList arrayList = new ArrayList(32);
                            arrayList.add(new PathMove(9.0f, 16.17f));
                            arrayList.add(new PathLine(4.83f, 12.0f));
                            arrayList.add(new PathCurve(-1.42f, 1.41f));
                            arrayList.add(new PathLine(9.0f, 19.0f));
                            arrayList.add(new PathLine(21.0f, 7.0f));
                            arrayList.add(new PathCurve(-1.41f, -1.41f));
                            arrayList.add(PathCommands.CLOSE);
                            VectorImageBuilder.addPath(builder, arrayList, 0, solidBrush);
                            checkIcon = builder.build();
                            BubbleExtractorKt.checkIcon = checkIcon;
                        }
                        ToastUtil.LabeledTextField("smartbar-action-tile-icon", null, tileStatus, null, checkIcon, null, composer5, 196614, 10);
                        composer5.endGroup(false);
                    } else {
                        // An empty group keeps the structure stable when no icon is shown.
                        composer5.startReplaceGroup(-838586286);
                        composer5.endGroup(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
