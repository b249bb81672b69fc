/*
 * A no-argument callback that, when invoked, asks the cursor model whether a move is possible and,
 * only if so, launches a MoveCursorCoroutine on the stored scope and returns true; otherwise it
 * returns false and launches nothing. The actionId picks both the check and the coroutine code:
 * ids 0 and 2 use canMovePrevious with code 1, while id 1 and every other id use canMoveNext with
 * code 2.
 */
package unnamed;

public final class ConditionalLaunchAction implements Action0 {
    public final int actionId;
    public final CursorState model;
    public final LaunchScope scope;

    public ConditionalLaunchAction(CursorState model, LaunchScope scope, int actionId) {
        this.actionId = actionId;
        this.model = model;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        CursorState model = this.model;
        LaunchScope scope = this.scope;
        boolean handled = false;

        // Ids 0 and 2 behave alike, as do 1 and the default, so an unknown id acts exactly like id
        // 1.
        switch (actionId) {
            case 0:
                if (model.canMovePrevious()) {
                    CoroutineUtils.launch(scope, null, new MoveCursorCoroutine(model, null, 1), 3);
                    handled = true;
                }
                return handled;
            case 1:
                if (model.canMoveNext()) {
                    CoroutineUtils.launch(scope, null, new MoveCursorCoroutine(model, null, 2), 3);
                    handled = true;
                }
                return handled;
            case 2:
                if (model.canMovePrevious()) {
                    CoroutineUtils.launch(scope, null, new MoveCursorCoroutine(model, null, 1), 3);
                    handled = true;
                }
                return handled;
            default:
                if (model.canMoveNext()) {
                    CoroutineUtils.launch(scope, null, new MoveCursorCoroutine(model, null, 2), 3);
                    handled = true;
                }
                return handled;
        }
    }
}
