package unnamed;

import android.view.ViewGroup;

import dev.garroren.florisboard.FlorisImeService;

/**
 * Compose host view that provides the service's input feedback controller and window controller to
 * everything composed inside it.
 */
public final class ImeFeedbackView extends ComposeHostView {
    public final FlorisImeService ims;

    public ImeFeedbackView(FlorisImeService ims) {
        super(ims);
        this.ims = ims;
        setHapticFeedbackEnabled(true);
        // 0 is a fully transparent colour, so only the composed content is drawn.
        setBackgroundColor(0);
        // -1 is MATCH_PARENT for both width and height, so the view fills its parent.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    }

    @Override // unnamed.ComposeHostView
    public final void content(int i, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.c0(-1064679862);
        int changed = (impl.h(this) ? 4 : 2) | i;
        // When this check fails, V() skips the group and the existing content is kept.
        if (impl.S(changed & 1, (changed & 3) != 2)) {
            PreconditionUtil.rememberAllStates(new ProvidedLocal[]{ContentColors.inputFeedbackLocal.provides(this.ims.getInputFeedbackController()), ExtensionMetaSerializers.windowControllerLocal.provides(this.ims.getWindowController())}, PanelRegistry.composableLambda(-660756086, new ImeFeedbackContent(this), impl), impl, 56);
        } else {
            impl.V();
        }
        ViewController scope = impl.t();
        // A scope exists only when recomposition is possible; its callback re-runs this content
        // with the same flags i.
        if (scope != null) {
            scope.callback = new ImeFeedbackContent(this, i);
        }
    }

    @Override // android.view.View
    public CharSequence getAccessibilityClassName() {
        return ClassNames.factory.kotlinClass(ImeFeedbackView.class).name();
    }

    public final FlorisImeService getIms() {
        return this.ims;
    }
}
