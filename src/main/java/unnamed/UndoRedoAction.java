/*
 * ComposableBlock with two modes. Mode 0 composes Undo and Redo quick-action chips, each holding a
 * wq2 action over the FlorisApplication. Each action is remembered in the composer and rebuilt
 * only when the application changes or nothing is stored yet. Any other mode builds a
 * DatabaseExportCallback from the tag, exception and message and logs it with rc2.EVENT_ERROR.
 */
package unnamed;

import dev.garroren.florisboard.FlorisApplication;

public final class UndoRedoAction implements ComposableBlock {
    public final int mode;
    // FlorisApplication in mode 0, otherwise the error reporter
    public final Object callbackTarget;

    public UndoRedoAction(Object target, int mode) {
        this.mode = mode;
        this.callbackTarget = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.mode) {
            case 0: {
                FlorisApplication app = (FlorisApplication) this.callbackTarget;
                m37 scope = (m37) arg1;
                p11 composer = (p11) arg2;
                int dirty = (Integer) arg3;
                // When the bits under mask 6 hold nothing for scope, composer.f(scope) sets 4 if
                // it returns true and 2 otherwise.
                if ((dirty & 6) == 0) {
                    dirty |= ((x11) composer).f(scope) ? 4 : 2;
                }
                // shouldCompose is false only when the bits under 0x13 equal 18. For example,
                // dirty 0x12 gives false and 0x14 gives true, and composerImpl.S then decides
                // whether the body runs.
                boolean shouldCompose = (dirty & 0x13) != 18;
                x11 composerImpl = (x11) composer;
                if (composerImpl.S(dirty & 1, shouldCompose)) {
                    RenderParams undoIcon = ry4.m();
                    boolean appChanged = composerImpl.h(app);
                    Object undoAction = composerImpl.P();
                    MultiKindHelper empty = ComposerEmpty.a;
                    // A new wq2(app, 11) is stored with k0, so later compositions reuse it until
                    // the application instance changes.
                    if (appChanged || undoAction == empty) {
                        undoAction = new wq2(app, 11);
                        composerImpl.k0(undoAction);
                    }
                    // Keeps scope's bits under 0xe and adds 0x30 for both chip calls.
                    int chipChanged = dirty & 0xe | 0x30;
                    SmartbarActionsKt.QuickActionChip(scope, "Undo", undoIcon, (Action0) undoAction,
                            composerImpl, chipChanged);
                    RenderParams redoIcon = TextFormatter.n();
                    boolean appChangedForRedo = composerImpl.h(app);
                    Object redoAction = composerImpl.P();
                    // The same check caches the redo action, built as wq2(app, 12).
                    if (appChangedForRedo || redoAction == empty) {
                        redoAction = new wq2(app, 12);
                        composerImpl.k0(redoAction);
                    }
                    SmartbarActionsKt.QuickActionChip(scope, "Redo", redoIcon, (Action0) redoAction,
                            composerImpl, chipChanged);
                } else {
                    // When the body is not run, V() is called instead.
                    composerImpl.V();
                }
                return su8.a;
            }
            default: {
                e19 logger = (e19)this.callbackTarget;
                String errorTag = (String)arg1;
                Exception error = (Exception)arg2;
                String sourcePathOrMessage = (String)arg3;
                // The constructor takes error, tag, message, which is a different order from
                // invoke's tag, exception, message.
                DatabaseExportCallback callback = new DatabaseExportCallback(error, errorTag, sourcePathOrMessage);
                logger.a(rc2.EVENT_ERROR, callback);
                return su8.a;
            }
        }
    }
}
