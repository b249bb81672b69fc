/*
 * Renders error details through a composer, with index choosing the body: 0 prints the extension's
 * id, title and version, 1 prints the component's id, label and path, and any other value lays out
 * Extension, Component and Cause sections, plus an Explanation section when the cause is an
 * ExplainedException. That last body builds new instances with index 0 and 1 over the same
 * ErrorInfo as section contents, so one class serves both levels.
 */
package unnamed;

public final class ErrorDetailsContent implements ComposableBlock {
    public final int index;
    public final ErrorInfo info;

    public ErrorDetailsContent(ErrorInfo info, int i) {
        this.info = info;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // obj3 carries the change flags; each body runs only when shouldExecute accepts bit 0 and
        // whether bits 0x11 differ from 16 (i = 16 gives 0 and false), and skipToGroupEnd is
        // called otherwise.
        int i = (Integer) obj3;
        switch (this.index) {
            case 0: {
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    ExtensionMeta extension = this.info.extension;
                    DebugPanel.text("id:       " + extension.extensionId, composerImpl, 0);
                    DebugPanel.text("title:    " + extension.title, composerImpl, 0);
                    DebugPanel.text("version:  " + extension.version, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    ErrorSource errorSource = this.info.component;
                    DebugPanel.text("id:       " + errorSource.id, composerImpl, 0);
                    DebugPanel.text("label:    " + errorSource.label, composerImpl, 0);
                    DebugPanel.text("path:     ".concat(errorSource.getPath()), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    ErrorInfo errorInfo = this.info;
                    DebugPanel.section("Extension", ResourceUtil.composableLambda(379160531, new ErrorDetailsContent(errorInfo, 0), composerImpl), composerImpl, 54);
                    DebugPanel.section("Component", ResourceUtil.composableLambda(-1183167862, new ErrorDetailsContent(errorInfo, 1), composerImpl), composerImpl, 54);
                    Throwable th = errorInfo.cause;
                    DebugPanel.section("Cause", ResourceUtil.composableLambda(2071507595, new ThrowableContent(th, 7), composerImpl), composerImpl, 54);
                    // Both branches open a group with a different key and the shared endGroup
                    // closes whichever was opened, so the composer can tell whether the
                    // Explanation section was emitted.
                    if (th instanceof ExplainedException) {
                        composerImpl.startGroup(708066820);
                        DebugPanel.section("Explanation", GeneralUtils.explanation, composerImpl, 54);
                    } else {
                        composerImpl.startGroup(708695314);
                    }
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
