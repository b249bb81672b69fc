/*
 * Wraps a render call as a two-argument function: invoking it with a composer renders using the
 * captured view model, navigator, repository, callback and handle, then returns the unit result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda extends ArityLambda implements Function2 {
    public final ScreenViewModel viewModel;
    public final Modifier2 navigator;
    public final DataRepository repository;
    public final Function1 onResult;
    public final CancelHandle dispatcher;
    public final int flags;

    public RecomposeLambda(ScreenViewModel viewModel, Modifier2 navigator, DataRepository repository, Function1 onResult, CancelHandle dispatcher, int flags) {
        // Arity 2 matches invoke's two parameters.
        super(2);
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.repository = repository;
        this.onResult = onResult;
        this.dispatcher = dispatcher;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposeHost composer = (ComposeHost) arg1;
        ((Number) arg2).intValue();
        // Only the stored flags reach render, with the lowest bit set before
        // ComposerUtils.updateFlags; the second argument's value is not used.
        MathUtils.render(this.viewModel, this.navigator, this.repository, this.onResult, this.dispatcher, composer, ComposerUtils.updateFlags(this.flags | 1));
        return VoidResult.INSTANCE;
    }
}
